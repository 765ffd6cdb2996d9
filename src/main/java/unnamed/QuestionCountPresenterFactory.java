/*
 * Dagger factory that builds a new QuestionCountPresenterImpl from the provided
 * QuestionCountScreen view on every get call.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionCountPresenterFactory implements Factory {

    private final Provider<QuestionCountScreen> viewProvider;

    public QuestionCountPresenterFactory(Provider<QuestionCountScreen> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public final Object get() {
        return new QuestionCountPresenterImpl(viewProvider.get());
    }
}
