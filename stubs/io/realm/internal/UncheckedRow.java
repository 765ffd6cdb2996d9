// Stand-in for Realm's UncheckedRow: in-memory, written from this project's callers.
package io.realm.internal;

import io.realm.RealmFieldType;

/** One row of a table, addressed by its key. */
public class UncheckedRow implements Row {
    final Table table;
    final long rowKey;

    UncheckedRow(Table table, long rowKey) {
        this.table = table;
        this.rowKey = rowKey;
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public long getIndex() {
        return rowKey;
    }

    @Override
    public boolean isValid() {
        return table.isValidRow(rowKey);
    }

    @Override
    public String getString(long columnIndex) {
        return (String) table.getValue(columnIndex, rowKey);
    }

    @Override
    public long getLong(long columnIndex) {
        return (Long) table.getValue(columnIndex, rowKey);
    }

    @Override
    public boolean getBoolean(long columnIndex) {
        return (Boolean) table.getValue(columnIndex, rowKey);
    }

    @Override
    public void setNull(long columnIndex) {
        table.setNull(columnIndex, rowKey);
    }

    @Override
    public void setString(long columnIndex, String value) {
        table.setString(columnIndex, rowKey, value);
    }

    @Override
    public void setLong(long columnIndex, long value) {
        table.setLong(columnIndex, rowKey, value);
    }

    @Override
    public void setBoolean(long columnIndex, boolean value) {
        table.setValue(columnIndex, rowKey, value);
    }

    @Override
    public boolean isNullLink(long columnIndex) {
        return table.getValue(columnIndex, rowKey) == null;
    }

    @Override
    public long getLink(long columnIndex) {
        return (Long) table.getValue(columnIndex, rowKey);
    }

    @Override
    public void nullifyLink(long columnIndex) {
        table.setNull(columnIndex, rowKey);
    }

    @Override
    public void setLink(long columnIndex, long value) {
        table.setLink(columnIndex, rowKey, value);
    }

    @Override
    public OsList getModelList(long columnIndex) {
        return new OsList(this, columnIndex);
    }

    @Override
    public OsList getValueList(long columnIndex, RealmFieldType fieldType) {
        // This stub ignores fieldType and gives the same list as getModelList; Realm builds the
        // list for that value type.
        return new OsList(this, columnIndex);
    }
}
