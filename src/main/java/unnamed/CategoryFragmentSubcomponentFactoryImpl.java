/*
 * Makes the injector for one CategoryFragment. It keeps the parent component, and create passes
 * that parent with the fragment to a new CategoryFragmentSubcomponentImpl.
 */
package unnamed;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builds a new CategoryFragmentSubcomponentImpl for every fragment passed in.
 */
final class CategoryFragmentSubcomponentFactoryImpl implements CategoryFragmentSubcomponentFactory {
    /**
     * Passed to every subcomponent this factory creates, so they all draw on the same parent.
     */
    final ParentComponent parentComponent;

    private CategoryFragmentSubcomponentFactoryImpl(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    /**
     * The byte only makes this constructor differ from the private one; its value is not used.
     */
    CategoryFragmentSubcomponentFactoryImpl(ParentComponent parentComponent, byte unused) {
        this(parentComponent);
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Any other type fails this cast with ClassCastException.
        CategoryFragment fragment = (CategoryFragment) instance;
        // A null instance passes the cast above, so null is caught here with a
        // NullPointerException instead.
        Preconditions.checkNotNull(fragment);
        return new CategoryFragmentSubcomponentImpl(this.parentComponent, fragment, (byte) 0);
    }
}
