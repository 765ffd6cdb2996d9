/*
 * Dagger factory for the wrong-answers presenter. Each get call pulls a fresh value from each of
 * its three providers and builds a new CachePresenterImpl. It implements the raw Factory type, so
 * get returns Object.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CachePresenterFactory implements Factory {

    private final Provider<QuestionRepository2> wrongAnswerRepositoryProvider;
    private final Provider<RemoveAfterCorrectPrefs> removeAfterCorrectPrefsProvider;
    private final Provider<PassWrongTestView> viewProvider;

    public CachePresenterFactory(Provider<QuestionRepository2> wrongAnswerRepositoryProvider, Provider<RemoveAfterCorrectPrefs> removeAfterCorrectPrefsProvider, Provider<PassWrongTestView> viewProvider) {
        this.wrongAnswerRepositoryProvider = wrongAnswerRepositoryProvider;
        this.removeAfterCorrectPrefsProvider = removeAfterCorrectPrefsProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public final Object get() {
        // The argument order follows the constructor: repository, then prefs, then view.
        return new CachePresenterImpl(wrongAnswerRepositoryProvider.get(), removeAfterCorrectPrefsProvider.get(), viewProvider.get());
    }
}
