package unnamed;

/**
 * Builds a new QuestionCountFragmentSubcomponentImpl for every fragment passed in.
 */
final class QuestionCountFragmentSubcomponentFactoryImpl implements QuestionCountFragmentSubcomponentFactory {
    final ParentComponent component;

    private QuestionCountFragmentSubcomponentFactoryImpl(ParentComponent parentComponent) {
        this.component = parentComponent;
    }

    QuestionCountFragmentSubcomponentFactoryImpl(ParentComponent parentComponent, byte unused) {
        this(parentComponent);
    }

    @Override
    public final eag a(Object instance) {
        // Any other type fails this cast with ClassCastException.
        QuestionCountFragment instance2 = (QuestionCountFragment) instance;
        eat.a(instance2);
        return new QuestionCountFragmentSubcomponentImpl(this.component, instance2, (byte) 0);
    }
}
