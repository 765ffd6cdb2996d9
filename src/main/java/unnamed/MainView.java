package unnamed;

/**
 * Progress dialog and download button control driven by the presenter during downloads.
 */
public interface MainView extends MessageListener {

    void setProgress(int progress);

    void updateDownloadButton();

    void dismissProgressDialog();

    void showProgressDialog();
}
