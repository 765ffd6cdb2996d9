/*
 * Casts the object given to create to HomeActivity, checks it is non-null, and builds a new
 * ParentComponent from it and the ActivityComponent fixed at construction.
 */
package unnamed;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import com.support.screen.HomeActivity;

/**
 * Builds a new ParentComponent for every HomeActivity passed in.
 */
final class ParentComponentFactory implements ActivityInjectorFactory {
    final ActivityComponent activityComponent;

    private ParentComponentFactory(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    ParentComponentFactory(ActivityComponent activityComponent, byte unused) {
        this(activityComponent);
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // An object of another type fails here with ClassCastException, while null passes the cast
        // and is then rejected by checkNotNull.
        HomeActivity activity = (HomeActivity) instance;
        Preconditions.checkNotNull(activity);
        return new ParentComponent(this.activityComponent, activity, (byte) 0);
    }
}
