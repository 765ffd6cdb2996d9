package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call builds a new ProductCategoryPresenter, taking every dependency from its Provider at
 * that moment.
 */
public final class ProductCategoryPresenterFactory implements Factory {

    private final Provider<TestResultRepository> testResultRepositoryProvider;
    private final Provider<CategoryRepository> categoryRepositoryProvider;
    private final Provider<StorageStore> transferUtilityProvider;
    private final Provider<TransferTaskFactory> downloadManagerProvider;
    /**
     * This TestTitleRepository provider fills the presenter's testTitleRepository parameter, the
     * fifth argument.
     */
    private final Provider<TestTitleRepository> downloadRepositoryProvider;
    private final Provider<RepositoryHolder> settingsProvider;
    private final Provider<ProductCategoryView> categoryViewProvider;

    public ProductCategoryPresenterFactory(
            Provider<TestResultRepository> testResultRepositoryProvider,
            Provider<CategoryRepository> categoryRepositoryProvider,
            Provider<StorageStore> transferUtilityProvider,
            Provider<TransferTaskFactory> downloadManagerProvider,
            Provider<TestTitleRepository> downloadRepositoryProvider,
            Provider<RepositoryHolder> settingsProvider,
            Provider<ProductCategoryView> categoryViewProvider) {
        this.testResultRepositoryProvider = testResultRepositoryProvider;
        this.categoryRepositoryProvider = categoryRepositoryProvider;
        this.transferUtilityProvider = transferUtilityProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.downloadRepositoryProvider = downloadRepositoryProvider;
        this.settingsProvider = settingsProvider;
        this.categoryViewProvider = categoryViewProvider;
    }

    /**
     * Argument order follows the presenter constructor, from the results repository first to the
     * view last.
     */
    @Override public Object get() {
        return new ProductCategoryPresenter(
                testResultRepositoryProvider.get(),
                categoryRepositoryProvider.get(),
                transferUtilityProvider.get(),
                downloadManagerProvider.get(),
                downloadRepositoryProvider.get(),
                settingsProvider.get(),
                categoryViewProvider.get());
    }
}
