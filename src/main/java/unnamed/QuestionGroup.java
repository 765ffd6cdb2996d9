/*
 * Realm model that pairs an id with a RealmList of QuestionItem. Each constructor installs a new
 * empty list before anything else, so the getters and replaceQuestions can use the list at once on
 * an unmanaged object.
 */
package unnamed;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class QuestionGroup extends RealmObject implements TestRealmInterface {
    private String id;
    private RealmList<QuestionItem> questionList;

    public QuestionGroup() {
        setQuestionList(new RealmList<>());
    }

    public QuestionGroup(String id) {
        setQuestionList(new RealmList<>());
        setId(id);
    }

    /**
     * The elements of the caller's list are copied into the new RealmList, and the caller's list
     * itself is not kept, so later changes to it do not reach this group.
     */
    public QuestionGroup(String id, List<QuestionItem> questionList) {
        setQuestionList(new RealmList<>());
        setId(id);
        getQuestionList().clear();
        getQuestionList().addAll(questionList);
    }

    @Override
    public void realmSet$questionList(RealmList<QuestionItem> questionList) {
        this.questionList = questionList;
    }

    @Override
    public RealmList<QuestionItem> realmGet$questionList() {
        return questionList;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    // The accessors go through realmGet$/realmSet$, which the proxy overrides to use its row.
    public void setQuestionList(RealmList<QuestionItem> questionList) {
        realmSet$questionList(questionList);
    }

    public RealmList<QuestionItem> getQuestionList() {
        return realmGet$questionList();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getId() {
        return realmGet$id();
    }

    /**
     * Replaces the questions of this section with the given ones.
     *
     * @param questions questions to store in the section
     */
    public final void replaceQuestions(final List<QuestionItem> questions) {
        // Clearing first leaves the group with exactly the given questions, in their list order.
        // Duplicates are kept, and an empty list empties the group.
        getQuestionList().clear();
        getQuestionList().addAll(questions);
    }
}
