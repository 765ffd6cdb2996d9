/*
 * Favorites screen that shows how many favorites are stored. It has a button to take a test over
 * them and a button to clear them after confirmation. The button states and the count are
 * recomputed from the presenter at setup, on every onStart and after clearing. A take-test tap
 * goes to the host through FavoriteFragmentListener, while clearing goes through the presenter.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.driver.license.R;

public class FavoriteFragment extends BasePresenter2<CourseDownloadPresenter, HostView> implements
        FavoriteView {

    private TextView countText;

    private TextView takeTestButton;

    private TextView clearButton;

    public static FavoriteFragment newInstance() {
        return new FavoriteFragment();
    }

    @Override
    public void captureHost(Context context) {
        super.captureHost(context);

        // The listener stays null if the host does not implement the interface. The take-test
        // button then does nothing.
        if (context instanceof FavoriteFragmentListener) {
            listener = (FavoriteFragmentListener) context;
        }
    }

    @Override
    public void initComponents() {
        final ToolbarConfig toolbar = activity.getHeaderView();

        toolbar.setTitleRes(R.string.title_favorites);
        toolbar.setLeftVisible(true);
    }

    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);

        // updateViews uses these three views, so onViewReady must run before initPresenter.
        countText = view.findViewById(R.id.favorites_count);
        takeTestButton = view.findViewById(R.id.favorites_take_test);
        clearButton = view.findViewById(R.id.favorites_clear);

        bindClick(view, R.id.favorites_take_test, this::onTakeTestClicked);
        bindClick(view, R.id.favorites_clear, this::onClearClicked);
    }

    @Override
    public void initPresenter() {
        updateViews();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Recomputed on each start, so changes made while this screen was not visible are shown on
        // return.
        updateViews();
    }

    private void updateViews() {
        boolean hasFavorites = presenter.hasFavorites();

        // With no favorites, both buttons are disabled. The clear button is also hidden but keeps
        // its space, since it uses INVISIBLE rather than GONE.
        takeTestButton.setEnabled(hasFavorites);
        clearButton.setEnabled(hasFavorites);
        clearButton.setVisibility(hasFavorites ? View.VISIBLE : View.INVISIBLE);

        if (!hasFavorites) {
            // Shows "0" without calling getFavoriteCount.
            this.countText.setText("0");
        } else {
            this.countText.setText(String.valueOf(presenter.getFavoriteCount()));
        }
    }

    private void onTakeTestClicked() {
        FavoriteFragmentListener listener = this.listener;
        if (listener == null) {
            return;
        }

        listener.onFavoritesTestRequested();
    }

    private void onClearClicked() {
        // Opening the dialog is tracked separately from its outcome.
        trackMessage(R.string.event_favorites_clear_opened);

        new MaterialDialog.Builder(context)
                .title(R.string.clear_favorites_dialog_title)
                .content(R.string.clear_favorites_dialog_message)
                .positiveText(R.string.dialog_ok)
                .negativeText(android.R.string.cancel)
                .cancelable(true)
                .onPositive((dialog, which) -> onClearConfirmed(dialog, which))
                .onNegative((dialog, which) -> onClearCancelled(dialog, which))
                .build().show();
    }

    private void onClearCancelled(MaterialDialog dialog, DialogAction which) {
        trackMessage(R.string.event_favorites_clear_cancelled);
    }

    private void onClearConfirmed(MaterialDialog dialog, DialogAction which) {
        trackMessage(R.string.event_favorites_cleared);
        // Clears first and redraws second, so updateViews reads the emptied repository.
        presenter.clearFavorites();
        updateViews();

        Toast.makeText(context, R.string.toast_favorites_cleared, Toast.LENGTH_SHORT).show();
    }

    /**
     * Set only in captureHost.
     */
    private FavoriteFragmentListener listener;

    @Override
    public int getScreenNameRes() {
        return R.string.screen_favorites;
    }

    @Override
    public String getScreenName() {
        return "FavoriteFragment";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_favorites;
    }
}
