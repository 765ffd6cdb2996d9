/*
 * Declares getters and setters for a question's id, category, value and answer text.
 */
package unnamed;

public interface QuestionModel {
    String getId();

    void setId(String id);

    void setValue(String value);

    String getCategory();

    void setCategory(String category);

    String getAnswer();

    void setAnswer(String answer);

    String getValue();
}
