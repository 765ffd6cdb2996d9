/*
 * Creates the per-activity injector for a TestActivity: create casts its argument, rejects null
 * and returns a new ComponentInjectorFactory over the shared activityComponent, so each call
 * builds a separate activity graph.
 */
package unnamed;

import com.support.screen.TestActivity;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class ActivityComponentBinding implements ActivityInjectorFactory {
    final ActivityComponent activityComponent;

    private ActivityComponentBinding(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    ActivityComponentBinding(ActivityComponent activityComponent, byte unused) {
        this(activityComponent);
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // A null argument passes the cast and is stopped by checkNotNull below, while any other
        // type fails the cast first.
        TestActivity activity = (TestActivity) instance;
        Preconditions.checkNotNull(activity);
        return new ComponentInjectorFactory(this.activityComponent, activity, (byte) 0);
    }
}
