/*
 * Dagger factory for AppSettings. The store provider is asked for a PrefsStore only inside get(),
 * not at construction.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingsProvider implements Factory {
    private final Provider<PrefsStore> storeProvider;

    public AppSettingsProvider(Provider<PrefsStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new AppSettings over storeProvider.get().
        return new AppSettings(storeProvider.get());
    }
}
