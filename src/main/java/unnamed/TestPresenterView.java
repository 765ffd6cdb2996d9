package unnamed;

/**
 * Calls the test fragment makes into its presenter.
 */
public interface TestPresenterView extends Presenter {

    void onBookmarkToggled(String licenseId, boolean bookmarked);
    void loadQuestion(String questionId);
    boolean isProcessing();
    void onAnswered(boolean correct, String questionId);
    void setProcessing(boolean value);
}
