// Stand-in for Realm's RealmResults: in-memory, written from this project's callers.
package io.realm;

import io.realm.internal.Table;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

/** The rows a query found when it ran, read as objects on access. */
public class RealmResults<E> extends AbstractList<E> {
    private final BaseRealm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<Long> rowKeys;

    RealmResults(BaseRealm realm, Class<E> clazz, Table table, List<Long> rowKeys) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = table;
        this.rowKeys = rowKeys;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        realm.checkIfValid();
        long rowKey = rowKeys.get(location);
        if (clazz == null) {
            return (E) new DynamicRealmObject(realm, table.getUncheckedRow(rowKey));
        }
        return (E) realm.get((Class<? extends RealmModel>) clazz, rowKey, Collections.<String>emptyList());
    }

    @Override
    public int size() {
        return rowKeys.size();
    }

    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        for (long rowKey : rowKeys) {
            if (table.isValidRow(rowKey)) table.deleteRow(rowKey);
        }
        return !rowKeys.isEmpty();
    }

    /** No listeners are kept, so there are none to remove. */
    public void removeAllChangeListeners() {
    }
}
