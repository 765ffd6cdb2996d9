package unnamed;

/**
 * Contract for Settings Presenter
 */
public interface SettingsPresenterApi extends Presenter {

    /**
     * Passes [enable] information to prefs
     *
     * @param enable to pass
     */
    void setOptionEnabled(boolean enable);

    /**
     * Passes [enable] information to prefs
     * Negation of enabling/disabling
     *
     * @param enable to pass
     */
    void setOptionDisabled(boolean enable);

    /**
     * Returns pref value to check if option is enabled
     *
     * @return pref value to check if option is enabled
     */
    boolean isOptionEnabled();

    /**
     * Retrieves the pref value to check if notification is off
     *
     * @return the pref value to check if notification is off
     */
    boolean isNotificationOff();

    /**
     * Passes [count] to set question count
     *
     * @param count to pass
     */
    void setQuestionCount(int count);

    /**
     * Retrieves the question count value
     *
     * @return the question count
     */
    int getQuestionCount();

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
