// Stand-in for Realm's RealmQuery: in-memory, written from this project's callers.
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Conditions on one class's rows, all of which must hold. A field may be a link path such as
 * "categories.categoryId": it holds when any object reached through the links has the value.
 */
public class RealmQuery<E> {
    private interface Condition {
        boolean matches(Object value);
    }

    private final BaseRealm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<String> fields = new ArrayList<>();
    private final List<Condition> conditions = new ArrayList<>();
    private String sortField;
    private Sort sortOrder;

    /** clazz is null for a DynamicRealm, whose results are DynamicRealmObjects. */
    RealmQuery(BaseRealm realm, Class<E> clazz, Table table) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = table;
    }

    private static Object normalize(Object value) {
        if (value instanceof Byte || value instanceof Short || value instanceof Integer) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        return value;
    }

    private RealmQuery<E> add(String fieldName, Condition condition) {
        fields.add(fieldName);
        conditions.add(condition);
        return this;
    }

    private RealmQuery<E> equal(String fieldName, Object expected) {
        // Realm throws when the value's type does not match the field's type; here such a
        // comparison simply gives false.
        return add(fieldName, value -> Objects.equals(normalize(value), normalize(expected)));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Byte value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, byte[] value) {
        return add(fieldName, stored -> Arrays.equals((byte[]) stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        return add(fieldName, value -> {
            for (String candidate : values) {
                // Realm's case-insensitive matching covers only the Latin character sets, while
                // equalsIgnoreCase here folds any letters Java knows.
                if (casing == Case.SENSITIVE ? Objects.equals(candidate, value)
                        : candidate != null && candidate.equalsIgnoreCase((String) value)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        this.sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    /** The values a field path reaches from one row. */
    private static List<Object> values(Table table, long rowKey, String[] path, int index) {
        long columnIndex = table.getColumnIndex(path[index]);
        // Realm rejects an unknown field as soon as the condition is added; this stub finds it
        // only when the query runs.
        if (columnIndex == -1) {
            throw new IllegalArgumentException("Invalid query: field '" + path[index] + "' not found in class '" + table.getName() + "'.");
        }
        Object value = table.getValue(columnIndex, rowKey);
        if (index == path.length - 1) {
            return Collections.singletonList(value);
        }
        List<Object> reached = new ArrayList<>();
        for (Object link : value instanceof List ? (List<?>) value : Collections.singletonList(value)) {
            if (link != null) {
                reached.addAll(values(table.getLinkTarget(columnIndex), (Long) link, path, index + 1));
            }
        }
        return reached;
    }

    private boolean matches(long rowKey) {
        for (int i = 0; i < conditions.size(); i++) {
            boolean any = false;
            for (Object value : values(table, rowKey, fields.get(i).split("\\."), 0)) {
                any |= conditions.get(i).matches(value);
            }
            if (!any) return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private List<Long> findKeys() {
        realm.checkIfValid();
        List<Long> keys = new ArrayList<>();
        for (long rowKey : table.getRowKeys()) {
            if (matches(rowKey)) keys.add(rowKey);
        }
        if (sortField != null) {
            long columnIndex = table.getColumnIndex(sortField);
            // nulls first, as Realm sorts
            keys.sort((a, b) -> {
                Comparable<Object> x = (Comparable<Object>) table.getValue(columnIndex, a);
                Comparable<Object> y = (Comparable<Object>) table.getValue(columnIndex, b);
                int order = x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
                return sortOrder == Sort.DESCENDING ? -order : order;
            });
        }
        return keys;
    }

    public RealmResults<E> findAll() {
        // Realm's RealmResults are live and reflect later writes; these hold only the row keys
        // found at this moment.
        return new RealmResults<>(realm, clazz, table, findKeys());
    }

    public E findFirst() {
        List<Long> keys = findKeys();
        return keys.isEmpty() ? null : new RealmResults<>(realm, clazz, table, keys).get(0);
    }

    public long count() {
        return findKeys().size();
    }
}
