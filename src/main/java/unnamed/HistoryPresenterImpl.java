/*
 * Turns stored test results into history rows with a formatted date and duration, and deletes all
 * results on request.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Default implementation of HistoryPresenter. Handles interactions with
 * HistoryView.
 */
public final class HistoryPresenterImpl extends BaseViewModel<HistoryView> implements HistoryPresenter {

    private final TestResultRepository repository;

    protected HistoryPresenterImpl(TestResultRepository repository, HistoryView view) {
        super(view);
        this.repository = repository;
        registerRepository(repository);
    }

    @Override
    public void clearHistory() {
        // Deletes every stored result, so getHistory then returns an empty list.
        repository.deleteAll();
    }

    @Override
    public List<HistoryItem> getHistory() {
        // Rows are built in loadAll order and then reversed, so the last loaded result comes
        // first.
        List<TestHistory> results = repository.loadAll();
        List<HistoryItem> items = new ArrayList<>();

        // An empty repository returns the new empty list at once.
        if (results.isEmpty()) {
            return items;
        }

        for (TestHistory result : results) {
            long stamp = result.getDate();
            // The date uses the device locale with a fixed month/day/year, 24-hour pattern. A new
            // formatter is made for each row.
            String date = new SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.getDefault()).format(new Date(stamp));
            String duration = DurationFormatter.formatVerbose(result.getTestTime());

            items.add(new HistoryItem(
                    result.getId(),
                    result.getTestId(),
                    result.getTestFullName(),
                    date,
                    result.getCategoryId(),
                    duration,
                    result.getTotalQuestions(),
                    result.getTotalAnswers(),
                    result.getCorrectAnswers(),
                    result.getWrongAnswers()));
        }

        Collections.reverse(items);

        return items;
    }
}
