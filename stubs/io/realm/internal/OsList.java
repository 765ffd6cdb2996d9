// Stand-in for Realm's OsList: in-memory, written from this project's callers.
package io.realm.internal;

import java.util.List;

/** The list held in one cell of a row: row keys of a link list, or strings. */
public class OsList {
    private final UncheckedRow row;
    private final long columnIndex;

    OsList(UncheckedRow row, long columnIndex) {
        this.row = row;
        this.columnIndex = columnIndex;
    }

    @SuppressWarnings("unchecked")
    private List<Object> list() {
        return (List<Object>) row.table.getValue(columnIndex, row.rowKey);
    }

    /** The table a link list points at. */
    public Table getTargetTable() {
        return row.table.getLinkTarget(columnIndex);
    }

    public long size() {
        synchronized (row.table.sharedRealm) {
            return list().size();
        }
    }

    public Object getValue(long pos) {
        synchronized (row.table.sharedRealm) {
            return list().get((int) pos);
        }
    }

    public void insert(long pos, Object value) {
        row.table.sharedRealm.checkInTransaction();
        synchronized (row.table.sharedRealm) {
            list().add((int) pos, value);
        }
    }

    public void set(long pos, Object value) {
        row.table.sharedRealm.checkInTransaction();
        synchronized (row.table.sharedRealm) {
            list().set((int) pos, value);
        }
    }

    public void remove(long pos) {
        row.table.sharedRealm.checkInTransaction();
        synchronized (row.table.sharedRealm) {
            list().remove((int) pos);
        }
    }

    public void removeAll() {
        row.table.sharedRealm.checkInTransaction();
        synchronized (row.table.sharedRealm) {
            list().clear();
        }
    }

    public void addNull() {
        insert(size(), null);
    }

    public void addRow(long targetRowIndex) {
        insert(size(), targetRowIndex);
    }

    public void setRow(long pos, long targetRowIndex) {
        set(pos, targetRowIndex);
    }

    public void addString(String value) {
        insert(size(), value);
    }
}
