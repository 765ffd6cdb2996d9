package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsPrefsProvider implements Factory {
    private final Provider<PrefsStore> storeProvider;

    public StatsPrefsProvider(Provider<PrefsStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new StatsPrefs over storeProvider.get().
        return new StatsPrefs(storeProvider.get());
    }
}
