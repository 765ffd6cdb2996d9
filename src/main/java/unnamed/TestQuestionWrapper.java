/*
 * Realm model that pairs a string id with one QuestionItem. The full constructor sets both through
 * the setters, the no-argument constructor leaves them null, and toString returns "" in every
 * build.
 */
package unnamed;

import io.realm.RealmObject;

public class TestQuestionWrapper extends RealmObject implements TestQuestionWrapperRealmInterface {
    private String id;

    private QuestionItem question;

    public TestQuestionWrapper() {
    }

    public TestQuestionWrapper(final String id, final QuestionItem question) {
        setId(id);
        setQuestion(question);
    }

    @Override
    public void setQuestion(final QuestionItem question) {
        this.question = question;
    }

    @Override
    public QuestionItem getQuestion() {
        return question;
    }

    @Override
    public void setId(final String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "";
    }
}
