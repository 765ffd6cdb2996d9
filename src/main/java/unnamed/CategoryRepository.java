package unnamed;

import android.text.TextUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Realm repository for the category tree, whose nodes are linked by parent id.
 */
public final class CategoryRepository extends BaseRealmRepository<RealmQuestionObject> {

    public static CategoryRepository create(Realm realm) {
        return new CategoryRepository(realm);
    }

    CategoryRepository(Realm realm) {
        super(realm);
    }

    public final List<RealmQuestionObject> findCategoriesByRoot(String rootCategory) {
        RealmResults<RealmQuestionObject> results = where().a("rootCategory", rootCategory).b();
        // A null query result becomes an empty list. Callers get a fresh ArrayList they may
        // modify.
        if (results == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(query(results));
    }

    /**
     * Builds a comma-separated path of titles from the top level down. The node directly under the
     * root is omitted. Chain A(root) ← B ← C ← D: starting at D collects [D, C, B], drops B and
     * gives "C, D". Starting at B gives "". An unknown id gives "".
     */
    public final String getCategoryPath(String categoryPath) {
        RealmQuestionObject object = getCopy(categoryPath);
        if (object == null) {
            return "";
        }
        List<String> items = new ArrayList<>();
        String currentId = object.getParentId();
        while (!TextUtils.isEmpty(currentId)) {
            String title = object.getTitle();
            items.add(title);
            object = getCopy(currentId);
            if (object == null) {
                break;
            }
            currentId = object.getParentId();
        }
        if (items.isEmpty()) {
            return "";
        }
        items.remove(items.size() - 1);
        if (items.isEmpty()) {
            return "";
        }
        Collections.reverse(items);
        String chainString = items.toString();
        // List.toString() gives "[C, D]". Stripping the brackets leaves "C, D".
        return chainString.substring(1, chainString.length() - 1);
    }

    /**
     * Returns the ids of TestTitles under the category. For a leaf they come directly; otherwise
     * every leaf below it is collected first. An unknown id gives an empty list. The HashSet
     * removes duplicates, so order is unspecified.
     */
    final List<String> getAllCategoryIds(String categoryId) {
        Set<String> testIds = new HashSet<>();
        RealmQuestionObject root = getCopy(categoryId);
        if (root == null) {
            return new ArrayList<>();
        }
        TestTitleRepository testTitleRepository = TestTitleRepository.create(realm);
        if (root.isLeaf()) {
            List<TestTitle> testTitles = testTitleRepository.findByCategoryId(categoryId);
            for (TestTitle testTitle : testTitles) {
                testIds.add(testTitle.getId());
            }
        } else {
            List<RealmQuestionObject> leaves = new ArrayList<>();
            List<RealmQuestionObject> groups = findCategoriesByRoot(categoryId);
            while (!groups.isEmpty()) {
                RealmQuestionObject group = groups.get(0);
                // Taking from the front makes the walk breadth-first.
                groups.remove(0);
                if (group.isLeaf()) {
                    leaves.add(group);
                } else {
                    groups.addAll(findCategoriesByRoot(group.getId()));
                }
            }
            for (RealmQuestionObject leaf : leaves) {
                List<TestTitle> titles = testTitleRepository.findByCategoryId(leaf.getId());
                for (TestTitle title : titles) {
                    testIds.add(title.getId());
                }
            }
        }
        return new ArrayList<>(testIds);
    }

    @Override
    public final String primaryKeyName() {
        return "id";
    }
}
