/*
 * Holds two int constants, FIRST_VALUE 1 and SECOND_VALUE 2, behind a protected constructor.
 */
package unnamed;

public final class TintMode {
    public static final int SECOND_VALUE = 2;
    public static final int FIRST_VALUE = 1;

    private static final int[] VALUES = {
            FIRST_VALUE,
            SECOND_VALUE
    };

    protected TintMode() {
    }
}
