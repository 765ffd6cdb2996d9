/*
 * Key-value store behind the BasePrefs classes. getValue's type follows defaultValue, so passing 0
 * yields an Integer.
 */
package unnamed;

public interface PrefsStore {

    void putString(String key, String value);

    void putInt(String key, int value);

    void putLong(String key, long value);

    void putBoolean(String key, boolean value);

    <T> T getValue(String key, T defaultValue);

    void remove(String key);
}
