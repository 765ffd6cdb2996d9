package unnamed;

import android.text.TextUtils;

public final class ProductCategoryPresenter extends BaseCategoryPresenter<ProductCategoryView> implements
        CategoryPresenterContract {

    protected ProductCategoryPresenter(TestResultRepository downloadRepository, CategoryRepository categoryRepository, StorageStore transferUtility, TransferTaskFactory downloadManager, TestTitleRepository fileRepository, RepositoryHolder useLocal, ProductCategoryView view) {
        super(downloadRepository, categoryRepository, transferUtility, downloadManager, fileRepository, useLocal, view);
    }

    /**
     * Null or empty ids return false. Otherwise the id must contain "c2019" or "t2019": "t2019_5"
     * qualifies, "t2018_5" does not.
     */
    @Override public boolean isSupportedCategory(String categoryId) {
        if(TextUtils.isEmpty(categoryId)) {
            return false;
        }

        return categoryId.contains("c2019") || categoryId.contains("t2019");
    }
}
