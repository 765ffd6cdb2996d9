package unnamed;

/**
 * Main screen contract: category download, last test lookup, dialog flags.
 */
public interface MainPresenter extends Presenter {

    void startProcess();

    boolean hasLastTest();

    String getLastTestName();

    boolean isProcessing();

    boolean isLockEnabled();

    void loadCategories();

    boolean handleBack();

    void setLocked(boolean locked);
}
