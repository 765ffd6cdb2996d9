package unnamed;

public final class StatsPrefsProvider implements Supplier {
    private final esp<PrefsStore> storeProvider;

    public StatsPrefsProvider(esp<PrefsStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new StatsPrefs over storeProvider.a().
        return new StatsPrefs(storeProvider.a());
    }
}
