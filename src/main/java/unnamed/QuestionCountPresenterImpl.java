/*
 * Concrete count presenter; all behavior, including the count options, comes from
 * BaseQuestionCountPresenter.
 */
package unnamed;

public final class QuestionCountPresenterImpl extends BaseQuestionCountPresenter<QuestionCountScreen> implements QuestionCountContract {

    protected QuestionCountPresenterImpl(QuestionCountScreen view) {
        super(view);
    }
}
