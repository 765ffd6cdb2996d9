/*
 * Queries TestHistory records in Realm. findLatestByTestId keeps the entries of one test, sorts
 * them by date with the newest first and returns the first one, or null when there are none.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public final class TestResultRepository extends BaseRealmRepository<TestHistory> {
    public static TestResultRepository create(Realm realm) {
        return new TestResultRepository(realm);
    }

    TestResultRepository(Realm realm) {
        super(realm);
    }

    public final TestHistory findLatestByTestId(String testId) {
        RealmResults<TestHistory> results = where().equalTo("testId", testId).sort("date", Sort.DESCENDING).findAll();
        if (results == null || results.isEmpty()) {
            return null;
        }
        // Example: records dated 100 and 250 for the same test return the one dated 250.
        return copyFromRealm(results).get(0);
    }

    @Override
    public final String primaryKeyName() {
        return "id";
    }
}
