/*
 * Calls the category presenter makes back into its screen for score labels, list refreshes and the
 * download progress dialog.
 */
package unnamed;

/**
 * CategoryView component.
 */
public interface CategoryView extends MessageListener {

  String formatTestResult(TestHistory result);

  void updateLoadingProgress(int progress);

  void refreshCategories();

  void showLoading();

  void hideLoading();

}
