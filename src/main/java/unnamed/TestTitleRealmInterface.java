package unnamed;

import io.realm.RealmList;

/**
 * Copy code casts TestTitle objects to this, so both the model and its proxy implement it.
 */
public interface TestTitleRealmInterface {
    String getId();

    void setId(String id);

    RealmList<TestCategoryWrapper> getCategories();

    void setCategories(RealmList<TestCategoryWrapper> categories);
}
