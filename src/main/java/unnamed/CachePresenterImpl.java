package unnamed;

/**
 * The count comes from QuestionRepository2, and the toggle is stored in RemoveAfterCorrectPrefs.
 */
public final class CachePresenterImpl extends BaseViewModel<PassWrongTestView> implements CachePresenter {

    private final QuestionRepository2 cacheManager;
    private final RemoveAfterCorrectPrefs preferences;

    protected CachePresenterImpl(QuestionRepository2 cacheManager, RemoveAfterCorrectPrefs preferences, PassWrongTestView view) {
        super(view);
        this.cacheManager = cacheManager;
        this.preferences = preferences;
        registerRepository(cacheManager);
    }

    @Override
    public final boolean hasCache() {
        // Zero counts as empty. getCacheSize returns this same count.
        return cacheManager.count() > 0;
    }

    @Override
    public final boolean isEnabled() {
        return preferences.isRemoveAfterCorrectAnswer();
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // true means a question is removed after it is answered correctly.
        preferences.setRemoveAfterCorrectAnswer(enabled);
    }

    @Override
    public final long getCacheSize() {
        return cacheManager.count();
    }

    @Override
    public final void clearCache() {
        cacheManager.deleteAll();
    }
}
