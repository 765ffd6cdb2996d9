package unnamed;

/**
 * Navigation for TopCategoryActivity. Every method pushes a new fragment onto the back stack, so
 * Back returns to the previous screen.
 */
public final class TestActions extends ScreenNavigator {

    TestActions(final TopCategoryActivity activity) {
        super(activity);
    }

    public final void fetchAll() {
        pushWithBackStack(StatisticsFragment.newInstance());
    }

    public final void fetchStale() {
        pushWithBackStack(SettingsFragment.newInstance());
    }

    /**
     * Key and title are passed to the fragment unchanged.
     */
    public final void fetchByKey(final String key, final String title) {
        pushWithBackStack(CategoryFragment.newInstance(key, title));
    }

    public final void fetchByRange(final String questionIds, final String title) {
        pushWithBackStack(QuestionCountFragment.newInstance(questionIds, title));
    }

    public final void fetchLatest() {
        pushWithBackStack(HistoryFragment.newInstance());
    }

    public final void fetchCount() {
        pushWithBackStack(PassWrongTestFragment.newInstance());
    }

    public final void fetchDefault() {
        pushWithBackStack(FavoriteFragment.newInstance());
    }
}
