/*
 * Callbacks from the category screen to its host: open a subcategory, start a test, ask for a
 * test's size, or go home.
 */
package unnamed;

public interface CategoryFragmentListener {

    void onCategoryOpened(String categoryId, String rootCategoryId);

    void onQuestionCountRequested(String testId, String categoryId);

    void onCategoryTestSelected(String testId, String categoryId);

    void onHomeRequested();
}
