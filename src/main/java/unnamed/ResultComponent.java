package unnamed;

/**
 * The result page's presenter; ResultComponentImpl is its implementation.
 */
public interface ResultComponent extends Presenter {
    void onCloseClicked();
}
