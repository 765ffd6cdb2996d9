// Stand-in for Realm's DynamicRealm: in-memory, written from this project's callers.
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayList;

/** A realm read and written by class and field names; migrations run on one. */
public class DynamicRealm extends BaseRealm {
    DynamicRealm(RealmConfiguration configuration) {
        super(configuration);
    }

    /** Opens the file as it is: a new file gets the configuration's version and no tables. */
    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        DynamicRealm realm = new DynamicRealm(configuration);
        synchronized (Realm.class) {
            if (realm.sharedRealm.schemaVersion == -1) {
                realm.sharedRealm.schemaVersion = configuration.getSchemaVersion();
            }
        }
        return realm;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        checkIfValid();
        return new RealmQuery<>(this, null, schema.getTable(className));
    }

    public void deleteAll() {
        checkIfValid();
        for (Table table : new ArrayList<>(sharedRealm.tables.values())) {
            table.clear();
        }
    }
}
