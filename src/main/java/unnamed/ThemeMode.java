/*
 * Theme choices keyed by the strings "light" and "dark"; fromKey returns the constant whose key
 * equals the given string exactly.
 */
package unnamed;

import com.driver.license.BuildConfig;

public enum ThemeMode {
    LIGHT("light"),
    DARK("dark");

    public final String key;

    ThemeMode(String key) {
        this.key = key;
    }

    public static ThemeMode fromKey(String key) {
        final int count = ThemeMode.values().length;
        for (int i = 0; i < count; i++) {
            if (ThemeMode.values()[i].key.equals(key)) {
                return ThemeMode.values()[i];
            }
        }
        // Unknown keys, e.g. "Dark", throw in debug builds and return null in release builds, the
        // reverse of QuizType.fromValue.
        if (BuildConfig.DEBUG) {
            throw new IllegalArgumentException("Incorrect type value - " + key);
        } else {
            return null;
        }
    }
}
