/*
 * Shows the answered, correct and wrong counts and the spent time read from
 * StatisticsPresenterApi, and lets the user reset them after confirming. onViewReady finds the
 * text views and binds the reset button. initPresenter fills them through refreshUi, which runs
 * again after a confirmed reset so the cleared values appear. Each dialog step sends its own
 * analytics message.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.driver.license.R;

public class StatisticsFragment extends BasePresenter2<StatisticsPresenterApi, HostView> implements StatisticsView {


    /**
     * The four labels are filled only by refreshUi.
     */
    private TextView answeredText;
    private TextView correctText;
    private TextView wrongText;
    private TextView spentTimeText;

    public static StatisticsFragment newInstance() {
        return new StatisticsFragment();
    }

    @Override
    public final void initComponents() {
        @StringRes final int titleResId = R.string.title_statistics;
        final ToolbarConfig headerView = activity.getHeaderView();
        headerView.setTitleRes(titleResId);
        headerView.setLeftVisible(true);
    }

    @Override
    public final void onViewReady(View view) {
        super.onViewReady(view);

        answeredText = view.findViewById(R.id.statistics_answered);
        correctText = view.findViewById(R.id.statistics_correct);
        wrongText = view.findViewById(R.id.statistics_wrong);
        spentTimeText = view.findViewById(R.id.statistics_time);

        bindClick(view, R.id.statistics_reset, () -> {
            showResetDialog();
        });
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_statistics;
    }

    @Override
    public final void initPresenter() {
        refreshUi();
    }

    private void onResetCancelled(MaterialDialog dialog, DialogAction which) {
        trackMessage(R.string.event_statistics_reset_cancelled);
    }

    private void refreshUi() {
        // Counts are shown as plain decimals; the spent time arrives already formatted from the
        // presenter.
        answeredText.setText(String.valueOf(presenter.getAnsweredCount()));
        correctText.setText(String.valueOf(presenter.getCorrectCount()));
        wrongText.setText(String.valueOf(presenter.getWrongCount()));
        spentTimeText.setText(String.valueOf(presenter.getSpentTime()));
    }

    private void showResetDialog() {
        trackMessage(R.string.event_statistics_reset_opened);

        // Cancelable, so the dialog can be dismissed without pressing either button.
        new MaterialDialog.Builder(context)
                .title(R.string.reset_statistics_dialog_title)
                .content(R.string.reset_statistics_dialog_message)
                .positiveText(R.string.dialog_ok)
                .negativeText(android.R.string.cancel)
                .cancelable(true)
                .onPositive((dialog, which) -> {
                    onResetConfirmed(dialog, which);

                })
                .onNegative((dialog, which) -> {
                    onResetCancelled(dialog, which);
                })
                .build()
                .show();
    }

    private void onResetConfirmed(MaterialDialog dialog, DialogAction which) {
        trackMessage(R.string.event_statistics_reset_confirmed);

        // The stats are cleared before refreshUi runs, so the labels show the cleared values by
        // the time the toast appears.
        presenter.resetStatistics();
        refreshUi();

        Toast.makeText(context, R.string.toast_statistics_reset, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final int getScreenNameRes() {
        return R.string.screen_statistics;
    }

    @Override
    public final String getScreenName() {
        return "StatisticsFragment";
    }
}
