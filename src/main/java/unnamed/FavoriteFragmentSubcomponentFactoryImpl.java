package unnamed;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builds a new FavoriteFragmentSubcomponentImpl for every fragment passed in.
 */
final class FavoriteFragmentSubcomponentFactoryImpl implements FavoriteFragmentSubcomponentFactory {
    final ParentComponent component;

    private FavoriteFragmentSubcomponentFactoryImpl(ParentComponent parentComponent) {
        this.component = parentComponent;
    }

    FavoriteFragmentSubcomponentFactoryImpl(ParentComponent parentComponent, byte unused) {
        this(parentComponent);
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Any other type fails this cast with ClassCastException.
        FavoriteFragment instance2 = (FavoriteFragment) instance;
        Preconditions.checkNotNull(instance2);
        return new FavoriteFragmentSubcomponentImpl(this.component, instance2, (byte) 0);
    }
}
