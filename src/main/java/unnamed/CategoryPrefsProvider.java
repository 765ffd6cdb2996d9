/*
 * Dagger factory for CategoryPrefs. The PrefsStore is fetched from storeProvider at each get(),
 * not when the factory is built.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryPrefsProvider implements Factory {
    private final Provider<PrefsStore> storeProvider;

    public CategoryPrefsProvider(Provider<PrefsStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new CategoryPrefs over storeProvider.get().
        return new CategoryPrefs(storeProvider.get());
    }
}
