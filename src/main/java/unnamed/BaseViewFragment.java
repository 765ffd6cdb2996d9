/*
 * Fragment base that adds a presenter, layout-id inflation and screen tracking to
 * BaseDaggerFragment. After the parent's view-restore work has bound views, it reads arguments,
 * creates the presenter and sets up views, in that order. It then reports the screen name to every
 * analytics listener. When the view is destroyed, the presenter is destroyed before the parent
 * unbinds.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

public abstract class BaseViewFragment<T extends Presenter>
        extends BaseDaggerFragment
        implements MessageListener
{
    public T presenter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        // The parent call runs onViewReady and ButterKnife binding first, so the steps below can
        // use bound fields.
        super.onViewStateRestored(savedInstanceState);

        // Arguments are read before initPresenter so the presenter can depend on them, and
        // setupViews runs after initPresenter so it can reach the presenter.
        readArguments(getArguments());
        initPresenter();
        setupViews();

        final int nameResId = getScreenNameRes();
        // A resource id of -1 means no screen name. A name that resolves to an empty string is
        // also skipped.
        if (nameResId != -1) {
            final String name = getString(nameResId);

            if (!TextUtils.isEmpty(name)) {
                // Analytics.init runs with the application context before Analytics.tracker is
                // read.
                Analytics.init(context.getApplicationContext());
                Tracker tracker = Analytics.tracker;
                if (tracker.hasListeners()) {
                    // Every registered listener receives the screen name through onScreen.
                    for (int i = 0, size = tracker.listeners.size(); i < size; i++) {
                        tracker.listeners.get(i).onScreen(name);
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // initPresenter must have set presenter by now, or this call throws NullPointerException.
        presenter.destroy();
        super.onDestroyView();
    }

    public abstract String getScreenName();

    protected abstract int getLayoutId();

    protected abstract int getScreenNameRes();

    protected abstract void initPresenter();

    protected void setupViews() {

    }

    protected void readArguments(Bundle args) {
    }

    @Override
    public final void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public final void trackMessage(int stringId) {
        // View.NO_ID is also -1, so both checks reject the same value, meaning no message.
        if (stringId == -1 || stringId == View.NO_ID) {
            return;
        }

        String title = "";
        String content = "";

        // getString throws IllegalStateException when the fragment is not attached. In that case
        // the stored context is used, and if it is null both strings stay empty. The title and the
        // content come from the same id.
        try {
            title = getString(stringId);
            content = getString(stringId);
        } catch (IllegalStateException e) {
            if (context != null) {
                title = context.getString(stringId);
                content = context.getString(stringId);
            }
        }

        // An empty result means the lookup failed, so nothing is tracked.
        if (TextUtils.isEmpty(title)) {
            return;
        }

        if (TextUtils.isEmpty(content)) {
            return;
        }

        Analytics.track(title, content, context.getApplicationContext());
    }
}
