package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new CachePresenterImpl, resolving all three providers at that call.
 */
public final class CachePresenterFactory implements Factory {

    private final Provider<QuestionRepository2> questionRepository2Provider;
    private final Provider<RemoveAfterCorrectPrefs> removeAfterCorrectPrefsProvider;
    private final Provider<PassWrongTestView> viewProvider;

    public CachePresenterFactory(Provider<QuestionRepository2> questionRepository2Provider, Provider<RemoveAfterCorrectPrefs> removeAfterCorrectPrefsProvider, Provider<PassWrongTestView> viewProvider) {
        this.questionRepository2Provider = questionRepository2Provider;
        this.removeAfterCorrectPrefsProvider = removeAfterCorrectPrefsProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public final Object get() {
        return new CachePresenterImpl(questionRepository2Provider.get(), removeAfterCorrectPrefsProvider.get(), viewProvider.get());
    }
}
