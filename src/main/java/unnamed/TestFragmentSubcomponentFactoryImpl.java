package unnamed;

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
    public final eag a(Object instance) {
        // Any other type fails this cast with ClassCastException.
        TestFragment instance2 = (TestFragment) instance;
        eat.a(instance2);
        return new TestFragmentSubcomponentImpl(this.component, instance2, (byte) 0);
    }
}
