/*
 * Application base that runs a subclass setup hook right after creation and hands out its injector
 * field.
 */
package unnamed;

import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.List;

public abstract class BaseInjectedActivity extends Application implements AnalyticsProvider, HasAndroidInjector {
    public DispatchingAndroidInjector<Object> injector;

    @Override
    public void onCreate() {
        super.onCreate();

        // initApplication runs only after the superclass onCreate has finished.
        initApplication();
    }

    protected abstract void initApplication();

    @Override
    public final AndroidInjector<Object> androidInjector() {
        // Returned unchecked; if still null when BaseMvpActivity.onCreate asks for it, that
        // onCreate throws.
        return injector;
    }

    @Override
    public List<AnalyticsListener> getListeners() {
        // Null here makes Tracker.hasListeners false, so Analytics.track sends nothing unless a
        // subclass overrides this.
        return null;
    }
}
