/*
 * Fetches QuestionItem records from Realm, either by category or by a list of ids. findByCategory
 * gets the test ids under the category from CategoryRepository and adds each test's question list
 * from TestQuestionSelector. findByIds runs one query and then rebuilds the result in the order of
 * the requested ids.
 */
package unnamed;

import android.text.TextUtils;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public final class QuestionRepository extends BaseRealmRepository<QuestionItem> {

    public static QuestionRepository create(Realm realm) {
        return new QuestionRepository(realm);
    }

    QuestionRepository(Realm realm) {
        super(realm);
    }

    public final List<QuestionItem> findByCategory(String categoryId) {
        List<QuestionItem> result = new ArrayList<>();
        CategoryRepository repository = CategoryRepository.create(realm);
        // Test ids are gathered from every leaf category below categoryId.
        List<String> testIds = repository.findTestIds(categoryId);
        for (String testId : testIds) {
            QuestionGroup group = TestQuestionSelector.of(realm).findQuestions(testId, -1);
            // Groups that come back null are skipped.
            if (group != null) {
                // A question shared by several tests is added once per test, so the list can
                // contain the same item more than once.
                result.addAll(group.getQuestionList());
            }
        }
        return result;
    }

    public final List<QuestionItem> findByIds(final List<String> questionIds) {
        // With Case.SENSITIVE, ids that differ only in letter case do not match.
        RealmResults<QuestionItem> results = where().in("id", questionIds.toArray(new String[questionIds.size()]), Case.SENSITIVE).findAll();
        if (results == null) {
            return new ArrayList<>();
        }
        List<QuestionItem> allItems = copyFromRealm(results);
        List<QuestionItem> result = new ArrayList<>();
        // Example: ids [b, a, x] with a and b stored give [b, a], and x is dropped. Each match is
        // removed from allItems, so [a, a] yields a single a.
        for (String questionId : questionIds) {
            QuestionItem match = null;
            for (QuestionItem questionItem : allItems) {
                if (TextUtils.equals(questionId, questionItem.getId())) {
                    match = questionItem;
                    break;
                }
            }
            if (match != null) {
                result.add(match);
                allItems.remove(match);
            }
        }
        return result;
    }

    @Override
    public final String primaryKeyName() {
        return "id";
    }
}
