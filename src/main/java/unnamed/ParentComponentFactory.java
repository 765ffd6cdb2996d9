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
        // Any other type fails this cast with ClassCastException.
        HomeActivity instance2 = (HomeActivity) instance;
        Preconditions.checkNotNull(instance2);
        return new ParentComponent(this.activityComponent, instance2, (byte) 0);
    }
}
