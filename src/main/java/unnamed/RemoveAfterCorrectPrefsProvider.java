/*
 * Dagger factory for RemoveAfterCorrectPrefs. The PrefsStore comes from storeProvider only when
 * get() runs, so the factory holds no store of its own.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveAfterCorrectPrefsProvider implements Factory {
    private final Provider<PrefsStore> storeProvider;

    public RemoveAfterCorrectPrefsProvider(Provider<PrefsStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new instance over storeProvider.get().
        return new RemoveAfterCorrectPrefs(storeProvider.get());
    }
}
