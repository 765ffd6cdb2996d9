/*
 * Stores TestQuestionWrapper rows keyed by "id" and turns them into their QuestionItem list,
 * relinking wrappers whose question link is empty.
 */
package unnamed;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public final class QuestionRepository2 extends BaseRealmRepository<TestQuestionWrapper> {

    public static QuestionRepository2 of(Realm realm) {
        return new QuestionRepository2(realm);
    }

    QuestionRepository2(Realm realm) {
        super(realm);
    }

    /**
     * Works on detached copies from loadAll, so a relinked wrapper is saved only through the
     * copyAll at the end, which runs once and only if some wrapper changed. Wrappers whose
     * question is still missing stay stored but are left out of the result.
     */
    public final List<QuestionItem> loadQuestions() {
        List<TestQuestionWrapper> wrappers = this.loadAll();
        QuestionRepository questionRepository = QuestionRepository.create(this.realm);
        List<QuestionItem> questions = new ArrayList<>();
        boolean changed = false;

        for (TestQuestionWrapper wrapper : wrappers) {
            QuestionItem question = wrapper.getQuestion();
            if (question == null) {
                // relink the question by its id; skip it if it no longer exists
                question = questionRepository.findByKey(wrapper.getId());
                if (question == null) {
                    continue;
                }
                wrapper.setQuestion(question);
                changed = true;
            }

            questions.add(question);
        }

        if (changed) {
            this.copyAll(wrappers);
        }

        return questions;
    }

    @Override
    public final String primaryKeyName() {
        return "id";
    }
}
