package unnamed;

public final class NullSafeStrings {

    /**
     * Null sorts before any string and two nulls are equal, e.g. (null, "a") gives -1. Otherwise
     * it uses compareToIgnoreCase.
     */
    public static int compareNullSafeIgnoreCase(String s1, String s2) {
        
        boolean b1;
        boolean b2;
        
        if (s1 == null) {
            b1 = true;
        }
        else {
            b1 = false;
        }
        
        if (s2 == null) {
            b2 = true;
        }
        else {
            b2 = false;
        }
        
        int result;
        
        if (b1 && b2) {
            result = 0;
        }
        else if (b1) {
            result = -1;
        } else if (b2) {
            result = 1;
        }
        else {
            result = s1.compareToIgnoreCase(s2);
        }
        
        return result;
    }
}
