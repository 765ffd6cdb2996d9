package unnamed;

/**
 * Contract for Settings Presenter
 */
public interface SettingsPresenterApi extends Presenter {

    /**
     * Passes [enable] information to prefs: whether the banner ad is shown
     *
     * @param enable to pass
     */
    void setAdsBannerEnabled(boolean enable);

    /**
     * Passes [show] information to prefs: whether the text-size panel is shown
     * Stored as its negation, the never-show flag
     *
     * @param show to pass
     */
    void setTextSizePanelShown(boolean show);

    /**
     * Returns pref value to check if the banner ad is enabled
     *
     * @return pref value to check if the banner ad is enabled
     */
    boolean isAdsBannerEnabled();

    /**
     * Retrieves the pref value to check if the text-size panel is shown
     *
     * @return the pref value to check if the text-size panel is shown
     */
    boolean isTextSizePanelShown();

    /**
     * Passes [count] to set the number of questions between interstitial ads
     *
     * @param count to pass
     */
    void setInterstitialInterval(int count);

    /**
     * Retrieves the number of questions between interstitial ads
     *
     * @return the interstitial interval
     */
    int getInterstitialInterval();

    /**
     * Passes theme value, retrieved from user for persistence
     *
     * @param themeMode to save
     */
    void setTheme(ThemeMode themeMode);

    /**
     * Deletes all data
     */
    void resetData();
}
