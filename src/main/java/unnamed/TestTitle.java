/*
 * Realm model for a test: an id and a list of TestCategoryWrapper entries, one per category the
 * test appears in. getCategoryName and getTestName find the entry for a category id through
 * findCategory and return null when none matches. addCategory either inserts or updates, so the
 * list holds one entry per category id as long as entries are added only through it.
 */
package unnamed;

import android.text.TextUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import com.driver.license.BuildConfig;

public class TestTitle extends RealmObject implements TestTitleRealmInterface {

    private String id;

    private RealmList<TestCategoryWrapper> categories;

    public TestTitle() {
        setCategories(new RealmList<>());
    }

    public TestTitle(String id) {
        setCategories(new RealmList<>());
        setId(id);
    }

    @Override
    public void setCategories(final RealmList<TestCategoryWrapper> categories) {
        this.categories = categories;
    }

    @Override
    public RealmList<TestCategoryWrapper> getCategories() {
        return categories;
    }

    @Override
    public void setId(final String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return !BuildConfig.DEBUG ? "" : "TestTitle" + "{" +
                "id='" + getId() + '\'' +
                ", categories=" + getCategories() +
                '}';
    }

    public final String getCategoryName(final String categoryId) {
        final TestCategoryWrapper wrapper = findCategory(categoryId);
        return wrapper == null ? null : wrapper.getCategoryName();
    }

    public final String getTestName(final String categoryId) {
        final TestCategoryWrapper wrapper = findCategory(categoryId);
        return wrapper == null ? null : wrapper.getTestName();
    }

    /**
     * An existing entry keeps its categoryId; only its name, test name, type and typeValue are
     * overwritten.
     */
    public final void addCategory(final String categoryId,
                                  final String categoryName, final String testFullName, final String type, final String typeValue) {
        // A list that was set to null is replaced before findCategory and add use it.
        if (getCategories() == null) {
            setCategories(new RealmList<>());
        }
        // newWrapper is built in both branches but stored only when no entry matches; otherwise it
        // appears only in the log message.
        final TestCategoryWrapper newWrapper = new TestCategoryWrapper(categoryId, categoryName, testFullName, type, typeValue);
        final TestCategoryWrapper wrapper = findCategory(categoryId);
        // A new entry is appended when none exists for the category; an existing one is updated in
        // place.
        if (wrapper == null) {
            getCategories().add(newWrapper);
        } else {
            AppLog.logInfoWithValue("TestTitle", "addCategory", "wrapper - " +
                    wrapper + ", newWrapper - " + newWrapper);
            wrapper.setCategoryName(categoryName);
            wrapper.setTestName(testFullName);
            wrapper.setType(type);
            wrapper.setTypeValue(typeValue);
        }
    }


    /**
     * Linear search that returns the first match. TextUtils.equals treats two nulls as equal, so a
     * null categoryId finds an entry whose id is null.
     */
    private TestCategoryWrapper findCategory(final String categoryId) {
        TestCategoryWrapper wrapper = null;
        if (getCategories() != null && !getCategories().isEmpty()) {
            for (final TestCategoryWrapper entry : getCategories()) {
                if (TextUtils.equals(entry.getCategoryId(), categoryId)) {
                    wrapper = entry;
                    break;
                }
            }
        }
        return wrapper;
    }
}
