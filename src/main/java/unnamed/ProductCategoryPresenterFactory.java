package unnamed;

/**
 * Each a() call builds a new ProductCategoryPresenter, taking every dependency from its esp at
 * that moment.
 */
public final class ProductCategoryPresenterFactory implements eap {

    private final esp<TestResultRepository> testResultRepositoryProvider;
    private final esp<CategoryRepository> categoryRepositoryProvider;
    private final esp<StorageStore> transferUtilityProvider;
    private final esp<TransferTaskFactory> downloadManagerProvider;
    /**
     * This TestTitleRepository provider fills the presenter's fileRepository parameter, the fifth
     * argument.
     */
    private final esp<TestTitleRepository> downloadRepositoryProvider;
    private final esp<RepositoryHolder> settingsProvider;
    private final esp<ProductCategoryView> categoryViewProvider;

    public ProductCategoryPresenterFactory(
            esp<TestResultRepository> testResultRepositoryProvider,
            esp<CategoryRepository> categoryRepositoryProvider,
            esp<StorageStore> transferUtilityProvider,
            esp<TransferTaskFactory> downloadManagerProvider,
            esp<TestTitleRepository> downloadRepositoryProvider,
            esp<RepositoryHolder> settingsProvider,
            esp<ProductCategoryView> categoryViewProvider) {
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
    @Override public Object a() {
        return new ProductCategoryPresenter(
                testResultRepositoryProvider.a(),
                categoryRepositoryProvider.a(),
                transferUtilityProvider.a(),
                downloadManagerProvider.a(),
                downloadRepositoryProvider.a(),
                settingsProvider.a(),
                categoryViewProvider.a());
    }
}
