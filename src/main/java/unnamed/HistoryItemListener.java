package unnamed;

/**
 * Implemented by the host to open one history entry.
 */
public interface HistoryItemListener {
    void onHistoryItemSelected(String text, String category2, int position);
}
