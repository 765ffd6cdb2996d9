package unnamed;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builds a new MainFragmentSubcomponentImpl for every fragment passed in.
 */
final class MainFragmentSubcomponentFactoryImpl implements MainFragmentSubcomponentFactory {
    final ParentComponent component;

    private MainFragmentSubcomponentFactoryImpl(ParentComponent parentComponent) {
        this.component = parentComponent;
    }

    MainFragmentSubcomponentFactoryImpl(ParentComponent parentComponent, byte unused) {
        this(parentComponent);
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Any other type fails this cast with ClassCastException.
        MainFragment instance2 = (MainFragment) instance;
        Preconditions.checkNotNull(instance2);
        return new MainFragmentSubcomponentImpl(this.component, instance2, (byte) 0);
    }
}
