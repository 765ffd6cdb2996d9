/*
 * Lists the accessor pairs for a test history record: identifiers, name, question and answer
 * counts, time and date values, the list of question strings and the list of answered TestRecord
 * entries.
 */
package unnamed;

import io.realm.RealmList;

public interface TestHistoryModel {
    String getId();

    void setId(String id);

    void setTotalQuestions(int totalQuestions);

    void setTestTime(long testTime);

    void setTestQuestions(RealmList<String> testQuestions);

    void setTestId(String testId);

    void setTotalAnswers(int totalAnswers);

    void setDate(long date);

    /**
     * In the proxy, unmanaged items passed here during construction are first copied into the
     * Realm.
     */
    void setAnsweredQuestionList(RealmList<TestRecord> answeredQuestionList);

    String getCategoryId();

    void setCorrectAnswers(int correctAnswers);

    void setCategoryId(String categoryId);

    String getTestFullName();

    void setWrongAnswers(int wrongAnswers);

    void setTestFullName(String testFullName);

    int getTotalQuestions();

    int getTotalAnswers();

    int getCorrectAnswers();

    int getWrongAnswers();

    long getTestTime();

    long getDate();

    RealmList<String> getTestQuestions();

    RealmList<TestRecord> getAnsweredQuestionList();

    String getTestId();
}
