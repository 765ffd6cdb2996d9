package unnamed;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builds a new TestFragmentSubcomponentImpl for every fragment passed in.
 */
final class TestFragmentSubcomponentFactoryImpl implements TestFragmentSubcomponentFactory {
    final ComponentInjectorFactory component;

    private TestFragmentSubcomponentFactoryImpl(ComponentInjectorFactory component) {
        this.component = component;
    }

    TestFragmentSubcomponentFactoryImpl(ComponentInjectorFactory component, byte unused) {
        this(component);
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Any other type fails this cast with ClassCastException.
        TestFragment instance2 = (TestFragment) instance;
        Preconditions.checkNotNull(instance2);
        return new TestFragmentSubcomponentImpl(this.component, instance2, (byte) 0);
    }
}
