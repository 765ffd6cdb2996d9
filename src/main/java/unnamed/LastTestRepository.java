package unnamed;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps at most one TestResult, stored under the fixed key "last_test".
 */
public final class LastTestRepository extends BaseRealmRepository<TestResult> {
    public static LastTestRepository create(Realm realm) {
        return new LastTestRepository(realm);
    }

    LastTestRepository(Realm realm) {
        super(realm);
    }

    public final TestResult isInTransaction() {
        return super.getCopy("last_test");
    }

    public final void saveLastTest(String categoryId, String categoryName, String testFullName,
                                   int totalQuestions, int correctAnswers, long testTime,
                                   HashMap<String, Boolean> answeredQuestions, List<QuestionItem> testQuestions) {
        // Clear existing records first, so only the newest test remains.
        super.deleteAll();
        // An unmanaged list is filled here and stored together with the result below.
        final List<TestRecord> answers = new RealmList<>();
        final Set<String> incomingKeys = answeredQuestions.keySet();
        final Set<String> existingKeys = new HashSet<>();
        for (String questionKey : incomingKeys) {
            final boolean status = answeredQuestions.get(questionKey);
            TestRecord question = TestRecord.create("last_test", questionKey, String.valueOf(status));
            // TestRecord.create is repeated while its key is already taken, so stored answer keys
            // are distinct.
            while (existingKeys.contains(question.getKey())) {
                question = TestRecord.create("last_test", questionKey, String.valueOf(status));
            }
            existingKeys.add(question.getKey());
            answers.add(question);
        }
        TestResult testResult = new TestResult(categoryId, categoryName, testFullName,
                totalQuestions, correctAnswers, testTime, answers, testQuestions);
        // Writes by primary key, overwriting any record with the same key.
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
