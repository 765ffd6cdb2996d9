package unnamed;

public final class CategoryPrefsProvider implements Supplier {
    private final esp<PrefsStore> storeProvider;

    public CategoryPrefsProvider(esp<PrefsStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new CategoryPrefs over storeProvider.a().
        return new CategoryPrefs(storeProvider.a());
    }
}
