package unnamed;

/**
 * copyOrUpdate, copy and update cast SectionItem objects to this, so every source must implement it.
 */
public interface FavoriteQuestionProxyInterface {
  public String getQuestionId();
  public void setQuestionId(String value);
  public void setQuestion(QuestionItem value);
  public QuestionItem getQuestion();
}
