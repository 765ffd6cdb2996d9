package unnamed;

/**
 * Adds no behavior; passes every dependency to TestPresenter in the same order.
 */
public final class TestPresenterImpl extends TestPresenter {

    TestPresenterImpl(AppSettings settings, StatsPrefs progress, QuestionRepository questionRepo,
                      RemoveAfterCorrectPrefs license, QuestionRepository2 router, RepositoryHolder preferences,
                      TestQuestionsRepository bookmarks, TestFragmentView fragmentView) {

        super(settings, progress, questionRepo, license, router, preferences, bookmarks, fragmentView);
    }
}
