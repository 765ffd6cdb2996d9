/*
 * Dagger factory that builds a new ActivityHolder on each get() call, wrapping the Activity its
 * provider returns at that moment. Instances come only from the static create method.
 */
package unnamed;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityHolderFactory implements Factory {
    private final Provider<Activity> activityProvider;

    private ActivityHolderFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static ActivityHolderFactory create(Provider<Activity> activityProvider) {
        return new ActivityHolderFactory(activityProvider);
    }

    @Override
    public final Object get() {
        return new ActivityHolder(activityProvider.get());
    }
}
