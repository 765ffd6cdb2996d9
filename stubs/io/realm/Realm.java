// Stand-in for Realm's Realm: in-memory, written from this project's callers.
package io.realm;

import android.content.Context;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * A typed realm. One instance per file and thread is shared and counted: getInstance hands out
 * the open one, and close ends it when every getInstance has been matched by a close.
 */
public class Realm extends BaseRealm {
    private static final Map<String, Realm> CACHE = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final RealmProxyMediator mediator;
    private int referenceCount;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
        this.mediator = configuration.getSchemaMediator();
    }

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(defaultConfiguration);
    }

    /**
     * The cache key is the path and thread only, so a second configuration for the same path gets
     * the open instance. Realm throws an IllegalArgumentException when the same file is opened
     * with a configuration that differs from the open one.
     */
    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        String key = configuration.getPath() + "#" + Thread.currentThread().getId();
        Realm realm = CACHE.get(key);
        if (realm == null) {
            realm = new Realm(configuration);
            realm.openSchema();
            CACHE.put(key, realm);
        }
        realm.referenceCount++;
        return realm;
    }

    /**
     * A new file gets the tables the proxies declare. A file of an older version is handed to the
     * configuration's migration, and must then have exactly the declared columns.
     */
    private void openSchema() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> expected = mediator.getExpectedObjectSchemaInfoMap();
        // A file already at the configured version is never compared with the declared schema, so
        // model fields changed without a version bump raise no error in this stub. Realm reports
        // that case as a migration it needs.
        if (sharedRealm.schemaVersion == configuration.getSchemaVersion() && !sharedRealm.columnInfos.isEmpty()) {
            return; // opened before: the schema is settled
        }
        beginTransaction();
        try {
            long version = configuration.getSchemaVersion();
            if (sharedRealm.schemaVersion == -1) {
                for (OsObjectSchemaInfo objectSchemaInfo : expected.values()) {
                    sharedRealm.createTable(objectSchemaInfo);
                }
            } else if (sharedRealm.schemaVersion < version) {
                if (configuration.getMigration() == null) {
                    // Realm throws RealmMigrationNeededException here, not IllegalStateException,
                    // so code that catches that exception does not see this one.
                    throw new IllegalStateException("Migration is required: schema version " + sharedRealm.schemaVersion + " -> " + version);
                }
                DynamicRealm dynamicRealm = new DynamicRealm(configuration);
                configuration.getMigration().migrate(dynamicRealm, sharedRealm.schemaVersion, version);
                checkSchema(expected);
            } else if (sharedRealm.schemaVersion > version) {
                throw new IllegalArgumentException("Provided schema version " + version + " is less than last set version " + sharedRealm.schemaVersion + ".");
            }
            sharedRealm.schemaVersion = version;
            OsSchemaInfo osSchemaInfo = sharedRealm.getSchemaInfo();
            for (Class<? extends RealmModel> clazz : expected.keySet()) {
                sharedRealm.columnInfos.put(clazz, mediator.createColumnInfo(clazz, osSchemaInfo));
            }
        } finally {
            commitTransaction();
        }
    }

    private void checkSchema(Map<Class<? extends RealmModel>, OsObjectSchemaInfo> expected) {
        List<String> errors = new ArrayList<>();
        for (OsObjectSchemaInfo objectSchemaInfo : expected.values()) {
            Table table = sharedRealm.tables.get(objectSchemaInfo.getClassName());
            if (table == null) {
                sharedRealm.createTable(objectSchemaInfo);
                continue;
            }
            List<String> declared = new ArrayList<>();
            for (OsObjectSchemaInfo.Property property : objectSchemaInfo.getProperties()) {
                declared.add(property.name + ":" + property.type + ":" + property.target);
            }
            List<String> stored = new ArrayList<>();
            for (OsObjectSchemaInfo.Property property : table.getColumns()) {
                stored.add(property.name + ":" + property.type + ":" + property.target);
            }
            if (!new HashSet<>(declared).equals(new HashSet<>(stored))) {
                errors.add(table.getName() + " has " + stored + ", expected " + declared);
            }
        }
        if (!errors.isEmpty()) {
            // Realm reports this as RealmMigrationNeededException as well.
            throw new IllegalStateException("Migration is required due to the following errors: " + errors);
        }
    }

    /**
     * Realm throws an IllegalStateException when close is called from another thread. This stub
     * closes from any thread, using the threadId of the opening thread to find the cache entry.
     */
    @Override
    public void close() {
        synchronized (Realm.class) {
            if (isClosed()) {
                return;
            }
            if (--referenceCount == 0) {
                CACHE.remove(getPath() + "#" + threadId);
                doClose();
            }
        }
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return sharedRealm.tables.get(mediator.getTableName(clazz));
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz, getTable(clazz));
    }

    private static HashSet<ImportFlag> flagSet(ImportFlag[] flags) {
        return new HashSet<>(Arrays.asList(flags));
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkIfValid();
        return mediator.copyOrUpdate(this, object, false, new HashMap<RealmModel, RealmObjectProxy>(), flagSet(flags));
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkIfValid();
        return mediator.copyOrUpdate(this, object, true, new HashMap<RealmModel, RealmObjectProxy>(), flagSet(flags));
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        checkIfValid();
        Map<RealmModel, RealmObjectProxy> cache = new HashMap<>();
        List<E> managed = new ArrayList<>();
        for (E object : objects) {
            managed.add(mediator.copyOrUpdate(this, object, true, cache, flagSet(flags)));
        }
        return managed;
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(Collections.singletonList(realmObject)).get(0);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkIfValid();
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache = new HashMap<>();
        List<E> unmanaged = new ArrayList<>();
        for (E realmObject : realmObjects) {
            if (!(realmObject instanceof RealmObjectProxy) || !RealmObject.isValid(realmObject)) {
                throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            }
            unmanaged.add(mediator.createDetachedCopy(realmObject, Integer.MAX_VALUE, cache));
        }
        return unmanaged;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        getTable(clazz).clear();
    }

    public void deleteAll() {
        checkIfValid();
        for (Table table : new ArrayList<>(sharedRealm.tables.values())) {
            table.clear();
        }
    }
}
