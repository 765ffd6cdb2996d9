// Stand-in for Realm's RealmObject: in-memory, written from this project's callers.
package io.realm;

import io.realm.internal.RealmObjectProxy;

public abstract class RealmObject implements RealmModel {
    /**
     * A proxy takes its realm and row from BaseRealm.objectContext as soon as it is built, before
     * the model's constructor runs (the call Realm's build plugin adds to model constructors).
     */
    public RealmObject() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /** Unmanaged objects are valid; managed ones while their realm is open and row exists. */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            return true;
        }
        ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
        return !proxyState.realm.isClosed() && proxyState.row.isValid();
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
        proxyState.realm.checkIfValid();
        proxyState.row.getTable().deleteRow(proxyState.row.getIndex());
    }
}
