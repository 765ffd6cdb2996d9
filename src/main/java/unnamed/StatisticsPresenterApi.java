package unnamed;

/**
 * Reads the answer counters and time spent, and can reset them.
 */
public interface StatisticsPresenterApi extends Presenter {

    /**
     * Get answered question count.
     */
    int getAnsweredCount();

    /**
     * Get correct answered question count.
     */
    int getCorrectCount();

    /**
     * Get wrong answered question count.
     */
    int getWrongCount();

    /**
     * Get spent time.
     *
     * @return String representation of spent time.
     */
    String getSpentTime();

    /**
     * Completely delete statistical data.
     */
    void resetStatistics();
}
