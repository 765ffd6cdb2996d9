/*
 * Realm model for one finished test. It holds the identifiers and name, question and answer
 * counts, elapsed time, a creation timestamp, the answers as TestRecord entries and the ids of the
 * questions asked. The full constructor turns a map of question id to correctness into TestRecord
 * entries, reduces the QuestionItem list to ids and stamps the current time. The no-argument
 * constructor only sets up empty lists.
 */
package unnamed;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TestHistory extends RealmObject implements TestHistoryModel {

    private String id;

    private String testId;

    private String categoryId;

    private String testFullName;

    private int totalQuestions;

    private int totalAnswers;

    private int correctAnswers;

    private int wrongAnswers;

    private long testTime;

    /**
     * Holds epoch milliseconds from System.currentTimeMillis() when set by the full constructor.
     * It stays 0 after the no-argument constructor until setDate is called.
     */
    private long date;

    private RealmList<TestRecord> answeredQuestionList;

    /**
     * Holds question ids, not QuestionItem objects, in the order of the list given to the
     * constructor.
     */
    private RealmList<String> testQuestions;

    /**
     * Both lists start empty rather than null, so the getters return usable lists before anything
     * is added.
     */
    public TestHistory() {
        setTestQuestions(new RealmList<>());
        setAnsweredQuestionList(new RealmList<>());
    }

    /**
     * totalQuestions and totalAnswers are stored as passed and are not derived from questionList
     * or the answer map, so they can differ from the list sizes.
     */
    public TestHistory(String id, String testId, String categoryId, String testFullName, int totalQuestions,
                       int totalAnswers, int correctAnswers, int wrongAnswers, long testTime,
                       List<QuestionItem> questionList, HashMap<String, Boolean> answeredQuestions) {
        setTestQuestions(new RealmList<>());
        setAnsweredQuestionList(new RealmList<>());
        setId(id);
        setTestId(testId);
        setCategoryId(categoryId);
        setTestFullName(testFullName);
        setTotalQuestions(totalQuestions);
        setTotalAnswers(totalAnswers);
        setCorrectAnswers(correctAnswers);
        setWrongAnswers(wrongAnswers);
        setTestTime(testTime);
        getAnsweredQuestionList().clear();
        final Set<String> incomingKeys = answeredQuestions.keySet();
        final Set<String> existingKeys = new HashSet<>();
        // Each answered question becomes a TestRecord owned by this record's id. Its status is
        // stored as the string "true" or "false".
        for (String questionId : incomingKeys) {
            // A null value in the map throws NullPointerException on unboxing. Keys come in
            // HashMap order, so the records do not follow the order of answering.
            final boolean correct = answeredQuestions.get(questionId);
            TestRecord answer = TestRecord.create(id, questionId, String.valueOf(correct));
            // TestRecord.create is called again while its key is already taken. Every key in the
            // list is therefore distinct, and the loop ends only once create yields an unused key.
            while (existingKeys.contains(answer.getKey())) {
                answer = TestRecord.create(id, questionId, String.valueOf(correct));
            }
            existingKeys.add(answer.getKey());
            getAnsweredQuestionList().add(answer);
        }
        // Question ids keep the order of the list, and duplicate ids are kept.
        for (QuestionItem questionItem : questionList) {
            getTestQuestions().add(questionItem.getId());
        }
        // date is the time of construction, not the time the test began; the test's duration is
        // kept separately in testTime.
        setDate(System.currentTimeMillis());
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void setTestId(String testId) {
        this.testId = testId;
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
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public String getTestFullName() {
        return testFullName;
    }

    @Override
    public void setTestFullName(String testFullName) {
        this.testFullName = testFullName;
    }

    @Override
    public int getTotalQuestions() {
        return totalQuestions;
    }

    @Override
    public void setTotalQuestions(int totalQuestions) {
        this.totalQuestions = totalQuestions;
    }

    @Override
    public int getTotalAnswers() {
        return totalAnswers;
    }

    @Override
    public void setTotalAnswers(int totalAnswers) {
        this.totalAnswers = totalAnswers;
    }

    @Override
    public int getCorrectAnswers() {
        return correctAnswers;
    }

    @Override
    public void setCorrectAnswers(int correctAnswers) {
        this.correctAnswers = correctAnswers;
    }

    @Override
    public int getWrongAnswers() {
        return wrongAnswers;
    }

    @Override
    public void setWrongAnswers(int wrongAnswers) {
        this.wrongAnswers = wrongAnswers;
    }

    @Override
    public long getTestTime() {
        return testTime;
    }

    @Override
    public void setTestTime(long testTime) {
        this.testTime = testTime;
    }

    @Override
    public long getDate() {
        return date;
    }

    @Override
    public void setDate(long date) {
        this.date = date;
    }

    @Override
    public RealmList<String> getTestQuestions() {
        return testQuestions;
    }

    @Override
    public void setTestQuestions(RealmList<String> testQuestions) {
        this.testQuestions = testQuestions;
    }

    @Override
    public RealmList<TestRecord> getAnsweredQuestionList() {
        return answeredQuestionList;
    }

    @Override
    public void setAnsweredQuestionList(RealmList<TestRecord> answeredQuestionList) {
        this.answeredQuestionList = answeredQuestionList;
    }

    /**
     * Returns "" in every build, unlike TestCategoryWrapper and TestTitle, which print their
     * fields in debug builds.
     */
    @Override
    public String toString() {
        return "";
    }
}
