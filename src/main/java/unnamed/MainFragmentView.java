/*
 * Adds nothing to MainView; MainPresenterImpl and its factory use it as their view type.
 */
package unnamed;

public interface MainFragmentView extends MainView {
}
