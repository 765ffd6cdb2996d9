package unnamed;

/**
 * Progress dialog control driven by the presenter during downloads.
 */
public interface MainView extends MessageListener {

    void setProgress(int progress);

    void hideProgressDialog();

    void dismissProgressDialog();

    void showProgressDialog();
}
