/*
 * Settings screen that reads stored preferences through SettingsPresenterApi and writes each user
 * change straight back. onViewReady finds the widgets and binds the clicks; initPresenter then
 * fills them through refreshUi, which needs those views to exist. Interval and theme choices come
 * from list dialogs. A data reset goes through a confirm dialog and re-reads every value
 * afterwards. A theme change also notifies the host through the SettingsCommander captured in
 * captureHost. Most actions send an analytics message through trackMessage before acting.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.SwitchCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.driver.license.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for handling settings.
 */
public class SettingsFragment extends BasePresenter2<SettingsPresenterApi, HostView> implements SettingsView {

    /**
     * Banner ad switch; its checked state is read on click and saved as is.
     */
    private SwitchCompat adsBannerSwitch;
    private CheckBox textSizePanelCheckBox;
    /**
     * Shows the stored interstitial interval as plain digits.
     */
    private TextView intervalText;
    /**
     * Shows the installed app's versionName, or a fixed fallback when the lookup fails.
     */
    private TextView versionText;
    /**
     * Host callback used after a theme change; null when the host does not implement
     * SettingsCommander.
     */
    private SettingsCommander commander;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public final void captureHost(Context context) {
        super.captureHost(context);
        // Find the Activity that implements the SettingsCommander
        if (context instanceof SettingsCommander) {
            commander = (SettingsCommander) context;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public final void initComponents() {
        @StringRes final int titleResId = R.string.title_settings;
        final ToolbarConfig headerView = activity.getHeaderView();
        headerView.setTitleRes(titleResId);
        headerView.setLeftVisible(true);
    }

    @Override
    public final void onViewReady(View view) {
        super.onViewReady(view);

        adsBannerSwitch = view.findViewById(R.id.settings_banner_ads);
        intervalText = view.findViewById(R.id.settings_interstitial_count);
        versionText = view.findViewById(R.id.settings_version);
        textSizePanelCheckBox = view.findViewById(R.id.settings_show_text_size);

        bindClick(view, R.id.settings_feedback, () -> {
            openFeedback();
        });
        // The switch's own id is the click target, so tapping it saves the banner setting.
        bindClick(view, R.id.settings_banner_ads, this::onAdsBannerToggled);
        bindClick(view, R.id.settings_interstitial_ads, () -> {
            showIntervalDialog();
        });
        bindClick(view, R.id.settings_theme, () -> {
            showThemeDialog();
        });
        bindClick(view, R.id.settings_reset_data, () -> {
            showResetDialog();
        });
        bindClick(view, R.id.settings_show_text_size, () -> {
            onTextSizePanelToggled();
        });
        bindClick(view, R.id.settings_rate, this::rateApp);
    }

    private void rateApp() {
        // The rating tap is recorded twice, once by the Analytics helper and once through
        // trackMessage.
        Analytics.track("RATING", "RATING", context.getApplicationContext());
        trackMessage(R.string.event_rate_app);
        String packageName = context.getPackageName();
        try {
            // Opens the store app's page for this package; if no Activity handles that scheme, the
            // catch opens a web page for the same package instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    private void onTextSizePanelToggled() {
        // The checkbox's state at click time is saved directly; the presenter inverts it for
        // storage.
        boolean checked = textSizePanelCheckBox.isChecked();
        presenter.setTextSizePanelShown(checked);
    }

    @Override
    public final void initPresenter() {
        // Populates every widget from stored values; relies on onViewReady having found them.
        refreshUi();
    }

    private void showResetDialog() {
        trackMessage(R.string.event_reset_opened);

        // The positive button wipes the data and the negative button only records the
        // cancellation; cancelable lets the user dismiss the dialog without choosing either.
        new MaterialDialog.Builder(context)
                .title(R.string.reset_data_dialog_title)
                .content(R.string.reset_data_dialog_message)
                .positiveText(R.string.dialog_ok)
                .negativeText(android.R.string.cancel)
                .cancelable(true)
                .onPositive((dialog, which) -> {
                    onResetConfirmed(dialog, which);
                })
                .onNegative((MaterialDialog dialog, DialogAction which) -> {
                    onResetCancelled(dialog, which);
                })
                .build()
                .show();
    }

    private void onResetCancelled(MaterialDialog dialog, DialogAction which) {
        // Only records the analytics event; no setting changes.
        trackMessage(R.string.event_reset_cancelled);
    }

    private void showIntervalDialog() {
        // These strings are parsed back to ints. Each must be a valid integer with a matching case
        // in onIntervalSelected, or it is tracked as -1.
        final List<String> items = new ArrayList<>();
        items.add("0");
        items.add("10");
        items.add("25");
        items.add("50");
        items.add("100");
        items.add("150");

        new MaterialDialog.Builder(context)
                .title(R.string.interstitial_ads)
                .content(R.string.interstitial_dialog_message)
                .items(items)
                .itemsCallback((dialog, itemView, position, text) -> {
                    onIntervalSelected(dialog, itemView, position, text);
                })
                .cancelable(true)
                .build()
                .show();
    }

    /**
     * Example: picking "25" parses to 25 and sends event_interstitial_25; if the stored interval
     * was 10, the label changes and 25 is saved, but picking the value already stored sends the
     * event and writes nothing.
     */
    private void onIntervalSelected(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        String selectedText = String.valueOf(text);
        // Integer.parseInt throws on non-numeric text, so the dialog items must stay digit
        // strings.
        int interval = Integer.parseInt(selectedText);
        @StringRes int eventRes;
        switch (interval) {
            case 0:
                eventRes = R.string.event_interstitial_off;
                break;
            case 10:
                eventRes = R.string.event_interstitial_10;
                break;
            case 25:
                eventRes = R.string.event_interstitial_25;
                break;
            case 50:
                eventRes = R.string.event_interstitial_50;
                break;
            case 100:
                eventRes = R.string.event_interstitial_100;
                break;
            case 150:
                eventRes = R.string.event_interstitial_150;
                break;
            default:
                eventRes = -1;
                break;
        }
        trackMessage(eventRes);

        // The label and the preference change only when the value differs, which keeps the two in
        // step.
        int storedInterval = presenter.getInterstitialInterval();
        if (storedInterval != interval) {
            intervalText.setText(selectedText);
            presenter.setInterstitialInterval(interval);
        }
    }

    private void showThemeDialog() {
        // onThemeSelected matches the item text by exact string, so the labels here and there must
        // agree.
        List<String> itemList = new ArrayList<>();
        itemList.add("Light");
        itemList.add("Dark");

        new MaterialDialog.Builder(context)
                .title("Theme")
                .content("Theme")
                .items(itemList)
                .itemsCallback((dialog, itemView, position, text) -> {
                    onThemeSelected(dialog, itemView, position, text);

                })
                .cancelable(true)
                .build()
                .show();
    }

    private void onThemeSelected(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        String themeName = String.valueOf(text);
        // Stays null for any unrecognised label, in which case nothing is saved or signalled.
        ThemeMode themeMode = null;
        if ("Light".equals(themeName)) {
            themeMode = ThemeMode.LIGHT;
        } else if ("Dark".equals(themeName)) {
            themeMode = ThemeMode.DARK;
        }

        if (themeMode != null) {
            presenter.setTheme(themeMode);
            SettingsCommander commander = this.commander;
            // A theme change throws when the host is not a SettingsCommander, instead of skipping
            // the notification.
            if (commander == null) {
                throw new NullPointerException("settingsFragmentCommander == null");
            }
            // Called only after presenter.setTheme, so the stored theme is already updated when
            // the host reacts.
            commander.onSettingsChanged();
        }
    }

    private void onAdsBannerToggled() {
        boolean checked = adsBannerSwitch.isChecked();
        // The event follows the new switch state: the on event when checked, the off event
        // otherwise.
        @StringRes int eventRes = checked ? R.string.event_banner_on : R.string.event_banner_off;
        trackMessage(eventRes);

        presenter.setAdsBannerEnabled(checked);
    }

    private void openFeedback() {
        trackMessage(R.string.event_feedback);
        ShareHelper.sendMail("", "", context);
    }

    private void refreshUi() {
        boolean isTextSizePanelShown = presenter.isTextSizePanelShown();
        textSizePanelCheckBox.setChecked(isTextSizePanelShown);

        boolean isAdsBannerEnabled = presenter.isAdsBannerEnabled();
        adsBannerSwitch.setChecked(isAdsBannerEnabled);

        int storedInterval = presenter.getInterstitialInterval();
        intervalText.setText(String.valueOf(storedInterval));

        // Fallback shown if the package lookup below throws.
        String versionName = "1.1.5";
        try {
            Context context = this.context;
            // Any exception from the lookup is swallowed and the fallback is kept.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }

        versionText.setText(versionName);
    }

    private void onResetConfirmed(MaterialDialog dialog, DialogAction which) {
        trackMessage(R.string.event_reset_confirmed);

        // Data is wiped first and refreshUi runs after it, so the widgets show whatever resetData
        // left.
        presenter.resetData();
        refreshUi();

        Toast.makeText(context, R.string.toast_data_reset, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final int getScreenNameRes() {
        return R.string.screen_settings;
    }

    @Override
    public final String getScreenName() {
        return "SettingsFragment";
    }
}
