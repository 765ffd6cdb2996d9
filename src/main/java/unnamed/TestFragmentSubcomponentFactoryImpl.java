/*
 * Creates the injector for one TestFragment: create casts its argument, rejects null and returns a
 * new TestFragmentSubcomponentImpl tied to the TestActivity's ComponentInjectorFactory.
 */
package unnamed;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class TestFragmentSubcomponentFactoryImpl implements TestFragmentSubcomponentFactory {
    final ComponentInjectorFactory parentComponent;

    private TestFragmentSubcomponentFactoryImpl(ComponentInjectorFactory parentComponent) {
        this.parentComponent = parentComponent;
    }

    TestFragmentSubcomponentFactoryImpl(ComponentInjectorFactory parentComponent, byte unused) {
        this(parentComponent);
    }

    @Override
    public final AndroidInjector create(Object instance) {
        TestFragment fragment = (TestFragment) instance;
        // Null passes the cast, so checkNotNull above is what rejects it.
        Preconditions.checkNotNull(fragment);
        return new TestFragmentSubcomponentImpl(this.parentComponent, fragment, (byte) 0);
    }
}
