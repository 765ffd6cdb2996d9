/*
 * Declares get and set methods for every persisted LastTest field. The proxy implements it, and
 * the proxy's copy routines cast TestResult objects to it so they can read and write fields on
 * managed and unmanaged instances alike.
 */
package unnamed;

import io.realm.RealmList;

public interface LastTestRealmProxyInterface {
    public void setCorrectAnswers(int value);

    public void setTestTime(long value);

    public void setTestQuestions(RealmList<String> value);

    public void setId(String value);

    public void setWrongAnswers(int value);

    public void setAnsweredQuestionList(RealmList<TestRecord> value);

    public void setTestId(String value);

    public String getTestId();

    public void setCategoryId(String value);

    public String getCategoryId();

    public void setTestFullName(String value);

    public String getTestFullName();

    public int getCorrectAnswers();

    public int getWrongAnswers();

    public long getTestTime();

    public RealmList<String> getTestQuestions();

    public RealmList<TestRecord> getAnsweredQuestionList();

    /**
     * On a managed proxy this returns the primary key, and the matching setId throws once
     * construction has finished.
     */
    public String getId();
}
