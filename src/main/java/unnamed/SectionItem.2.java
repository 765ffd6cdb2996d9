package unnamed;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

/**
 * Realm entity holding a section id and its ordered question list.
 */
public class SectionItem extends RealmObject implements TestRealmInterface {
    private String id;
    private RealmList<QuestionItem> questionList;

    public SectionItem() {
        // Every constructor installs a fresh list, so getQuestionList() is non-null after
        // construction.
        setQuestionList(new RealmList<>());
    }

    public SectionItem(String id) {
        setQuestionList(new RealmList<>());
        setId(id);
    }

    public SectionItem(String id, List<QuestionItem> questionList) {
        setQuestionList(new RealmList<>());
        setId(id);
        getQuestionList().clear();
        getQuestionList().addAll(questionList);
    }

    @Override
    public void setQuestionList(RealmList<QuestionItem> questionList) {
        this.questionList = questionList;
    }

    @Override
    public RealmList<QuestionItem> getQuestionList() {
        return questionList;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Replaces the questions of this section with the given ones.
     *
     * @param questions questions to store in the section
     */
    public final void replaceQuestions(final List<QuestionItem> questions) {
        // Clearing first leaves exactly the given questions in their order. An empty argument
        // empties the section.
        getQuestionList().clear();
        getQuestionList().addAll(questions);
    }
}
