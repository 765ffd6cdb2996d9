package unnamed;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builds a new ResultFragmentSubcomponentImpl for every fragment passed in.
 */
final class ResultFragmentSubcomponentFactoryImpl implements ResultFragmentSubcomponentFactory {
    final ComponentInjectorFactory component;

    private ResultFragmentSubcomponentFactoryImpl(ComponentInjectorFactory component) {
        this.component = component;
    }

    ResultFragmentSubcomponentFactoryImpl(ComponentInjectorFactory component, byte unused) {
        this(component);
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Any other type fails this cast with ClassCastException.
        ResultFragment instance2 = (ResultFragment) instance;
        Preconditions.checkNotNull(instance2);
        return new ResultFragmentSubcomponentImpl(this.component, instance2, (byte) 0);
    }
}
