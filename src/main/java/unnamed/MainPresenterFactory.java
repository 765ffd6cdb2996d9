/*
 * Dagger factory for the main-screen presenter. It holds one provider per dependency. On each get
 * call it asks every provider for a value and builds a new MainPresenterImpl, which is returned as
 * Object because the raw Factory type is implemented. The view comes from the MainFragmentView
 * provider, and MainPresenterImpl calls back on it during downloads.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenterFactory implements Factory {

    private final Provider<AppSettings> settingsProvider;
    private final Provider<TransferTaskFactory> transferTaskFactoryProvider;
    private final Provider<CategoryPrefs> categoryPrefsProvider;
    private final Provider<StorageStore> storageStoreProvider;
    private final Provider<LastTestRepository> lastTestRepositoryProvider;
    private final Provider<MainFragmentView> viewProvider;

    public MainPresenterFactory(Provider<AppSettings> settingsProvider,
                                Provider<TransferTaskFactory> transferTaskFactoryProvider,
                                Provider<CategoryPrefs> categoryPrefsProvider,
                                Provider<StorageStore> storageStoreProvider,
                                Provider<LastTestRepository> lastTestRepositoryProvider,
                                Provider<MainFragmentView> viewProvider) {
        this.settingsProvider = settingsProvider;
        this.transferTaskFactoryProvider = transferTaskFactoryProvider;
        this.categoryPrefsProvider = categoryPrefsProvider;
        this.storageStoreProvider = storageStoreProvider;
        this.lastTestRepositoryProvider = lastTestRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public final Object get() {
        // The order follows the MainPresenterImpl constructor: settings, transfer task factory,
        // category prefs, storage store, last-test repository, then the view.
        return new MainPresenterImpl(
                settingsProvider.get(),
                transferTaskFactoryProvider.get(),
                categoryPrefsProvider.get(),
                storageStoreProvider.get(),
                lastTestRepositoryProvider.get(),
                viewProvider.get());
    }
}
