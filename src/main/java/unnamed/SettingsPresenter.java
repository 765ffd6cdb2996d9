/*
 * Maps the settings screen's reads and writes onto AppSettings and clears stored progress. Getters
 * and setters pass values straight through, except the text-size panel flag, which is stored
 * inverted. resetData clears CategoryPrefs and deletes four Realm tables in one transaction.
 */
package unnamed;

import io.realm.Realm;

/**
 * Implementation of {@link SettingsPresenterApi} to load data for view.
 */
public final class SettingsPresenter extends BasePresenter<SettingsView>
        implements SettingsPresenterApi {

    private final AppSettings settings;
    private final CategoryPrefs categoryPrefs;

    SettingsPresenter(SettingsView view, AppSettings settings, CategoryPrefs categoryPrefs) {
        super(view);
        this.settings = settings;
        this.categoryPrefs = categoryPrefs;
    }

    @Override
    public boolean isAdsBannerEnabled() {
        return settings.isAdsBannerEnabled();
    }

    @Override
    public boolean isTextSizePanelShown() {
        // Inverts the stored flag. setTextSizePanelShown stores the inverse too, so change both
        // together or the checkbox shows the opposite state.
        return !settings.isNeverShowTextSize();
    }

    @Override
    public int getInterstitialInterval() {
        return settings.getInterstitialInterval();
    }

    @Override
    public void setInterstitialInterval(int count) {
        settings.setInterstitialInterval(count);
    }

    @Override
    public void setTheme(ThemeMode themeMode) {
        // Only the ThemeMode's key is persisted.
        settings.setTheme(themeMode.key);
    }

    @Override
    public void setAdsBannerEnabled(boolean checked) {
        settings.setAdsBannerEnabled(checked);
    }

    @Override
    public void resetData() {
        categoryPrefs.clearAll();

        // Uses the default Realm, opened and closed within this call.
        Realm database = Realm.getDefaultInstance();
        // A single transaction lets the four deletions commit together.
        database.beginTransaction();
        database.delete(CategoryItem.class);
        database.delete(QuestionGroup.class);
        database.delete(QuestionItem.class);
        database.delete(TestTitle.class);
        database.commitTransaction();
        database.close();
    }

    @Override
    public void setTextSizePanelShown(boolean show) {
        settings.setNeverShowTextSize(!show);
    }
}
