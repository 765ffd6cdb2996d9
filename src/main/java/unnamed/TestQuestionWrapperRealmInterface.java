package unnamed;

/**
 * Copy code casts TestQuestionWrapper objects to this, so both the model and its proxy implement it.
 */
public interface TestQuestionWrapperRealmInterface {
    String getId();

    void setId(String id);

    QuestionItem getQuestion();

    void setQuestion(QuestionItem question);
}
