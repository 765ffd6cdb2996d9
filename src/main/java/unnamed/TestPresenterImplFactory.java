/*
 * Injection factory for TestPresenterImpl that keeps one Provider for each constructor argument:
 * settings, pass stats, the question source, the remove-after-correct preference, the wrong-answer
 * bank, the repository holder, the bookmark store and the fragment view. The constructor only
 * stores the providers, so no dependency is fetched when the factory is built. Each get() call
 * pulls one value from every provider at that moment and returns a new presenter. Two calls
 * therefore give two separate presenters, and these share dependencies only if the providers
 * return the same instances.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new TestPresenterImpl from its providers on every get() call.
 */
public final class TestPresenterImplFactory implements Factory {

    private final Provider<AppSettings> settingsProvider;
    private final Provider<StatsPrefs> statsPrefsProvider;
    private final Provider<QuestionRepository> questionRepositoryProvider;
    private final Provider<RemoveAfterCorrectPrefs> removeAfterCorrectPrefsProvider;
    private final Provider<QuestionRepository2> wrongAnswerRepositoryProvider;
    private final Provider<RepositoryHolder> repositoryHolderProvider;
    private final Provider<TestQuestionsRepository> testQuestionsRepositoryProvider;
    private final Provider<TestFragmentView> viewProvider;

    /**
     * Parameter order differs from the TestPresenterImpl constructor only in naming; the types
     * line up one-to-one.
     */
    public TestPresenterImplFactory(Provider<AppSettings> settingsProvider, Provider<StatsPrefs> statsPrefsProvider,
                                    Provider<QuestionRepository> questionRepositoryProvider, Provider<RemoveAfterCorrectPrefs> removeAfterCorrectPrefsProvider,
                                    Provider<QuestionRepository2> wrongAnswerRepositoryProvider, Provider<RepositoryHolder> repositoryHolderProvider,
                                    Provider<TestQuestionsRepository> testQuestionsRepositoryProvider, Provider<TestFragmentView> viewProvider) {

        this.settingsProvider = settingsProvider;
        this.statsPrefsProvider = statsPrefsProvider;
        this.questionRepositoryProvider = questionRepositoryProvider;
        this.removeAfterCorrectPrefsProvider = removeAfterCorrectPrefsProvider;
        this.wrongAnswerRepositoryProvider = wrongAnswerRepositoryProvider;
        this.repositoryHolderProvider = repositoryHolderProvider;
        this.testQuestionsRepositoryProvider = testQuestionsRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public final Object get() {

        // The argument order must match the TestPresenterImpl constructor's parameter order.
        return new TestPresenterImpl(settingsProvider.get(), statsPrefsProvider.get(), questionRepositoryProvider.get(),
                removeAfterCorrectPrefsProvider.get(), wrongAnswerRepositoryProvider.get(), repositoryHolderProvider.get(),
                testQuestionsRepositoryProvider.get(), viewProvider.get());
    }
}
