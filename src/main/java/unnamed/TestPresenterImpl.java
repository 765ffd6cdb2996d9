/*
 * Concrete TestPresenter with no behaviour of its own; its constructor passes every dependency to
 * the parent unchanged and in the same order, and TestPresenterImplFactory creates it.
 */
package unnamed;

public final class TestPresenterImpl extends TestPresenter {

    TestPresenterImpl(AppSettings settings, StatsPrefs statsPrefs, QuestionRepository questionRepo,
                      RemoveAfterCorrectPrefs removeAfterCorrectPrefs, QuestionRepository2 wrongAnswerRepository, RepositoryHolder repositoryHolder,
                      TestQuestionsRepository bookmarks, TestFragmentView fragmentView) {

        super(settings, statsPrefs, questionRepo, removeAfterCorrectPrefs, wrongAnswerRepository, repositoryHolder, bookmarks, fragmentView);
    }
}
