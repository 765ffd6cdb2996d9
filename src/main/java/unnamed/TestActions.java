/*
 * Screen navigation for TopCategoryActivity. Each method creates a fresh fragment through its
 * newInstance factory and hands it to the inherited pushWithBackStack. This class keeps no state
 * of its own.
 */
package unnamed;

public final class TestActions extends ScreenNavigator {

    /**
     * The constructor is package-private, so instances come from code in this package such as
     * TestActionsFactory.
     */
    TestActions(final TopCategoryActivity activity) {
        super(activity);
    }

    public final void openStatistics() {
        pushWithBackStack(StatisticsFragment.newInstance());
    }

    public final void openSettings() {
        pushWithBackStack(SettingsFragment.newInstance());
    }

    /**
     * Both ids are passed to the fragment unchanged.
     */
    public final void openCategory(final String categoryId, final String rootCategoryId) {
        pushWithBackStack(CategoryFragment.newInstance(categoryId, rootCategoryId));
    }

    public final void openQuestionCount(final String testId, final String categoryId) {
        // testId and categoryId reach QuestionCountFragment.newInstance in that order.
        pushWithBackStack(QuestionCountFragment.newInstance(testId, categoryId));
    }

    public final void openHistory() {
        pushWithBackStack(HistoryFragment.newInstance());
    }

    public final void openWrongAnswers() {
        pushWithBackStack(PassWrongTestFragment.newInstance());
    }

    public final void openFavorites() {
        pushWithBackStack(FavoriteFragment.newInstance());
    }
}
