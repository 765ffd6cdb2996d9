package unnamed;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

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
    public final AndroidInjector create(Object instance) {
        // Any other type fails this cast with ClassCastException.
        QuestionCountFragment instance2 = (QuestionCountFragment) instance;
        Preconditions.checkNotNull(instance2);
        return new QuestionCountFragmentSubcomponentImpl(this.component, instance2, (byte) 0);
    }
}
