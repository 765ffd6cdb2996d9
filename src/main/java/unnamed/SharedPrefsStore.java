/*
 * PrefsStore backed by PrefsHelper. Each put overload, getValue and remove hand the key and value
 * straight to the matching PrefsHelper call, with nothing added.
 */
package unnamed;

public final class SharedPrefsStore implements PrefsStore {

    @Override
    public final void putString(String key, String value) {
        PrefsHelper.put(key, value);
    }

    @Override
    public final void putInt(String key, int value) {
        PrefsHelper.put(key, value);
    }

    @Override
    public final void putLong(String key, long value) {
        PrefsHelper.put(key, value);
    }

    @Override
    public final void putBoolean(String key, boolean value) {
        PrefsHelper.put(key, value);
    }

    @Override
    public final <T> T getValue(String key, T defaultValue) {
        // The caller's default fixes T; this class adds no conversion or caching.
        return PrefsHelper.get(key, defaultValue);
    }

    @Override
    public final void remove(String key) {
        PrefsHelper.remove(key);
    }
}
