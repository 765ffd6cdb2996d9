// Stand-in for Realm's OsSchemaInfo: in-memory, written from this project's callers.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

/** The schema a realm has now: one OsObjectSchemaInfo per table, columns in table order. */
public class OsSchemaInfo {
    private final Map<String, OsObjectSchemaInfo> objectSchemas = new HashMap<>();

    OsSchemaInfo(OsSharedRealm sharedRealm) {
        for (Table table : sharedRealm.tables.values()) {
            objectSchemas.put(table.name, new OsObjectSchemaInfo(table.name, table.columns));
        }
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        return objectSchemas.get(className);
    }
}
