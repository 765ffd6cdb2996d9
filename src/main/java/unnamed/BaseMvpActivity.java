/*
 * Activity base that injects itself from the application's injector and then runs a fixed start
 * sequence of subclass hooks: extra injection, layout, view binding, data, intent, views and
 * presenter. On a fresh start it commits the initial fragment into R.id.fragment_container; after
 * a restore it leaves fragment restoration to the fragment manager. Keyboard-hidden events go
 * through the same back handling as the back key, close requests finish the activity, and activity
 * results are passed on to the current fragments.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.driver.license.R;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.internal.Preconditions;

import java.util.HashMap;

public abstract class BaseMvpActivity<T extends BaseViewFragment, N extends ScreenNavigator> extends AppCompatActivity
        implements FragmentHost, HasAndroidInjector {

    public DispatchingAndroidInjector<Object> injector;

    /**
     * fragmentManager and controller must be set by the injection in onCreate; the initial
     * fragment commit, getCurrentFragment and onActivityResult dereference them.
     */
    public FragmentManager fragmentManager;

    public N controller;

    private Unbinder unbinder;

    private HashMap<Class<? extends Object>, Object> instances = new HashMap<>();

    protected abstract int getLayoutId();

    protected abstract T getInitialFragment();

    protected abstract void initPresenter();

    protected void injectDependencies() {

    }

    protected void initViews() {

    }

    protected void handleIntent(Intent intent) {
    }

    protected void initData() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Preconditions.checkNotNull(this, "activity");

        // The application must implement HasAndroidInjector, or onCreate throws before any setup.
        Application app = getApplication();
        if (!(app instanceof HasAndroidInjector)) {
            throw new RuntimeException(String.format("%s does not implement %s",
                    app.getClass().getCanonicalName(), HasAndroidInjector.class.getCanonicalName()));
        } else {
            HasAndroidInjector appImpl = (HasAndroidInjector) app;
            AndroidInjector<Object> appInj = appImpl.androidInjector();
            Preconditions.checkNotNull(appInj, "%s.androidInjector() returned null", appImpl.getClass());
            appInj.inject(this);
        }

        // Runs after field injection but before super.onCreate and setContentView, so overrides
        // can use injected fields but not views.
        injectDependencies();

        // Injection happens before this call, so injected fields are already set when the fragment
        // manager restores saved fragments.
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        // Binding needs the content view set on the line above; the Unbinder is released in
        // onDestroy.
        unbinder = ButterKnife.bind(this);

        initData();

        handleIntent(getIntent());

        // Runs after initData and handleIntent, so views can use that state; ViewActivity uses
        // this hook to inflate its header.
        initViews();

        initPresenter();

        // A non-null bundle means the fragments come back from saved state, and adding the initial
        // one again would give a duplicate.
        if (savedInstanceState == null) {
            T fragment = getInitialFragment();
            if (fragment != null) {
                // Goes through controller.activity, so controller must already be injected; the
                // fragment's screen name is used as its tag.
                controller.activity.fragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, fragment, fragment.getScreenName())
                        .commit();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every fragment returned by getFragments() receives the result.
        for (Fragment fragment : fragmentManager.getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public final AndroidInjector<Object> androidInjector() {
        return injector;
    }

    @Override
    public final void onKeyboardHidden() {
        // Treated exactly like a back press, including the canGoBack check.
        onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // Throws ClassCastException when an initial fragment exists and R.id.fragment_container holds something
        // other than a BaseDaggerFragment.
        getCurrentFragment();
        // With the default canGoBack, true passes through, so the system back handling runs unless
        // a subclass overrides it.
        if (canGoBack(true)) {
            super.onBackPressed();
        }
    }

    public boolean canGoBack(boolean fromBackKey) {
        // The default returns the flag unchanged: the back key gives true and any caller passing
        // false gets false.
        return fromBackKey;
    }

    @Override
    public final void onCloseRequested() {
        finish();
    }

    public final T getCurrentFragment() {
        // Null when nothing is in the container.
        Fragment fragment = fragmentManager.findFragmentById(R.id.fragment_container);

        // The type check applies only when an initial fragment is declared; otherwise whatever was
        // found, null included, is cast without a check.
        if (getInitialFragment() != null && !(fragment instanceof BaseDaggerFragment)) {
            throw new ClassCastException("fragment not instance of MVPBaseFragment");
        }

        return (T) fragment;
    }
}
