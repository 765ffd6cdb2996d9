/*
 * Looks up TestTitle records in Realm. findByCategoryId matches titles that have any categories
 * entry whose categoryId equals the argument, using the linked path "categories.categoryId". It
 * returns them in a new ArrayList, which is empty when the query result is null.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public final class TestTitleRepository extends BaseRealmRepository<TestTitle> {
    public static TestTitleRepository create(Realm realm) {
        return new TestTitleRepository(realm);
    }

    TestTitleRepository(Realm realm) {
        super(realm);
    }

    public final List<TestTitle> findByCategoryId(String categoryId) {
        RealmResults<TestTitle> results = where().equalTo("categories.categoryId", categoryId).findAll();
        if (results == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(copyFromRealm(results));
    }

    @Override
    public final String primaryKeyName() {
        return "id";
    }
}
