/*
 * Wrong-answer store operations and the remove-after-correct setting used by the wrong-answers
 * screen.
 */
package unnamed;

public interface CachePresenter extends Presenter {

    void setRemoveAfterCorrect(boolean enabled);

    void clearWrongAnswers();

    boolean hasWrongAnswers();

    boolean isRemoveAfterCorrect();

    long getWrongAnswerCount();
}
