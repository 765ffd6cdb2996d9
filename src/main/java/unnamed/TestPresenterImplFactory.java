package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new TestPresenterImpl from its providers on every get() call.
 */
public final class TestPresenterImplFactory implements Factory {

    private final Provider<AppSettings> settingsProvider;
    private final Provider<StatsPrefs> progressProvider;
    private final Provider<QuestionRepository> questionsProvider;
    private final Provider<RemoveAfterCorrectPrefs> preferencesProvider;
    private final Provider<QuestionRepository2> routerProvider;
    private final Provider<RepositoryHolder> bookmarksProvider;
    private final Provider<TestQuestionsRepository> licenseProvider;
    private final Provider<TestFragmentView> fragmentProvider;

    public TestPresenterImplFactory(Provider<AppSettings> settingsProvider, Provider<StatsPrefs> progressProvider,
                                    Provider<QuestionRepository> questionsProvider, Provider<RemoveAfterCorrectPrefs> preferencesProvider,
                                    Provider<QuestionRepository2> routerProvider, Provider<RepositoryHolder> bookmarksProvider,
                                    Provider<TestQuestionsRepository> licenseProvider, Provider<TestFragmentView> fragmentProvider) {

        this.settingsProvider = settingsProvider;
        this.progressProvider = progressProvider;
        this.questionsProvider = questionsProvider;
        this.preferencesProvider = preferencesProvider;
        this.routerProvider = routerProvider;
        this.bookmarksProvider = bookmarksProvider;
        this.licenseProvider = licenseProvider;
        this.fragmentProvider = fragmentProvider;
    }

    /**
     * No instance is kept here; each call constructs a new presenter.
     */
    @Override
    public final Object get() {

        // The argument order must match the TestPresenter constructor, not the field names:
        // preferencesProvider fills license, bookmarksProvider fills preferences, and
        // licenseProvider fills bookmarks.
        return new TestPresenterImpl(settingsProvider.get(), progressProvider.get(), questionsProvider.get(),
                preferencesProvider.get(), routerProvider.get(), bookmarksProvider.get(),
                licenseProvider.get(), fragmentProvider.get());
    }
}
