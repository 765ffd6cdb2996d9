/*
 * Presenter contract for the history screen: list the stored results or delete them all.
 */
package unnamed;

import java.util.List;

/**
 * HistoryPresenter component.
 */
public interface HistoryPresenter extends Presenter {

    List<HistoryItem> getHistory();

    void clearHistory();
}
