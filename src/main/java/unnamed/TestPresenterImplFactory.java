package unnamed;

/**
 * Builds a new TestPresenterImpl from its providers on every a() call.
 */
public final class TestPresenterImplFactory implements eap {

    private final esp<AppSettings> settingsProvider;
    private final esp<StatsPrefs> progressProvider;
    private final esp<QuestionRepository> questionsProvider;
    private final esp<RemoveAfterCorrectPrefs> preferencesProvider;
    private final esp<QuestionRepository2> routerProvider;
    private final esp<RepositoryHolder> bookmarksProvider;
    private final esp<TestQuestionsRepository> licenseProvider;
    private final esp<TestFragmentView> fragmentProvider;

    public TestPresenterImplFactory(esp<AppSettings> settingsProvider, esp<StatsPrefs> progressProvider,
                                    esp<QuestionRepository> questionsProvider, esp<RemoveAfterCorrectPrefs> preferencesProvider,
                                    esp<QuestionRepository2> routerProvider, esp<RepositoryHolder> bookmarksProvider,
                                    esp<TestQuestionsRepository> licenseProvider, esp<TestFragmentView> fragmentProvider) {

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
    public final Object a() {

        // The argument order must match the TestPresenter constructor, not the field names:
        // preferencesProvider fills license, bookmarksProvider fills preferences, and
        // licenseProvider fills bookmarks.
        return new TestPresenterImpl(settingsProvider.a(), progressProvider.a(), questionsProvider.a(),
                preferencesProvider.a(), routerProvider.a(), bookmarksProvider.a(),
                licenseProvider.a(), fragmentProvider.a());
    }
}
