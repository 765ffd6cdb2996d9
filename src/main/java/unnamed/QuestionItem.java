package unnamed;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class QuestionItem extends RealmObject implements QuestionModel {
    private String questionKey;
    private String text;
    private String optionA;
    private String explanation;

    /**
     * The category is kept in optionA.
     */
    @Override
    public String getCategory() {
        return optionA;
    }

    @Override
    public void setCategory(String category) {
        optionA = category;
    }

    @Override
    public String getAnswer() {
        return explanation;
    }

    /**
     * The answer is kept in explanation; the constructors never set it, so it is null until
     * setAnswer.
     */
    @Override
    public void setAnswer(String answer) {
        this.explanation = answer;
    }

    @Override
    public String getId() {
        return questionKey;
    }

    @Override
    public void setId(String questionId) {
        this.questionKey = questionId;
    }

    /**
     * The question text is kept in text and set through setValue.
     */
    @Override
    public String getValue() {
        return text;
    }

    @Override
    public void setValue(String question) {
        this.text = question;
    }

    /**
     * Every instance gives an empty string.
     */
    @Override
    public String toString() {
        return "";
    }

    public QuestionItem(String questionId, String category, String question) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.setId(questionId);
        this.setCategory(category);
        this.setValue(question);
    }

    public QuestionItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
