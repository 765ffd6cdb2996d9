// Stand-in for Realm's ColumnInfo: in-memory, written from this project's callers.
package io.realm.internal;

/** Column indices of one class, looked up by name in the realm's current schema. */
public abstract class ColumnInfo {
    protected ColumnInfo(int columnCount) {
    }

    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        return objectSchemaInfo.getColumnIndex(internalName);
    }

    /** Copies the column indices of src into dst. */
    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
