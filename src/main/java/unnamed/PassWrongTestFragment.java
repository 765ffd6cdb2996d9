/*
 * Wrong-answers screen that shows how many wrong answers are stored, lets the host start a retake,
 * clears the answers after a confirm dialog and edits the remove-after-correct switch. All state
 * comes from the CachePresenter. refreshState copies that state into the views on initPresenter,
 * on onStart and after a clear. The retake tap goes to the host's PassWrongTestListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.driver.license.R;

public class PassWrongTestFragment extends BasePresenter2<CachePresenter, HostView> implements PassWrongTestView {

    /**
     * Null unless the host implements PassWrongTestListener, in which case the retake tap does
     * nothing.
     */
    private PassWrongTestListener listener;
    private TextView countText;
    private TextView retakeButton;
    private TextView clearButton;
    private SwitchCompat removeAfterCorrectSwitch;

    public static PassWrongTestFragment newInstance() {
        return new PassWrongTestFragment();
    }

    @Override
    public final void initComponents() {
        ToolbarConfig toolbarConfig = activity.getHeaderView();
        toolbarConfig.setTitleRes(R.string.title_wrong_answers);
        toolbarConfig.setLeftVisible(true);
    }

    @Override
    public final void captureHost(Context context) {
        super.captureHost(context);
        if (context instanceof PassWrongTestListener) {
            listener = (PassWrongTestListener) context;
        }
    }

    @Override
    public final void onViewReady(View view) {
        super.onViewReady(view);
        countText = view.findViewById(R.id.wrong_answers_count);
        retakeButton = view.findViewById(R.id.wrong_answers_take_test);
        clearButton = view.findViewById(R.id.wrong_answers_clear);
        removeAfterCorrectSwitch = view.findViewById(R.id.wrong_answers_remove_after_correct);

        bindClick(view, R.id.wrong_answers_take_test, this::onRetakeWrongAnswers);
        bindClick(view, R.id.wrong_answers_clear, this::onClearClicked);
        bindClick(view, R.id.wrong_answers_remove_after_correct, this::onSwitchToggled);
    }

    @Override
    public final void initPresenter() {
        refreshState();
    }

    private void onRetakeWrongAnswers() {
        PassWrongTestListener listener = this.listener;
        if (listener == null) return;
        listener.onRetakeWrongAnswers();
    }

    private void onSwitchToggled() {
        // Reads the switch at tap time, stores that value and then tracks an on or off event that
        // matches it.
        boolean enabled = removeAfterCorrectSwitch.isChecked();
        presenter.setRemoveAfterCorrect(enabled);
        trackMessage(enabled ? R.string.event_remove_after_correct_on : R.string.event_remove_after_correct_off);
    }

    @Override
    public void onStart() {
        super.onStart();
        refreshState();
    }

    private void refreshState() {
        // The switch is set from the stored setting first, then the buttons and the count are set
        // from the repository.
        removeAfterCorrectSwitch.setChecked(presenter.isRemoveAfterCorrect());
        boolean hasWrongAnswers = presenter.hasWrongAnswers();
        // Example: with 7 stored answers both buttons are enabled, clear is visible and the count
        // reads 7. After clearing, the count reads 0 and clear is hidden.
        retakeButton.setEnabled(hasWrongAnswers);
        clearButton.setEnabled(hasWrongAnswers);
        // INVISIBLE rather than GONE keeps the clear button's space, so the layout does not shift.
        // The retake button stays visible but disabled.
        clearButton.setVisibility(hasWrongAnswers ? View.VISIBLE : View.INVISIBLE);
        // When there are no wrong answers the count is set to "0" without querying the size.
        if (!hasWrongAnswers) {
            countText.setText("0");
        } else {
            countText.setText(String.valueOf(presenter.getWrongAnswerCount()));
        }
    }

    private void onClearClicked() {
        trackMessage(R.string.event_wrong_answers_clear_opened);
        // Back or an outside tap closes the dialog without calling either handler, so no cancel
        // event is tracked then.
        new MaterialDialog.Builder(context)
                .title(R.string.clear_wrong_answers_dialog_title)
                .content(R.string.clear_wrong_answers_dialog_message)
                .positiveText(R.string.dialog_ok)
                .negativeText(android.R.string.cancel)
                .cancelable(true)
                .onPositive((dialog, which) -> onClearConfirmed(dialog, which))
                .onNegative((dialog, which) -> onClearCancelled(dialog, which))
                .build()
                .show();
    }

    private void onClearCancelled(MaterialDialog dialog, DialogAction which) {
        trackMessage(R.string.event_wrong_answers_clear_cancelled);
    }

    private void onClearConfirmed(MaterialDialog dialog, DialogAction which) {
        trackMessage(R.string.event_wrong_answers_cleared);
        // refreshState after clearing sets the count to 0 and disables both buttons before the
        // toast.
        presenter.clearWrongAnswers();
        refreshState();
        Toast.makeText(context, R.string.toast_wrong_answers_cleared, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final String getScreenName() {
        return "PassWrongTestFragment";
    }

    @Override
    public final int getScreenNameRes() {
        return R.string.screen_wrong_answers;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_wrong_answers;
    }
}
