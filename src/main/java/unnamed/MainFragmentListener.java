/*
 * Host callbacks for the main menu; BaseMainFragment calls each only when the host implements
 * this.
 */
package unnamed;

public interface MainFragmentListener {

    void onStatisticsSelected();

    void onSettingsSelected();

    void onWrongAnswersSelected();

    void onFavoritesSelected();

    void onHistorySelected();

    void onContinueTestSelected();

    void openTopCategory();
}
