package unnamed;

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
    public final eag a(Object instance) {
        // Any other type fails this cast with ClassCastException.
        PassWrongTestFragment instance2 = (PassWrongTestFragment) instance;
        eat.a(instance2);
        return new PassWrongTestFragmentSubcomponentImpl(this.component, instance2, (byte) 0);
    }
}
