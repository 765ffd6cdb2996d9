/*
 * Dagger factory held as one static instance, whose get() still builds a new SharedPrefsStore on
 * every call.
 */
package unnamed;

import dagger.internal.Factory;

public final class SharedPrefsStoreProvider implements Factory {
    private static final SharedPrefsStoreProvider instance = new SharedPrefsStoreProvider();

    public static SharedPrefsStoreProvider getInstance() {
        return instance;
    }

    @Override
    public final Object get() {
        return new SharedPrefsStore();
    }
}
