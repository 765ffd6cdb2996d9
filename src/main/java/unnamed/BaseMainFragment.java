/*
 * Main menu screen that forwards menu taps to the host's MainFragmentListener, starts the category
 * download through the presenter and shows its progress, and sends share intents. captureHost
 * keeps the listener when the host implements it. onViewReady looks up views and binds every
 * click, and initPresenter then fills the iosShare block, the download button and the last-test
 * row before calling setupSpecific. refreshState re-reads the last-test and download state on
 * onShown and onStart. During a download the presenter calls showProgressDialog, setProgress,
 * dismissProgressDialog and updateDownloadButton back on this view, and progressDialog is assigned
 * only in showProgressDialog.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.driver.license.R;

public abstract class BaseMainFragment<T extends MainPresenter> extends BasePresenter2<T, HostView> implements MainView {

    /**
     * Stays null when the host context does not implement MainFragmentListener, and every
     * navigation handler then returns without doing anything.
     */
    private MainFragmentListener listener;
    private TextView wrongAnswersText;
    private TextView downloadText;
    private TextView lastTestLabelText;
    private TextView lastTestNameText;
    private TextView downloadHintText;
    private LinearLayout lastTestLayout;
    /**
     * Protected so subclasses can set its visibility themselves, as MainFragment does in its
     * updateIosShareVisibility override.
     */
    protected LinearLayout iosShareLayout;
    /**
     * Set only by showProgressDialog and reused by setProgress and dismissProgressDialog, so those
     * two need a dialog shown first.
     */
    private MaterialDialog progressDialog;

    /**
     * Returns the concrete MainFragment, since this class is abstract and cannot be built
     * directly.
     */
    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    public final void initComponents() {
        ToolbarConfig toolbarConfig = activity.getHeaderView();
        // The main screen hides the toolbar's left button, while the history and wrong-answers
        // screens show it.
        toolbarConfig.setLeftVisible(false);
        toolbarConfig.setTitleRes(R.string.title_main);
    }

    @Override
    public final void captureHost(Context context) {
        super.captureHost(context);
        if (context instanceof MainFragmentListener) {
            listener = (MainFragmentListener) context;
        }
    }

    @Override
    public final void onViewReady(View view) {
        super.onViewReady(view);
        // initPresenter, refreshState and the presenter callbacks all use the views looked up
        // here, so these lookups must come before any of them.
        wrongAnswersText = view.findViewById(R.id.main_wrong_answers);
        lastTestNameText = view.findViewById(R.id.main_last_test_name);
        lastTestLabelText = view.findViewById(R.id.main_last_test_label);
        lastTestLayout = view.findViewById(R.id.main_last_test);
        downloadText = view.findViewById(R.id.main_start);
        downloadHintText = view.findViewById(R.id.main_download_hint);
        iosShareLayout = view.findViewById(R.id.main_ios_block);
        // The download row's click goes to onDownloadClick, which either opens the top category or
        // starts the download, depending on the stored flag.
        bindClick(view, R.id.main_start, this::onDownloadClick);
        bindClick(view, R.id.main_last_test, this::openLastTest);
        bindClick(view, R.id.main_history, this::openHistory);
        bindClick(view, R.id.main_wrong_answers, this::openWrongAnswers);
        bindClick(view, R.id.main_favorites, this::openFavorites);
        bindClick(view, R.id.main_settings, this::openSettings);
        bindClick(view, R.id.main_statistics, this::openStatistics);
        bindClick(view, R.id.main_share_app, this::onShareClick);
        bindClick(view, R.id.main_ios_share, this::shareIos);
        bindClick(view, R.id.main_ios_close, this::onCloseIosShareClick);
    }

    @Override
    public final void initPresenter() {
        // Subclass setup runs last because it may open the share dialog over a fully prepared
        // screen.
        updateIosShareVisibility();
        updateDownloadButton();
        updateTestSection();
        setupSpecific();
    }

    /**
     * Hook run at the end of initPresenter, after the iosShare block, the download button and the
     * last-test row are filled.
     */
    protected abstract void setupSpecific();

    /**
     * Hides the block once hideIosShare has stored its flag. MainFragment overrides this to hide
     * the block in every case.
     */
    protected void updateIosShareVisibility() {
        boolean hidden = presenter.isIosShareHidden();
        iosShareLayout.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    /**
     * Leaves progressDialog alone and restyles the download button from areCategoriesDownloaded.
     * Before categories are downloaded, it shows the hint, dims the button to 0.4 and removes its
     * trailing icon.
     */
    @Override
    public final void updateDownloadButton() {
        boolean locked = !presenter.areCategoriesDownloaded();
        downloadHintText.setVisibility(locked ? View.VISIBLE : View.GONE);
        downloadText.setAlpha(locked ? 0.4f : 1.0f);
        // A 0 resource id leaves that edge empty, so only the unlocked button gets arrow_end, in
        // the right-hand slot.
        downloadText.setCompoundDrawablesWithIntrinsicBounds(0, 0, locked ? 0 : R.drawable.arrow_end, 0);
    }

    @Override
    public final void onShown() {
        // Re-reads the presenter each time the base class reports the screen shown, so the
        // last-test row and the download button match the stored state.
        super.onShown();
        refreshState();
    }

    @Override
    public void onStart() {
        // Unlike the other lifecycle hooks here, this one is not final, and an override must call
        // super to keep the refresh.
        super.onStart();
        refreshState();
    }

    @Override
    public final void showProgressDialog() {
        // progress(false, 100) gives a determinate bar with a maximum of 100, which matches the 0
        // to 100 totals that MainPresenterBase.updateProgress sends. cancelable(false) stops the
        // user from dismissing it mid-download.
        progressDialog = new MaterialDialog.Builder(context)
                .title(R.string.dialog_downloading_title)
                .cancelable(false)
                .progress(false, 100)
                .build();
        progressDialog.setProgress(0);
        progressDialog.show();
    }

    @Override
    public final void dismissProgressDialog() {
        progressDialog.dismiss();
    }

    @Override
    public final void setProgress(int progress) {
        progressDialog.setProgress(progress);
    }

    private void onShareClick() {
        shareApp(true);
    }

    private void onCloseIosShareClick() {
        // The flag is stored first, so updateIosShareVisibility keeps the block hidden on later
        // visits.
        presenter.hideIosShare();
        // beginDelayedTransition records the current layout so that the GONE change made right
        // after it is animated. Calling it after the change would leave nothing to animate.
        TransitionManager.beginDelayedTransition((ViewGroup) iosShareLayout.getRootView(), new AutoTransition());
        iosShareLayout.setVisibility(View.GONE);
    }

    private void openStatistics() {
        // Reads the field once into a local, so the null check and the call use the same
        // reference. The other navigation handlers follow the same pattern.
        MainFragmentListener listener = this.listener;
        if (listener == null) return;
        listener.onStatisticsSelected();
    }

    private void openSettings() {
        MainFragmentListener listener = this.listener;
        if (listener == null) return;
        listener.onSettingsSelected();
    }

    private void openWrongAnswers() {
        MainFragmentListener listener = this.listener;
        if (listener == null) return;
        listener.onWrongAnswersSelected();
    }

    private void openFavorites() {
        MainFragmentListener listener = this.listener;
        if (listener == null) return;
        listener.onFavoritesSelected();
    }

    private void openHistory() {
        MainFragmentListener listener = this.listener;
        if (listener == null) return;
        listener.onHistorySelected();
    }

    private void openLastTest() {
        MainFragmentListener listener = this.listener;
        if (listener == null) return;
        listener.onContinueTestSelected();
    }

    private void onDownloadClick() {
        // Example: before any download the flag is false, so the tap calls loadCategories, which
        // opens the progress dialog. After a successful download the same tap opens the top
        // category.
        if (presenter.areCategoriesDownloaded()) {
            MainFragmentListener listener = this.listener;
            if (listener == null) return;
            listener.openTopCategory();
        } else {
            presenter.loadCategories();
        }
    }

    private void shareIos() {
        // Tracks IOS_LINK and then the same share event that shareApp tracks.
        Analytics.track("IOS_LINK", "IOS_LINK", context.getApplicationContext());
        trackMessage(R.string.event_share_app);
        // Any exception while building or starting the chooser goes to AppLog.logError and is not
        // rethrown, so the tap ends without a share sheet.
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareSubject = getString(R.string.app_display_name);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
            shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "\n" + shareSubject + "\nhttp://itunes.apple.com/app/idYOUR_APP_ID\n" + "\n"
            );
            // The chooser has an empty title and always lets the user pick the receiving app.
            startActivity(Intent.createChooser(shareIntent, ""));
        } catch (Exception e) {
            AppLog.logError("MainFragment", "actionShareClick", e);
        }
    }

    private void shareApp(boolean fromListItem) {
        // Only the share item passes true and tracks MAIN_LIST_ITEM. The share dialog path tracks
        // MAIN_DIALOG instead.
        if (fromListItem) {
            Analytics.track("MAIN_LIST_ITEM", "MAIN_LIST_ITEM", context.getApplicationContext());
        }
        trackMessage(R.string.event_share_app);
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareSubject = getString(R.string.app_display_name);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
            shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "\n" + shareSubject + "\nhttps://play.google.com/store/apps/details?id=com.driver.license\n" + "\n"
            );
            startActivity(Intent.createChooser(shareIntent, ""));
        } catch (Exception e) {
            AppLog.logError("MainFragment", "actionShareClick", e);
        }
    }

    protected final void showShareDialog() {
        // Called from MainFragment.setupSpecific when shouldShowShareDialog allows it. There is no
        // negative button. The checkbox starts unticked and stores its state on every toggle,
        // whether or not share is then tapped.
        new MaterialDialog.Builder(context)
                .title(R.string.share_dialog_title)
                .content(R.string.share_dialog_message)
                .positiveText(R.string.share_dialog_share)
                .onPositive((dialog, which) -> onShareConfirmed(dialog, which))
                .checkBoxPromptRes(R.string.dont_show_again, false, (button, checked) -> onNeverShowChecked(button, checked))
                .build()
                .show();
    }

    /**
     * Tracks MAIN_DIALOG first and passes false, so shareApp does not also track MAIN_LIST_ITEM.
     */
    private void onShareConfirmed(MaterialDialog dialog, DialogAction which) {
        Analytics.track("MAIN_DIALOG", "MAIN_DIALOG", context.getApplicationContext());
        shareApp(false);
    }

    private void onNeverShowChecked(CompoundButton button, boolean checked) {
        // Ticking the dialog's checkbox stores the never-show flag that shouldShowShareDialog
        // reads.
        presenter.setNeverShowShareDialog(checked);
    }

    /**
     * Leaves the iosShare block alone, because only initPresenter and the close button change it.
     */
    private void refreshState() {
        updateTestSection();
        updateDownloadButton();
    }

    private void updateTestSection() {
        boolean hasLastTest = presenter.hasLastTest();
        // Without a last test the row is disabled, its label is dimmed to 0.3 and the name is
        // hidden. With one, all three are restored.
        lastTestLayout.setEnabled(hasLastTest);
        lastTestLabelText.setAlpha(hasLastTest ? 1.0f : 0.3f);
        lastTestNameText.setVisibility(hasLastTest ? View.VISIBLE : View.GONE);
        // The name is fetched only when hasLastTest is true, because
        // MainPresenterBase.getLastTestName throws when no last test is stored.
        if (hasLastTest) {
            lastTestNameText.setText(presenter.getLastTestName());
        }
    }

    @Override
    public final String getScreenName() {
        return "MainFragment";
    }

    @Override
    public final int getScreenNameRes() {
        return R.string.screen_main;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_main;
    }
}
