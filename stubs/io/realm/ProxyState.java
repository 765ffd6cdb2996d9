// Stand-in for Realm's ProxyState: in-memory, written from this project's callers.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.List;

/** Where a proxy's data lives: its realm and row, and whether it is still being constructed. */
public final class ProxyState<E extends RealmModel> {
    private final E model;
    public BaseRealm realm;
    public Row row;
    public boolean acceptDefaultValue;
    public List<String> excludeFields;
    public boolean underConstruction = true;

    public ProxyState(E model) {
        this.model = model;
    }

    public void setConstructionFinished() {
        underConstruction = false;
        excludeFields = null;
    }

    /** A value linked from this object must be a valid object of the same realm. */
    public void checkValidObject(RealmModel value) {
        if (!RealmObject.isValid(value) || !(value instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().realm.sharedRealm != realm.sharedRealm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }
}
