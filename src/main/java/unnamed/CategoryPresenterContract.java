/*
 * An empty subtype of CategoryPresenter, used as the presenter type of CategoryFragment.
 */
package unnamed;

public interface CategoryPresenterContract extends CategoryPresenter {
}
