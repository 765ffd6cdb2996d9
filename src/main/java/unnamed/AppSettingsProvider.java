package unnamed;

public final class AppSettingsProvider implements Supplier {
    private final esp<PrefsStore> storeProvider;

    public AppSettingsProvider(esp<PrefsStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new AppSettings over storeProvider.a().
        return new AppSettings(storeProvider.a());
    }
}
