/*
 * Creates the injector for one QuestionCountFragment: create casts its argument, rejects null and
 * returns a new QuestionCountFragmentSubcomponentImpl over the stored parent component.
 */
package unnamed;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class QuestionCountFragmentSubcomponentFactoryImpl implements QuestionCountFragmentSubcomponentFactory {
    final ParentComponent parentComponent;

    private QuestionCountFragmentSubcomponentFactoryImpl(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    QuestionCountFragmentSubcomponentFactoryImpl(ParentComponent parentComponent, byte unused) {
        this(parentComponent);
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Any argument that is not a QuestionCountFragment fails here with ClassCastException.
        QuestionCountFragment fragment = (QuestionCountFragment) instance;
        Preconditions.checkNotNull(fragment);
        return new QuestionCountFragmentSubcomponentImpl(this.parentComponent, fragment, (byte) 0);
    }
}
