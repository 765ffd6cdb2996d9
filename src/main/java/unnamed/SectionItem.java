/*
 * Realm-persisted link from a question id to a QuestionItem object. The two-argument constructor
 * sets both through setters, after any proxy context injection.
 */
package unnamed;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class SectionItem extends RealmObject implements FavoriteQuestionProxyInterface {
    private String questionId;
    private QuestionItem question;

    @Override
    public QuestionItem getQuestion() {
        return question;
    }

    @Override
    public void setQuestion(QuestionItem question) {
        this.question = question;
    }

    @Override
    public String getQuestionId() {
        return questionId;
    }

    @Override
    public void setQuestionId(String id) {
        this.questionId = id;
    }

    /**
     * Returns the empty string, which hides both fields from logs.
     */
    @Override
    public String toString() {
        return "";
    }

    /**
     * The id and the question's own id are stored separately and never checked against each other.
     */
    public SectionItem(String id, QuestionItem question) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.setQuestionId(id);
        this.setQuestion(question);
    }

    public SectionItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
