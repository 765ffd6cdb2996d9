// Stand-in for Realm's DynamicRealmObject: in-memory, written from this project's callers.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/** One row read and written by field name. */
public class DynamicRealmObject extends RealmObject implements RealmObjectProxy {
    private final ProxyState<DynamicRealmObject> proxyState = new ProxyState<>(this);

    public DynamicRealmObject(BaseRealm realm, Row row) {
        proxyState.realm = realm;
        proxyState.row = row;
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // realm and row come through the constructor
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private long columnIndex(String fieldName) {
        proxyState.realm.checkIfValid();
        long columnIndex = proxyState.row.getTable().getColumnIndex(fieldName);
        if (columnIndex == -1) {
            throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        }
        return columnIndex;
    }

    public String getString(String fieldName) {
        return proxyState.row.getString(columnIndex(fieldName));
    }

    public void setString(String fieldName, String value) {
        proxyState.row.setString(columnIndex(fieldName), value);
    }

    public RealmList<DynamicRealmObject> getList(String fieldName) {
        return new RealmList<>(DynamicRealmObject.class, proxyState.row.getModelList(columnIndex(fieldName)), proxyState.realm);
    }

    public <E> RealmList<E> getList(String fieldName, Class<E> primitiveType) {
        // The column is always read as a string list, whatever primitiveType is. Realm chooses the
        // list type from primitiveType, such as an integer list for Integer.
        return new RealmList<>(primitiveType, proxyState.row.getValueList(columnIndex(fieldName), RealmFieldType.STRING_LIST), proxyState.realm);
    }
}
