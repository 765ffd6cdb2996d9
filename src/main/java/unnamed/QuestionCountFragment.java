/*
 * Concrete question-count screen; all behaviour comes from AbstractQuestionCountFragment with
 * QuestionCountContract.
 */
package unnamed;

public class QuestionCountFragment extends AbstractQuestionCountFragment<QuestionCountContract> implements QuestionCountScreen {
}
