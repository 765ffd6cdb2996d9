/*
 * Wrong-answers presenter whose emptiness check, count and clearing all go to the wrong-answer
 * repository, while the remove-after-correct setting is read and written through
 * RemoveAfterCorrectPrefs. The constructor passes the repository to the base view model's
 * registerRepository. PassWrongTestFragment reads these methods in its refreshState.
 */
package unnamed;

public final class CachePresenterImpl extends BaseViewModel<PassWrongTestView> implements CachePresenter {

    private final QuestionRepository2 wrongAnswerRepository;
    private final RemoveAfterCorrectPrefs removeAfterCorrectPrefs;

    protected CachePresenterImpl(QuestionRepository2 wrongAnswerRepository, RemoveAfterCorrectPrefs removeAfterCorrectPrefs, PassWrongTestView view) {
        super(view);
        this.wrongAnswerRepository = wrongAnswerRepository;
        this.removeAfterCorrectPrefs = removeAfterCorrectPrefs;
        registerRepository(wrongAnswerRepository);
    }

    @Override
    public final boolean hasWrongAnswers() {
        // Zero counts as empty. getWrongAnswerCount returns this same count.
        return wrongAnswerRepository.count() > 0;
    }

    @Override
    public final boolean isRemoveAfterCorrect() {
        return removeAfterCorrectPrefs.isRemoveAfterCorrectAnswer();
    }

    @Override
    public final void setRemoveAfterCorrect(boolean enabled) {
        removeAfterCorrectPrefs.setRemoveAfterCorrectAnswer(enabled);
    }

    @Override
    public final long getWrongAnswerCount() {
        return wrongAnswerRepository.count();
    }

    @Override
    public final void clearWrongAnswers() {
        wrongAnswerRepository.deleteAll();
    }
}
