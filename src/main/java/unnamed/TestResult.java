/*
 * Realm-persisted summary of a finished test. It holds the test and category ids, a display name,
 * the correct and wrong counts, the time, the ids of the asked questions and the answer records.
 * The full constructor always sets the id to "last_test", so every result built this way shares
 * one id. getAnswerStates turns the answer records into a map from question id to Boolean.
 */
package unnamed;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestResult extends RealmObject implements LastTestRealmProxyInterface {
    private String id;
    private String testId;
    private String categoryId;
    private String testFullName;
    private int correctAnswers;
    private int wrongAnswers;
    private long testTime;
    private RealmList<String> testQuestions;
    private RealmList<TestRecord> answeredQuestionList;

    public TestResult(String testId, String categoryId, String testFullName, int correctAnswers, int wrongAnswers,
                      long testTime, List<TestRecord> answeredQuestionList, List<QuestionItem> testQuestions) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both lists are created before they are filled, so the getters used below never return
        // null.
        setTestQuestions(new RealmList<>());
        setAnsweredQuestionList(new RealmList<>());
        this.setId("last_test");
        this.setTestId(testId);
        this.setCategoryId(categoryId);
        this.setTestFullName(testFullName);
        this.setCorrectAnswers(correctAnswers);
        this.setWrongAnswers(wrongAnswers);
        this.setTestTime(testTime);
        this.getAnsweredQuestionList().clear();
        this.getAnsweredQuestionList().addAll(answeredQuestionList);
        // Only each question's id is kept, e.g. questions "a" and "b" give testQuestions ["a",
        // "b"]; a null testQuestions argument throws here.
        for (QuestionItem question : testQuestions) {
            this.getTestQuestions().add(question.getId());
        }
    }

    /**
     * Builds a fresh map on each call. A value other than "true" in any case maps to false, and a
     * later record with the same key overwrites an earlier one, e.g. (q1, "true") then (q1,
     * "false") gives q1 -> false.
     */
    public final Map<String, Boolean> getAnswerStates() {
        Map<String, Boolean> answerStates = new HashMap<>();
        for (TestRecord item : (RealmList<TestRecord>) this.getAnsweredQuestionList()) {
            answerStates.put(item.getKey(), Boolean.valueOf(item.getValue()));
        }
        return answerStates;
    }

    @Override
    public void setId(String value) {
        id = value;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setTestQuestions(RealmList<String> value) {
        testQuestions = value;
    }

    @Override
    public void setCorrectAnswers(int value) {
        correctAnswers = value;
    }

    @Override
    public void setWrongAnswers(int value) {
        wrongAnswers = value;
    }

    @Override
    public void setTestTime(long value) {
        testTime = value;
    }

    @Override
    public void setAnsweredQuestionList(RealmList<TestRecord> value) {
        answeredQuestionList = value;
    }

    @Override
    public void setTestId(String value) {
        testId = value;
    }

    @Override
    public void setCategoryId(String value) {
        categoryId = value;
    }

    @Override
    public void setTestFullName(String value) {
        testFullName = value;
    }

    @Override
    public String getTestId() {
        return testId;
    }

    @Override
    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public String getTestFullName() {
        return testFullName;
    }

    @Override
    public int getCorrectAnswers() {
        return correctAnswers;
    }

    @Override
    public int getWrongAnswers() {
        return wrongAnswers;
    }

    @Override
    public long getTestTime() {
        return testTime;
    }

    @Override
    public RealmList getTestQuestions() {
        return testQuestions;
    }

    @Override
    public RealmList getAnsweredQuestionList() {
        return answeredQuestionList;
    }

    @Override
    public String toString() {
        return "";
    }

    /**
     * Also creates empty lists, leaving the ids null, the counts 0 and the time 0.
     */
    public TestResult() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setTestQuestions(new RealmList<>());
        setAnsweredQuestionList(new RealmList<>());
    }
}
