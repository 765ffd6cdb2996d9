// Stand-in for Realm's CheckedRow: in-memory, written from this project's callers.
package io.realm.internal;

public class CheckedRow extends UncheckedRow {
    private CheckedRow(Table table, long rowKey) {
        super(table, rowKey);
    }

    public static CheckedRow getFromRow(UncheckedRow row) {
        return new CheckedRow(row.table, row.rowKey);
    }
}
