// Stand-in for Realm's OsObjectBuilder: in-memory, written from this project's callers.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.exceptions.RealmException;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Collects column values, then writes them as a new row or over the row with the same primary
 * key. Columns never added are left as they are.
 */
public class OsObjectBuilder {
    private final Table table;
    private final Object[] values;
    private final boolean[] present;

    /**
     * This stub ignores the import flags; Realm reads them, for example to skip setting values
     * that have not changed.
     */
    public OsObjectBuilder(Table table, long maxColumnIndex, Set<ImportFlag> flags) {
        this.table = table;
        this.values = new Object[(int) maxColumnIndex + 1];
        this.present = new boolean[(int) maxColumnIndex + 1];
    }

    private void put(long columnIndex, Object value) {
        values[(int) columnIndex] = value;
        present[(int) columnIndex] = true;
    }

    public void addString(long columnIndex, String value) {
        put(columnIndex, value);
    }

    public void addInteger(long columnIndex, Integer value) {
        put(columnIndex, value == null ? null : value.longValue());
    }

    public void addInteger(long columnIndex, Long value) {
        put(columnIndex, value);
    }

    public void addBoolean(long columnIndex, Boolean value) {
        put(columnIndex, value);
    }

    public void addNull(long columnIndex) {
        put(columnIndex, null);
    }

    public void addObject(long columnIndex, RealmModel value) {
        put(columnIndex, value == null ? null : ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    public <T extends RealmModel> void addObjectList(long columnIndex, RealmList<T> list) {
        List<Object> rowKeys = new ArrayList<>();
        for (T item : list) {
            rowKeys.add(((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
        }
        put(columnIndex, rowKeys);
    }

    public void addStringList(long columnIndex, RealmList<String> list) {
        put(columnIndex, list == null ? new ArrayList<>() : new ArrayList<Object>(list));
    }

    private void write(long rowKey) {
        for (int i = 0; i < values.length; i++) {
            if (present[i]) table.setValue(i, rowKey, values[i]);
        }
    }

    public UncheckedRow createNewObject() {
        long primaryKeyColumn = table.getPrimaryKeyColumn();
        if (primaryKeyColumn != -1) {
            Object primaryKey = values[(int) primaryKeyColumn];
            // This stub looks up only null or String primary keys, so an integer key fails the
            // String cast here; Realm also supports integer primary keys.
            long existing = primaryKey == null ? table.findFirstNull(primaryKeyColumn) : table.findFirstString(primaryKeyColumn, (String) primaryKey);
            if (existing != -1) {
                throw new RealmException("Primary key value already exists: " + primaryKey);
            }
        }
        long rowKey = table.createRow();
        write(rowKey);
        return table.getUncheckedRow(rowKey);
    }

    public void updateExistingObject() {
        long primaryKeyColumn = table.getPrimaryKeyColumn();
        Object primaryKey = values[(int) primaryKeyColumn];
        write(primaryKey == null ? table.findFirstNull(primaryKeyColumn) : table.findFirstString(primaryKeyColumn, (String) primaryKey));
    }
}
