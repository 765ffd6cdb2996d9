// Stand-in for Realm's RealmProxyMediator: in-memory, written from this project's callers.
package io.realm.internal;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;

import java.util.Map;
import java.util.Set;

/** Maps the model classes to their proxies (the app's DefaultRealmModuleMediator). */
public abstract class RealmProxyMediator {
    /** Expected schema of each model class, as its proxy declares it. */
    public abstract Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap();

    public abstract ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo osSchemaInfo);

    /** A proxy for the row set in BaseRealm.objectContext. */
    public abstract <E extends RealmModel> E newInstance(Class<E> clazz);

    public abstract <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags);

    public abstract <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache);

    public final String getTableName(Class<?> clazz) {
        return getExpectedObjectSchemaInfoMap().get(clazz).getClassName();
    }
}
