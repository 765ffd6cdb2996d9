package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.driver.license.R;

/**
 * Shows how many wrong-answer questions are stored. Offers a confirmed clear action and the
 * remove-after-correct switch.
 */
public class PassWrongTestFragment extends BasePresenter2<CachePresenter, HostView> implements PassWrongTestView {

    private PassWrongTestListener listener;
    private TextView titleText;
    private TextView subtitleText;
    private TextView countText;
    private SwitchCompat switchView;

    public static PassWrongTestFragment newInstance() {
        return new PassWrongTestFragment();
    }

    @Override
    public final void initComponents() {
        ToolbarConfig toolbarConfig = activity.getHeaderView();
        toolbarConfig.setTitleRes(R.string.h6);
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
        titleText = (TextView) view.findViewById(R.id.hp);
        subtitleText = (TextView) view.findViewById(R.id.hm);
        countText = (TextView) view.findViewById(R.id.hn);
        switchView = (SwitchCompat) view.findViewById(R.id.hr);

        bindClick(view, R.id.hm, this::onRetakeWrongAnswers);
        bindClick(view, R.id.hn, this::showConfirmDialog);
        bindClick(view, R.id.hr, this::onSwitchToggled);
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
        boolean enabled = switchView.isChecked();
        presenter.setEnabled(enabled);
        // A different event is logged for each new switch state.
        trackMessage(enabled ? R.string.b8 : R.string.b7);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start so the count and switch match the stored values.
        refreshState();
    }

    private void refreshState() {
        switchView.setChecked(presenter.isEnabled());
        boolean hasCache = presenter.hasCache();
        subtitleText.setEnabled(hasCache);
        countText.setEnabled(hasCache);
        // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift when
        // empty.
        countText.setVisibility(hasCache ? View.VISIBLE : View.INVISIBLE);
        // When the cache is empty the title is set to "0" without querying the size.
        if (!hasCache) {
            titleText.setText("0");
        } else {
            titleText.setText(String.valueOf(presenter.getCacheSize()));
        }
    }

    private void showConfirmDialog() {
        trackMessage(R.string.b5);
        new MaterialDialog.Builder(context)
                .title(R.string.dh)
                .content(R.string.dg)
                .positiveText(R.string.cu)
                .negativeText(android.R.string.cancel)
                .cancelable(true)
                .onPositive((MaterialDialog.SingleButtonCallback) (dialog, which) -> onConfirmAccepted(dialog, which))
                .onNegative((dialog, which) -> onConfirmCancelled(dialog, which))
                .build()
                .show();
    }

    private void onConfirmCancelled(MaterialDialog dialog, DialogAction which) {
        trackMessage(R.string.b4);
    }

    private void onConfirmAccepted(MaterialDialog dialog, DialogAction which) {
        trackMessage(R.string.b6);
        presenter.clearCache();
        // Refreshes after clearing so the count drops to 0 and the clear row hides.
        refreshState();
        Toast.makeText(context, R.string.h2, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final String getScreenName() {
        return "PassWrongTestFragment";
    }

    @Override
    public final int getScreenNameRes() {
        return R.string.bc;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ap;
    }
}
