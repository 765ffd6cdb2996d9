/*
 * Reads the category tree stored in Realm. Children of a category are found by matching their
 * rootCategory field to its id, and ancestors are reached by following getParentId. findTestIds
 * walks down through findCategoriesByRoot and asks TestTitleRepository, opened on the same Realm,
 * for test titles. getCategoryPath climbs upward to build a comma-separated path of titles.
 */
package unnamed;

import android.text.TextUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CategoryRepository extends BaseRealmRepository<CategoryItem> {

    public static CategoryRepository create(Realm realm) {
        return new CategoryRepository(realm);
    }

    CategoryRepository(Realm realm) {
        super(realm);
    }

    public final List<CategoryItem> findCategoriesByRoot(String parentId) {
        RealmResults<CategoryItem> results = where().equalTo("rootCategory", parentId).findAll();
        if (results == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(copyFromRealm(results));
    }

    /**
     * Collects titles while climbing, drops the one nearest the top, and joins the rest top-down
     * with ", ". Example: D under C under B under A, where A has no parent, collects [D, C, B],
     * drops B and returns "C, D". A category directly below A returns "", and so does an unknown
     * id.
     */
    public final String getCategoryPath(String categoryId) {
        CategoryItem category = getCopy(categoryId);
        if (category == null) {
            return "";
        }
        List<String> items = new ArrayList<>();
        String currentId = category.getParentId();
        while (!TextUtils.isEmpty(currentId)) {
            String title = category.getTitle();
            items.add(title);
            category = getCopy(currentId);
            if (category == null) {
                break;
            }
            currentId = category.getParentId();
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
        return chainString.substring(1, chainString.length() - 1);
    }

    /**
     * Returns an empty list for an unknown id. A category that has tests contributes only its own
     * titles, even if it has subcategories. Otherwise the search goes down breadth-first and stops
     * at each category that has tests. A HashSet merges ids shared by several categories, so the
     * returned order is not defined.
     */
    final List<String> findTestIds(String categoryId) {
        Set<String> testIds = new HashSet<>();
        CategoryItem root = getCopy(categoryId);
        if (root == null) {
            return new ArrayList<>();
        }
        TestTitleRepository testTitleRepository = TestTitleRepository.create(realm);
        if (root.hasTests()) {
            List<TestTitle> testTitles = testTitleRepository.findByCategoryId(categoryId);
            for (TestTitle testTitle : testTitles) {
                testIds.add(testTitle.getId());
            }
        } else {
            List<CategoryItem> leaves = new ArrayList<>();
            List<CategoryItem> groups = findCategoriesByRoot(categoryId);
            // groups works as a FIFO queue: the head is taken off, and a category without tests
            // has its children appended to the end.
            while (!groups.isEmpty()) {
                CategoryItem group = groups.get(0);
                groups.remove(0);
                if (group.hasTests()) {
                    leaves.add(group);
                } else {
                    groups.addAll(findCategoriesByRoot(group.getId()));
                }
            }
            for (CategoryItem leaf : leaves) {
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
