/*
 * Orders two possibly null strings: two nulls compare equal, a null sorts before any string, and
 * two non-null strings compare case-insensitively; TestPresenter uses this to sort numbered answer
 * options.
 */
package unnamed;

public final class NullSafeStrings {

    public static int compareNullSafeIgnoreCase(String s1, String s2) {
        
        boolean firstIsNull;
        boolean secondIsNull;
        
        if (s1 == null) {
            firstIsNull = true;
        }
        else {
            firstIsNull = false;
        }
        
        if (s2 == null) {
            secondIsNull = true;
        }
        else {
            secondIsNull = false;
        }
        
        int result;
        
        if (firstIsNull && secondIsNull) {
            result = 0;
        }
        else if (firstIsNull) {
            result = -1;
        } else if (secondIsNull) {
            result = 1;
        }
        else {
            result = s1.compareToIgnoreCase(s2);
        }
        
        return result;
    }
}
