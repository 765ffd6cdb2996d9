package unnamed;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public final class TestQuestionsRepository extends BaseRealmRepository<SectionItem> {
    public static TestQuestionsRepository create(Realm realm) {
        return new TestQuestionsRepository(realm);
    }

    TestQuestionsRepository(Realm realm) {
        super(realm);
    }

    /**
     * Entries with no linked question are looked up by question id and linked. Changes are written back
     * only if at least one link was added. Entries still unresolved are left out of the result,
     * which follows entry order.
     */
    public final List<QuestionItem> loadQuestions() {
        List<SectionItem> entries = loadAll();
        QuestionRepository repository = QuestionRepository.create(realm);
        List<QuestionItem> result = new ArrayList<>();
        boolean isModified = false;
        for (SectionItem entry : entries) {
            QuestionItem questionItem = entry.getQuestion();
            if (questionItem == null) {
                questionItem = repository.findByKey(entry.getQuestionId());
                if (questionItem != null) {
                    isModified = true;
                    entry.setQuestion(questionItem);
                }
            }
            if (questionItem != null) {
                result.add(questionItem);
            }
        }
        if (isModified) {
            copyAll(entries);
        }
        return result;
    }

    @Override
    public final String primaryKeyName() {
        // Entries are keyed by questionId, not id.
        return "questionId";
    }
}
