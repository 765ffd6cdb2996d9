/*
 * Keeps one saved test result in Realm and reads it back under the fixed key "last_test".
 * saveLastTest deletes stored results, turns the answer map into TestRecord entries tagged with
 * the same key, and writes a new TestResult. getLastTest and hasLastTest look the result up by
 * that key.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class LastTestRepository extends BaseRealmRepository<TestResult> {
    public static LastTestRepository create(Realm realm) {
        return new LastTestRepository(realm);
    }

    LastTestRepository(Realm realm) {
        super(realm);
    }

    public final TestResult getLastTest() {
        return super.getCopy("last_test");
    }

    public final void saveLastTest(String testId, String categoryId, String testFullName,
                                   int correctAnswers, int wrongAnswers, long testTime,
                                   HashMap<String, Boolean> answeredQuestions, List<QuestionItem> testQuestions) {
        // Earlier results are removed before the new one is built and written.
        super.deleteAll();
        final List<TestRecord> answers = new RealmList<>();
        final Set<String> incomingKeys = answeredQuestions.keySet();
        final Set<String> existingKeys = new HashSet<>();
        for (String questionId : incomingKeys) {
            // A null value in the map throws NullPointerException on unboxing. Keys come in
            // HashMap order, so the records do not follow the order of answering.
            final boolean correct = answeredQuestions.get(questionId);
            TestRecord answer = TestRecord.create("last_test", questionId, String.valueOf(correct));
            // TestRecord.create is repeated while its key is already taken, so stored answer keys
            // are distinct.
            while (existingKeys.contains(answer.getKey())) {
                answer = TestRecord.create("last_test", questionId, String.valueOf(correct));
            }
            existingKeys.add(answer.getKey());
            answers.add(answer);
        }
        // The counts and testTime are stored as given and are not computed from the answer map.
        TestResult testResult = new TestResult(testId, categoryId, testFullName,
                correctAnswers, wrongAnswers, testTime, answers, testQuestions);
        super.copyToRealmOrUpdate(testResult);
    }

    public final boolean hasLastTest() {
        return super.findByKey("last_test") != null;
    }

    @Override
    public final String primaryKeyName() {
        return "id";
    }
}
