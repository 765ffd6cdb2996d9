package unnamed;

/**
 * The host Activity implements this to receive actions from the question-count screen.
 */
public interface QuestionCountListener {

    void onHistoryItemSelected(String id, String caption, int value);

    void onDownloadAllRequested();
}
