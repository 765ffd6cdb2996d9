/*
 * Holds one Provider for each of the seven ProductCategoryPresenter constructor parameters and
 * passes their values in constructor order.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call builds a new ProductCategoryPresenter, taking every dependency from its Provider at
 * that moment.
 */
public final class ProductCategoryPresenterFactory implements Factory {

    /**
     * get() passes these in the same order as the presenter's constructor parameters: test
     * results, categories, storage, transfer tasks, test titles, holder, view.
     */
    private final Provider<TestResultRepository> testResultRepositoryProvider;
    private final Provider<CategoryRepository> categoryRepositoryProvider;
    private final Provider<StorageStore> storageStoreProvider;
    private final Provider<TransferTaskFactory> transferTaskFactoryProvider;
    /**
     * This TestTitleRepository provider fills the presenter's testTitleRepository parameter, the
     * fifth argument.
     */
    private final Provider<TestTitleRepository> testTitleRepositoryProvider;
    private final Provider<RepositoryHolder> repositoryHolderProvider;
    private final Provider<ProductCategoryView> viewProvider;

    public ProductCategoryPresenterFactory(
            Provider<TestResultRepository> testResultRepositoryProvider,
            Provider<CategoryRepository> categoryRepositoryProvider,
            Provider<StorageStore> storageStoreProvider,
            Provider<TransferTaskFactory> transferTaskFactoryProvider,
            Provider<TestTitleRepository> testTitleRepositoryProvider,
            Provider<RepositoryHolder> repositoryHolderProvider,
            Provider<ProductCategoryView> viewProvider) {
        // The constructor only stores the Providers. None of them is called until get(), so
        // building the factory builds no dependency.
        this.testResultRepositoryProvider = testResultRepositoryProvider;
        this.categoryRepositoryProvider = categoryRepositoryProvider;
        this.storageStoreProvider = storageStoreProvider;
        this.transferTaskFactoryProvider = transferTaskFactoryProvider;
        this.testTitleRepositoryProvider = testTitleRepositoryProvider;
        this.repositoryHolderProvider = repositoryHolderProvider;
        this.viewProvider = viewProvider;
    }

    @Override public Object get() {
        // Each call takes values from all seven Providers at that moment; whether those are new
        // objects depends on the Providers.
        return new ProductCategoryPresenter(
                testResultRepositoryProvider.get(),
                categoryRepositoryProvider.get(),
                storageStoreProvider.get(),
                transferTaskFactoryProvider.get(),
                testTitleRepositoryProvider.get(),
                repositoryHolderProvider.get(),
                viewProvider.get());
    }
}
