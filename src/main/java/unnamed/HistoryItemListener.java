package unnamed;

/**
 * Implemented by the host to start the test of one history entry again.
 */
public interface HistoryItemListener {
    void onTestStartRequested(String testId, String categoryId, int questionCount);
}
