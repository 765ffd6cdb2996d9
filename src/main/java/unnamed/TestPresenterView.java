/*
 * Presenter operations TestFragment calls: loading a question, recording answers, the answered
 * flag, and bookmarks.
 */
package unnamed;

public interface TestPresenterView extends Presenter {

    void onBookmarkToggled(String questionId, boolean bookmarked);
    void loadQuestion(String questionId);
    boolean isAnswered();
    void onAnswered(boolean correct, String questionId);
    void setAnswered(boolean answered);
}
