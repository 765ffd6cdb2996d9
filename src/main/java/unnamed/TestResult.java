package unnamed;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestResult extends RealmObject implements LastTestRealmProxyInterface {
    private String title;
    private String categoryKey;
    private String testKey;
    private String levelKey;
    private int correctCount;
    private int totalCount;
    private long spentTime;
    private RealmList<String> topicIds;
    private RealmList<TestRecord> answers;

    /**
     * wrongAnswers goes to totalCount; testId, categoryId and testFullName go to categoryKey,
     * testKey and levelKey.
     */
    public TestResult(String testId, String categoryId, String testFullName, int correctAnswers, int wrongAnswers,
                      long testTime, List<TestRecord> answeredQuestionList, List<QuestionItem> testQuestions) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both lists exist before they are filled below, and the getters return these same lists.
        setTestQuestions(new RealmList<>());
        setAnsweredQuestionList(new RealmList<>());
        // Every result built here has the id "last_test", whatever test it describes.
        this.setId("last_test");
        this.setTestId(testId);
        this.setCategoryId(categoryId);
        this.setTestFullName(testFullName);
        this.setCorrectAnswers(correctAnswers);
        this.setWrongAnswers(wrongAnswers);
        this.setTestTime(testTime);
        this.getAnsweredQuestionList().clear();
        this.getAnsweredQuestionList().addAll(answeredQuestionList);
        // Only the question ids are kept, in test order; the question objects themselves are not
        // stored.
        for (QuestionItem question : testQuestions) {
            this.getTestQuestions().add(question.getId());
        }
    }

    /**
     * Keys by question id; "true" in any case gives true, and anything else, null included, gives
     * false. With duplicate ids the later record wins.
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
        title = value;
    }

    @Override
    public String getId() {
        return title;
    }

    @Override
    public void setTestQuestions(RealmList<String> value) {
        topicIds = value;
    }

    @Override
    public void setCorrectAnswers(int value) {
        correctCount = value;
    }

    /**
     * getWrongAnswers reads this same totalCount back.
     */
    @Override
    public void setWrongAnswers(int value) {
        totalCount = value;
    }

    @Override
    public void setTestTime(long value) {
        spentTime = value;
    }

    @Override
    public void setAnsweredQuestionList(RealmList<TestRecord> value) {
        answers = value;
    }

    @Override
    public void setTestId(String value) {
        categoryKey = value;
    }

    @Override
    public void setCategoryId(String value) {
        testKey = value;
    }

    @Override
    public void setTestFullName(String value) {
        levelKey = value;
    }

    @Override
    public String getTestId() {
        return categoryKey;
    }

    @Override
    public String getCategoryId() {
        return testKey;
    }

    @Override
    public String getTestFullName() {
        return levelKey;
    }

    @Override
    public int getCorrectAnswers() {
        return correctCount;
    }

    @Override
    public int getWrongAnswers() {
        return totalCount;
    }

    @Override
    public long getTestTime() {
        return spentTime;
    }

    @Override
    public RealmList getTestQuestions() {
        return topicIds;
    }

    @Override
    public RealmList getAnsweredQuestionList() {
        return answers;
    }

    @Override
    public String toString() {
        return "";
    }

    /**
     * The empty lists mean the list getters never return null; the id stays null.
     */
    public TestResult() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setTestQuestions(new RealmList<>());
        setAnsweredQuestionList(new RealmList<>());
    }
}
