/*
 * Marker contract adding nothing to QuestionCountPresenter; QuestionCountPresenterImpl implements
 * it.
 */
package unnamed;

public interface QuestionCountContract extends QuestionCountPresenter {
}
