/*
 * Quiz kinds with fixed integer codes 1 to 5; fromValue maps a code back by linear search.
 */
package unnamed;

import com.driver.license.BuildConfig;

public enum QuizType {
    SIMPLE(1),
    CATEGORY(2),
    CONTINUE_PREV(3),
    FAVORITE(4),
    WRONG_ANSWERS(5);

    public final int value;

    QuizType(int code) {
        value = code;
    }

    public static QuizType fromValue(int code) {
        final int count = QuizType.values().length;
        for (int i = 0; i < count; i++) {
            if (QuizType.values()[i].value == code) {
                return QuizType.values()[i];
            }
        }
        // Unknown codes, e.g. 0, throw in release builds but return null in debug builds, so a
        // debug caller can receive null.
        if (!BuildConfig.DEBUG) {
            throw new IllegalArgumentException("Incorrect type value - " + code);
        } else {
            return null;
        }
    }
}
