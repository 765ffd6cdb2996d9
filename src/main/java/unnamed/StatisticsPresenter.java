/*
 * Reads pass statistics from StatsPrefs for the statistics screen and clears them on request; the
 * counts pass straight through, while the spent time is formatted as text.
 */
package unnamed;

public final class StatisticsPresenter extends BaseViewModel<StatisticsView>
        implements StatisticsPresenterApi {

    private final StatsPrefs statistics;

    protected StatisticsPresenter(StatsPrefs statistics, StatisticsView view) {
        super(view);
        this.statistics = statistics;
    }

    @Override
    public int getAnsweredCount() {
        return statistics.getPassAll();
    }

    @Override
    public int getCorrectCount() {
        return statistics.getPassCorrect();
    }

    @Override
    public int getWrongCount() {
        return statistics.getPassWrong();
    }

    @Override
    public String getSpentTime() {
        // Spent time formatted by DurationFormatter.formatVerbose.
        return DurationFormatter.formatVerbose(statistics.getSpentTime());
    }

    @Override
    public void resetStatistics() {
        // Clears every stored statistic; the view must run its own refresh afterwards to show the
        // change.
        statistics.clearAll();
    }
}
