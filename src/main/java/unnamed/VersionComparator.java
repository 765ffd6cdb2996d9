/*
 * Compares version-like strings by splitting each into alternating runs of digits and non-digits
 * and comparing the runs in pairs. A pair of digit runs is compared numerically by length first
 * and then digit by digit, and any other pair is compared with String.compareTo. The first pair
 * that differs decides the result; if all pairs match, the shorter string sorts first. compare
 * casts both arguments to String, so other types throw. For example, "1.10" against "1.9" matches
 * on "1" and ".", then "10" beats "9" by length, so the result is positive.
 */
package unnamed;

import java.util.Comparator;

public final class VersionComparator implements Comparator {

    @Override
    public final int compare(Object s1, Object s2) {
        return compareVersions((String) s1, (String) s2);
    }

    public static int compareVersions(String s1, String s2) {

        int result = 0;

        // A null on either side counts as equal rather than throwing.
        if (s1 == null || s2 == null) {
            return result;
        }

        int length1 = s1.length();
        int length2 = s2.length();

        int i = 0;
        int j = 0;

        // Both strings advance chunk by chunk in lockstep, since each index moves by the length of
        // its own chunk.
        while(i < length1 && j < length2) {
            
            String chunk1 = nextChunk(s1, length1, i);
            i += chunk1.length();
            
            String chunk2 = nextChunk(s2, length2, j);
            j += chunk2.length();
            
            if (isDigit(chunk1.charAt(0)) && isDigit(chunk2.charAt(0))) {
                
                int chunkLength1 = chunk1.length();
                int chunkLength2 = chunk2.length();
                
                int lengthDiff = chunkLength1 - chunkLength2;
                
                // A longer digit run counts as larger, and leading zeros add length: "010" against
                // "9" gives +1.
                if (lengthDiff != 0) {
                    result = lengthDiff;
                }
                else {
                    for (int k = 0; k < chunkLength1; k++) {
                        
                        char c1 = chunk1.charAt(k);
                        char c2 = chunk2.charAt(k);
                        int charDiff = c1 - c2;
                        
                        if (charDiff != 0) {
                            result = charDiff;
                            break;
                        }
                    }
                }
                
            } else {
                
                // Mixed pairs, such as "a" against "3", fall through to plain String.compareTo, so
                // the first characters decide.
                result = chunk1.compareTo(chunk2);
            }
            
            if (result != 0) {
                return result;
            }
        }
        
        // Every paired chunk matched, so the length difference decides: "1.0" sorts before
        // "1.0.1".
        return length1 - length2;
    }

    /**
     * Returns the longest run starting at i whose characters all share the digit or non-digit
     * class of s.charAt(i); i must be below len, and the run always has at least one character, so
     * the callers' loop always advances.
     */
    private static String nextChunk(String s, int len, int i) {
        
        StringBuilder chunk = new StringBuilder();
        
        char c = s.charAt(i);
        chunk.append(c);

        i++;
        boolean digit = isDigit(c);
        
        if (digit) {
            
            for(; i < len; i++) {

                c = s.charAt(i);

                if (!isDigit(c)) {
                    break;
                }

                chunk.append(c);
            }

        } else {
            
            for (; i < len; i++) {

                c = s.charAt(i);

                if (isDigit(c)) {
                    break;
                }

                chunk.append(c);
            }
        }

        return chunk.toString();
    }

    /**
     * Only ASCII '0' through '9' count; other Unicode digits fall into the non-digit runs.
     */
    private static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }
}
