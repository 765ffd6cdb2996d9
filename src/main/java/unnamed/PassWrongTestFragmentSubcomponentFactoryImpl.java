package unnamed;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builds a new PassWrongTestFragmentSubcomponentImpl for every fragment passed in.
 */
final class PassWrongTestFragmentSubcomponentFactoryImpl implements PassWrongTestFragmentSubcomponentFactory {
    final ParentComponent component;

    private PassWrongTestFragmentSubcomponentFactoryImpl(ParentComponent parentComponent) {
        this.component = parentComponent;
    }

    PassWrongTestFragmentSubcomponentFactoryImpl(ParentComponent parentComponent, byte unused) {
        this(parentComponent);
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Any other type fails this cast with ClassCastException.
        PassWrongTestFragment instance2 = (PassWrongTestFragment) instance;
        Preconditions.checkNotNull(instance2);
        return new PassWrongTestFragmentSubcomponentImpl(this.component, instance2, (byte) 0);
    }
}
