/*
 * Dialog-capable fragment base that injects itself on attach, records its context and host, binds
 * views with ButterKnife once view state is restored, and unbinds them when the view is destroyed.
 * onAttach looks for an injector up the parent-fragment chain, then in the activity, then in the
 * application, and injects before super.onAttach. Subclasses hook in through captureHost,
 * onViewReady and shouldBindViews. hideKeyboard hides the soft keyboard and then notifies the
 * host.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.internal.Preconditions;

public abstract class BaseDaggerFragment extends DialogFragment implements HasAndroidInjector {
    public DispatchingAndroidInjector<Object> androidInjector;
    protected FragmentManager fragmentManager;

    public Context context;
    protected FragmentHost host;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        Preconditions.checkNotNull(this, "fragment");

        // Look for the injector in the parent fragments, then in the activity and its application
        Fragment fragment = this;
        HasAndroidInjector injectorHolder;
        // The first parent fragment that is a HasAndroidInjector wins. When the chain ends, the
        // activity is tried, then its application, and if neither qualifies an
        // IllegalArgumentException naming this class is thrown.
        while (true) {
            fragment = fragment.getParentFragment();
            if (fragment == null) {
                Activity activity = getActivity();
                if (activity instanceof HasAndroidInjector) {
                    injectorHolder = (HasAndroidInjector) activity;
                } else {
                    // This step needs getActivity() to return a non-null activity at attach time.
                    if (!(activity.getApplication() instanceof HasAndroidInjector)) {
                        throw new IllegalArgumentException(String.format("No injector was found for %s",
                                getClass().getCanonicalName()));
                    }
                    injectorHolder = (HasAndroidInjector) activity.getApplication();
                }
                break;
            }
            if (fragment instanceof HasAndroidInjector) {
                injectorHolder = (HasAndroidInjector) fragment;
                break;
            }
        }

        // The lookup result is logged only when debug logging is enabled for the
        // "dagger.android.support" tag.
        if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
            Log.d("dagger.android.support", String.format("An injector for %s was found in %s", getClass().getCanonicalName(),
                    injectorHolder.getClass().getCanonicalName()));
        }

        AndroidInjector<Object> injector = injectorHolder.androidInjector();
        // A null injector fails here with a NullPointerException whose message names the holder
        // class.
        Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", injectorHolder.getClass());
        // Injection runs before context, host and super.onAttach are set, so injected members are
        // ready for anything those steps call.
        injector.inject(this);

        // context is assigned before captureHost, so overrides such as the one in
        // AdjustResizeFragment can read it.
        this.context = context;
        captureHost(context);
        super.onAttach(context);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setStyle has to run before super.onCreateDialog for the style to apply to the dialog it
        // builds.
        setStyle(STYLE_NORMAL, MenuIds.DIALOG_STYLE);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        View fragmentView = getView();
        // onViewReady runs before ButterKnife binding, so fields bound by ButterKnife are not yet
        // set inside onViewReady.
        onViewReady(fragmentView);

        if (shouldBindViews()) {
            unbinder = ButterKnife.bind(this, fragmentView);
        }
    }

    @Override
    public void onDestroyView() {
        // unbinder stays null when shouldBindViews returned false. unbind clears the bound view
        // references before the view is torn down.
        if (unbinder != null) {
            unbinder.unbind();
        }

        super.onDestroyView();
    }

    @Override
    public final AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    protected static void bindClick(View view, final int id, final ClickListener2 listener) {
        final View button = view.findViewById(id);
        // When no view has this id, no listener is set and nothing is reported.
        if (button == null) {
            return;
        }

        // The clicked view reaches dispatchClick, which ignores it and calls the no-argument
        // onClick.
        button.setOnClickListener(v -> dispatchClick(listener, v));
    }

    private static void dispatchClick(ClickListener2 listener, View v) {
        listener.onClick();
    }

    /**
     * A context that is not a FragmentHost leaves host unchanged.
     */
    protected void captureHost(Context context) {
        if (context instanceof FragmentHost) {
            this.host = (FragmentHost) context;
        }
    }

    protected final void hideKeyboard() {
        Activity activity = null;

        // The keyboard is hidden only while the fragment is added and its context is an Activity.
        // The host callback below runs whether or not anything was hidden.
        if (context != null && isAdded()) {
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
        }

        if (activity != null) {
            final View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // HIDE_NOT_ALWAYS leaves the keyboard up if it was originally shown with
                    // SHOW_FORCED.
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }

        if (host == null) {
            return;
        }

        host.onKeyboardHidden();
    }

    /**
     * Returning false skips ButterKnife binding, so onDestroyView has nothing to unbind.
     */
    protected boolean shouldBindViews() {
        return true;
    }

    protected void onViewReady(View view) {

    }
}
