package unnamed;

import java.util.Comparator;

/**
 * Natural order: digit runs compare as numbers, so "file2" sorts before "file10".
 */
public final class VersionComparator implements Comparator {

    @Override
    public final int compare(Object s1, Object s2) {
        return compareVersions((String) s1, (String) s2);
    }

    public static int compareVersions(String s1, String s2) {

        int result = 0;

        // A single null makes the strings compare equal; nulls go neither first nor last.
        if (s1 == null || s2 == null) {
            return result;
        }

        int a = s1.length();
        int b = s2.length();

        int i = 0;
        int j = 0;

        while(i < a && j < b) {
            
            String s3 = nextChunk(s1, a, i);
            i += s3.length();
            
            String s4 = nextChunk(s2, b, j);
            j += s4.length();
            
            // The longer digit run is larger, and equal lengths compare digit by digit. Leading
            // zeros count, so "010" is greater than "9".
            if (isDigit(s3.charAt(0)) && isDigit(s4.charAt(0))) {
                
                int m = s3.length();
                int n = s4.length();
                
                int i1 = m - n;
                
                if (i1 != 0) {
                    result = i1;
                }
                else {
                    for (int k = 0; k < m; k++) {
                        
                        char c1 = s3.charAt(k);
                        char c2 = s4.charAt(k);
                        int i2 = c1 - c2;
                        
                        if (i2 != 0) {
                            result = i2;
                            break;
                        }
                    }
                }
                
            } else {
                
                // Text chunks, or a text chunk against a number, compare by char code and
                // case-sensitively.
                result = s3.compareTo(s4);
            }
            
            if (result != 0) {
                return result;
            }
        }
        
        // When all chunks match, the shorter string comes first, e.g. "a1" before "a1b".
        return a - b;
    }

    /**
     * Returns the longest all-digit or all-non-digit run starting at i. It is never empty because
     * callers pass i < len.
     */
    private static String nextChunk(String s, int len, int i) {
        
        StringBuilder b = new StringBuilder();
        
        char c = s.charAt(i);
        b.append(c);

        i++;
        boolean digit = isDigit(c);
        
        if (digit) {
            
            for(; i < len; i++) {

                c = s.charAt(i);

                if (!isDigit(c)) {
                    break;
                }

                b.append(c);
            }

        } else {
            
            for (; i < len; i++) {

                c = s.charAt(i);

                if (isDigit(c)) {
                    break;
                }

                b.append(c);
            }
        }

        return b.toString();
    }

    /**
     * ASCII digits only; other Unicode digits count as text.
     */
    private static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }
}
