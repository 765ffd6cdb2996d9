package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new MainPresenterImpl, resolving every provider at that moment.
 */
public final class MainPresenterFactory implements Factory {

    private final Provider<AppSettings> sessionManager;
    private final Provider<TransferTaskFactory> fileStore;
    private final Provider<CategoryPrefs> settingsStore;
    private final Provider<StorageStore> storageStore;
    private final Provider<LastTestRepository> testStore;
    private final Provider<MainFragmentView> view;

    /**
     * Only the providers are stored. Nothing is created until get() is called.
     */
    public MainPresenterFactory(Provider<AppSettings> sessionManager,
                                Provider<TransferTaskFactory> fileStore,
                                Provider<CategoryPrefs> settingsStore,
                                Provider<StorageStore> storageStore,
                                Provider<LastTestRepository> testStore,
                                Provider<MainFragmentView> view) {
        this.sessionManager = sessionManager;
        this.fileStore = fileStore;
        this.settingsStore = settingsStore;
        this.storageStore = storageStore;
        this.testStore = testStore;
        this.view = view;
    }

    @Override
    public final Object get() {
        // Arguments follow the constructor order: settings, transfer factory, category prefs,
        // storage, last test, view.
        return new MainPresenterImpl(
                sessionManager.get(),
                fileStore.get(),
                settingsStore.get(),
                storageStore.get(),
                testStore.get(),
                view.get());
    }
}
