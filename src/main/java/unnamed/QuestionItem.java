/*
 * Realm-persisted question with an id, a category, its text stored in value, and an answer. The
 * three-argument constructor fills all of these except the answer, through the setters and after
 * any proxy context injection. The no-argument constructor leaves every field null.
 */
package unnamed;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class QuestionItem extends RealmObject implements QuestionModel {
    private String id;
    private String value;
    private String category;
    private String answer;

    @Override
    public String getCategory() {
        return category;
    }

    @Override
    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public String getAnswer() {
        return answer;
    }

    /**
     * The constructors never set the answer, so it is null until setAnswer.
     */
    @Override
    public void setAnswer(String answer) {
        this.answer = answer;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String questionId) {
        this.id = questionId;
    }

    /**
     * The question text is kept in value and set through setValue.
     */
    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String questionText) {
        this.value = questionText;
    }

    /**
     * Returns the empty string, so logging an instance shows none of its fields.
     */
    @Override
    public String toString() {
        return "";
    }

    /**
     * Arguments come as id, category, text, and value is the field that receives the text.
     */
    public QuestionItem(String questionId, String category, String questionText) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.setId(questionId);
        this.setCategory(category);
        this.setValue(questionText);
    }

    public QuestionItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
