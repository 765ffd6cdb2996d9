/*
 * Fragment base that keeps its host typed as C and sets the window's soft-input mode to
 * adjust-resize. It does this once when views are set up, and again on every reshow, which also
 * re-runs initComponents and onShown.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

public abstract class AdjustResizeFragment<T extends Presenter, C extends HeaderProvider>
        extends BaseViewFragment<T>
{
    protected C activity;

    @Override
    protected void captureHost(Context context) {
        super.captureHost(context);
        // The cast to C erases to HeaderProvider, so a host that is not a HeaderProvider fails
        // here with ClassCastException.
        this.activity = (C) context;
    }

    @Override
    protected final void setupViews() {
        updateSoftInputMode();
        initComponents();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            initComponents();
            onShown();
            updateSoftInputMode();
        }
    }

    protected abstract void initComponents();

    protected void onShown() {}

    /**
     * Uses the stored context when it is an Activity, otherwise getActivity(). It returns without
     * change when neither yields an activity, as happens when the fragment is detached.
     */
    private void updateSoftInputMode() {
        Activity activity;

        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = getActivity();
        }
        if (activity == null) {
            return;
        }

        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
