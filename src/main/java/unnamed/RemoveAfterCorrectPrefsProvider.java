package unnamed;

public final class RemoveAfterCorrectPrefsProvider implements Supplier {
    private final esp<PrefsStore> storeProvider;

    public RemoveAfterCorrectPrefsProvider(esp<PrefsStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new instance over storeProvider.a().
        return new RemoveAfterCorrectPrefs(storeProvider.a());
    }
}
