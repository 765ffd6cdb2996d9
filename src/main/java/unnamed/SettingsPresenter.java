package unnamed;

import io.realm.Realm;

/**
 * Implementation of {@link SettingsPresenterApi} to load data for view.
 */
public final class SettingsPresenter extends BasePresenter<SettingsView>
        implements SettingsPresenterApi {

    private final AppSettings settings;
    private final CategoryPrefs repository;

    SettingsPresenter(SettingsView view, AppSettings settings, CategoryPrefs repository) {
        super(view);
        this.settings = settings;
        this.repository = repository;
    }

    @Override
    public boolean isOptionEnabled() {
        return settings.isAdsBannerEnabled();
    }

    @Override
    public boolean isNotificationOff() {
        // Inverts the stored flag. setOptionDisabled stores the inverse too, so change both
        // together or the checkbox shows the opposite state.
        return !settings.isNeverShowTextSize();
    }

    @Override
    public int getQuestionCount() {
        // The question count is kept in the interstitial-interval setting.
        return settings.getInterstitialInterval();
    }

    @Override
    public void setQuestionCount(int count) {
        settings.setInterstitialInterval(count);
    }

    @Override
    public void setTheme(ThemeMode themeMode) {
        settings.setTheme(themeMode.key);
    }

    @Override
    public void setOptionEnabled(boolean checked) {
        settings.setAdsBannerEnabled(checked);
    }

    @Override
    public void resetData() {
        // Clears prefs first, then deletes the four tables in one transaction, and closes the
        // database last.
        repository.clearAll();

        Realm database = Realm.getDefaultInstance();
        database.beginTransaction();
        database.delete(CategoryItem.class);
        database.delete(QuestionGroup.class);
        database.delete(QuestionItem.class);
        database.delete(TestTitle.class);
        database.commitTransaction();
        database.close();
    }

    @Override
    public void setOptionDisabled(boolean checked) {
        settings.setNeverShowTextSize(!checked);
    }
}
