// Stand-in for Realm's Table: in-memory, written from this project's callers.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * One class's rows. Each row has a key that never changes (the "row index" the proxies keep) and
 * one value per column: String, Long, Boolean, a row key for a link, or a list.
 */
public class Table {
    final OsSharedRealm sharedRealm;
    final String name;
    final List<OsObjectSchemaInfo.Property> columns = new ArrayList<>();
    final Map<Long, List<Object>> rows = new LinkedHashMap<>();
    private long nextKey;

    Table(OsSharedRealm sharedRealm, String name) {
        this.sharedRealm = sharedRealm;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<OsObjectSchemaInfo.Property> getColumns() {
        synchronized (sharedRealm) {
            return new ArrayList<>(columns);
        }
    }

    public long getColumnIndex(String columnName) {
        synchronized (sharedRealm) {
            for (int i = 0; i < columns.size(); i++) {
                if (columns.get(i).name.equals(columnName)) return i;
            }
            return -1;
        }
    }

    public Table getLinkTarget(long columnIndex) {
        synchronized (sharedRealm) {
            return sharedRealm.tables.get(columns.get((int) columnIndex).target);
        }
    }

    public long getPrimaryKeyColumn() {
        synchronized (sharedRealm) {
            for (int i = 0; i < columns.size(); i++) {
                if (columns.get(i).primaryKey) return i;
            }
            return -1;
        }
    }

    private static Object defaultValue(OsObjectSchemaInfo.Property property) {
        if (property.type == RealmFieldType.LIST || property.type == RealmFieldType.STRING_LIST) {
            return new ArrayList<>();
        }
        if (property.required && property.type == RealmFieldType.INTEGER) return 0L;
        if (property.required && property.type == RealmFieldType.BOOLEAN) return false;
        return null;
    }

    /**
     * Realm's Table.addColumn takes the field type, name and nullability and returns the new
     * column's index; this stub takes a whole Property and returns nothing.
     */
    public void addColumn(OsObjectSchemaInfo.Property property) {
        synchronized (sharedRealm) {
            if (getColumnIndex(property.name) != -1) {
                throw new IllegalArgumentException("Field already exists in '" + name + "': " + property.name);
            }
            columns.add(property);
            for (List<Object> values : rows.values()) {
                values.add(defaultValue(property));
            }
        }
    }

    public void removeColumn(long columnIndex) {
        synchronized (sharedRealm) {
            columns.remove((int) columnIndex);
            for (List<Object> values : rows.values()) {
                values.remove((int) columnIndex);
            }
        }
    }

    public long createRow() {
        sharedRealm.checkInTransaction();
        synchronized (sharedRealm) {
            List<Object> values = new ArrayList<>();
            for (OsObjectSchemaInfo.Property property : columns) {
                values.add(defaultValue(property));
            }
            rows.put(nextKey, values);
            return nextKey++;
        }
    }

    public boolean isValidRow(long rowKey) {
        synchronized (sharedRealm) {
            return rows.containsKey(rowKey);
        }
    }

    public List<Long> getRowKeys() {
        synchronized (sharedRealm) {
            return new ArrayList<>(rows.keySet());
        }
    }

    public Object getValue(long columnIndex, long rowKey) {
        synchronized (sharedRealm) {
            List<Object> values = rows.get(rowKey);
            if (values == null) {
                throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
            }
            return values.get((int) columnIndex);
        }
    }

    public void setValue(long columnIndex, long rowKey, Object value) {
        sharedRealm.checkInTransaction();
        synchronized (sharedRealm) {
            OsObjectSchemaInfo.Property property = columns.get((int) columnIndex);
            if (value == null && property.required) {
                throw new IllegalArgumentException("Trying to set a non-nullable field '" + property.name + "' to null.");
            }
            getValue(columnIndex, rowKey);
            rows.get(rowKey).set((int) columnIndex, value);
        }
    }

    public void setNull(long columnIndex, long rowIndex) {
        setValue(columnIndex, rowIndex, null);
    }

    public void setString(long columnIndex, long rowIndex, String value) {
        setValue(columnIndex, rowIndex, value);
    }

    public void setLong(long columnIndex, long rowIndex, long value) {
        setValue(columnIndex, rowIndex, value);
    }

    public void setLink(long columnIndex, long rowIndex, long targetRowIndex) {
        setValue(columnIndex, rowIndex, targetRowIndex);
    }

    public long findFirstNull(long columnIndex) {
        return findFirst(columnIndex, null);
    }

    public long findFirstString(long columnIndex, String value) {
        return findFirst(columnIndex, value);
    }

    private long findFirst(long columnIndex, Object value) {
        synchronized (sharedRealm) {
            for (Map.Entry<Long, List<Object>> row : rows.entrySet()) {
                if (Objects.equals(row.getValue().get((int) columnIndex), value)) return row.getKey();
            }
            return -1;
        }
    }

    public UncheckedRow getUncheckedRow(long rowIndex) {
        return new UncheckedRow(this, rowIndex);
    }

    public void deleteRow(long rowKey) {
        sharedRealm.checkInTransaction();
        synchronized (sharedRealm) {
            sharedRealm.removeLinksTo(this, rowKey);
            rows.remove(rowKey);
        }
    }

    public void clear() {
        for (long rowKey : getRowKeys()) {
            deleteRow(rowKey);
        }
    }
}
