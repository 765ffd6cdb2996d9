// Stand-in for Realm's OsObject: in-memory, written from this project's callers.
package io.realm.internal;

public class OsObject {
    public static UncheckedRow createWithPrimaryKey(Table table, Object primaryKeyValue) {
        long primaryKeyColumn = table.getPrimaryKeyColumn();
        long rowKey = table.createRow();
        table.setValue(primaryKeyColumn, rowKey, primaryKeyValue);
        return table.getUncheckedRow(rowKey);
    }
}
