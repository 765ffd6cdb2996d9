// Stand-in for Realm's OsSharedRealm: in-memory, written from this project's callers.
package io.realm.internal;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The in-memory content of one realm file: its tables, schema version and write lock. There is
 * one per file path, shared by every Realm instance of that path, so data outlives the instances
 * that wrote it; a new path (each test has its own files dir) starts empty.
 */
public final class OsSharedRealm {
    private static final Map<String, OsSharedRealm> BY_PATH = new HashMap<>();

    public final String path;
    /** -1 until the file is first opened. */
    public long schemaVersion = -1;
    public final Map<String, Table> tables = new LinkedHashMap<>();
    public final ReentrantLock writeLock = new ReentrantLock();
    /** Column indices of each model class, resolved against the current tables. */
    public Map<Class<?>, ColumnInfo> columnInfos = new HashMap<>();

    private OsSharedRealm(String path) {
        this.path = path;
    }

    public static synchronized OsSharedRealm getInstance(String path) {
        OsSharedRealm sharedRealm = BY_PATH.get(path);
        if (sharedRealm == null) {
            sharedRealm = new OsSharedRealm(path);
            BY_PATH.put(path, sharedRealm);
        }
        return sharedRealm;
    }

    public synchronized Table createTable(String className) {
        Table table = new Table(this, className);
        tables.put(className, table);
        return table;
    }

    /** Creates a table with the columns of an expected schema. */
    public synchronized Table createTable(OsObjectSchemaInfo objectSchemaInfo) {
        Table table = createTable(objectSchemaInfo.getClassName());
        for (OsObjectSchemaInfo.Property property : objectSchemaInfo.getProperties()) {
            table.addColumn(property);
        }
        return table;
    }

    public OsSchemaInfo getSchemaInfo() {
        return new OsSchemaInfo(this);
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** Clears the links that point at a row about to be deleted. */
    synchronized void removeLinksTo(Table target, long rowKey) {
        for (Table table : tables.values()) {
            for (int col = 0; col < table.columns.size(); col++) {
                OsObjectSchemaInfo.Property property = table.columns.get(col);
                if (!target.name.equals(property.target)) continue;
                for (List<Object> values : table.rows.values()) {
                    Object value = values.get(col);
                    if (value instanceof List) {
                        while (((List<?>) value).remove(Long.valueOf(rowKey))) {
                            // every occurrence goes
                        }
                    } else if (value != null && (Long) value == rowKey) {
                        values.set(col, null);
                    }
                }
            }
        }
    }
}
