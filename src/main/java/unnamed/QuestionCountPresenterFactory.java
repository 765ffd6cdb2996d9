package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new QuestionCountPresenterImpl from the provided view.
 */
public final class QuestionCountPresenterFactory implements Factory {

    private final Provider<QuestionCountScreen> view;

    public QuestionCountPresenterFactory(Provider<QuestionCountScreen> view) {
        this.view = view;
    }

    @Override
    public final Object get() {
        return new QuestionCountPresenterImpl(view.get());
    }
}
