// Stand-in for Realm's RealmSchema: in-memory, written from this project's callers.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

public class RealmSchema {
    private final BaseRealm realm;

    RealmSchema(BaseRealm realm) {
        this.realm = realm;
    }

    /** The class's schema, or null when the file has no such class. */
    public RealmObjectSchema get(String className) {
        Table table = getTable(className);
        return table == null ? null : new RealmObjectSchema(realm, table);
    }

    public RealmObjectSchema create(String className) {
        if (getTable(className) != null) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        return new RealmObjectSchema(realm, realm.sharedRealm.createTable(className));
    }

    public Table getTable(String className) {
        synchronized (realm.sharedRealm) {
            return realm.sharedRealm.tables.get(className);
        }
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        return realm.sharedRealm.columnInfos.get(clazz);
    }
}
