package unnamed;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builds a new CategoryFragmentSubcomponentImpl for every fragment passed in.
 */
final class CategoryFragmentSubcomponentFactoryImpl implements CategoryFragmentSubcomponentFactory {
    final ParentComponent component;

    private CategoryFragmentSubcomponentFactoryImpl(ParentComponent parentComponent) {
        this.component = parentComponent;
    }

    CategoryFragmentSubcomponentFactoryImpl(ParentComponent parentComponent, byte unused) {
        this(parentComponent);
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Any other type fails this cast with ClassCastException.
        CategoryFragment instance2 = (CategoryFragment) instance;
        Preconditions.checkNotNull(instance2);
        return new CategoryFragmentSubcomponentImpl(this.component, instance2, (byte) 0);
    }
}
