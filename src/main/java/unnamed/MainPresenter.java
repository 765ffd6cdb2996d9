/*
 * Main-screen presenter contract: last-test lookup, the category download, and the stored
 * share-dialog and iosShare flags that BaseMainFragment reads.
 */
package unnamed;

public interface MainPresenter extends Presenter {

    void hideIosShare();

    boolean hasLastTest();

    String getLastTestName();

    boolean isIosShareHidden();

    boolean areCategoriesDownloaded();

    void loadCategories();

    boolean shouldShowShareDialog();

    void setNeverShowShareDialog(boolean neverShow);
}
