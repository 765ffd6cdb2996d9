/*
 * Category presenter whose only addition is deciding which tests first ask for a question count.
 */
package unnamed;

import android.text.TextUtils;

public final class ProductCategoryPresenter extends BaseCategoryPresenter<ProductCategoryView> implements
        CategoryPresenterContract {

    protected ProductCategoryPresenter(TestResultRepository testResultRepository, CategoryRepository categoryRepository, StorageStore storageStore, TransferTaskFactory transferTaskFactory, TestTitleRepository testTitleRepository, RepositoryHolder repositoryHolder, ProductCategoryView view) {
        super(testResultRepository, categoryRepository, storageStore, transferTaskFactory, testTitleRepository, repositoryHolder, view);
    }

    @Override public boolean asksQuestionCount(String testId) {
        // A null or empty id never asks for a count.
        if(TextUtils.isEmpty(testId)) {
            return false;
        }

        // True when the id contains either marker. For example, "x_t2019" asks for a count, while
        // "x_t2018" does not.
        return testId.contains("c2019") || testId.contains("t2019");
    }
}
