// Stand-in for Realm's RealmList: in-memory, written from this project's callers.
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A plain list until it belongs to a managed object; then it reads and writes that object's list
 * cell: strings, or row keys turned into objects of the element class on access.
 */
public class RealmList<E> extends AbstractList<E> {
    private final List<E> unmanagedList;
    private final Class<E> clazz;
    private final OsList osList;
    private final BaseRealm realm;

    public RealmList() {
        this.unmanagedList = new ArrayList<>();
        this.clazz = null;
        this.osList = null;
        this.realm = null;
    }

    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.unmanagedList = null;
        this.clazz = clazz;
        this.osList = osList;
        this.realm = realm;
    }

    public boolean isManaged() {
        return realm != null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        if (!isManaged()) {
            return unmanagedList.get(location);
        }
        realm.checkIfValid();
        Object value = osList.getValue(location);
        if (clazz == String.class || value == null) {
            return (E) value;
        }
        if (clazz == DynamicRealmObject.class) {
            return (E) new DynamicRealmObject(realm, osList.getTargetTable().getUncheckedRow((Long) value));
        }
        return (E) realm.get((Class<? extends RealmModel>) clazz, (Long) value, Collections.<String>emptyList());
    }

    @Override
    public int size() {
        if (!isManaged()) {
            return unmanagedList.size();
        }
        realm.checkIfValid();
        return (int) osList.size();
    }

    /** A managed list stores strings as they are and objects by row, copying unmanaged ones in. */
    private Object toStored(E element) {
        // Null is stored as given here, even in a list of objects, where Realm rejects a null
        // element.
        if (clazz == String.class || element == null) {
            return element;
        }
        RealmModel object = (RealmModel) element;
        // Realm copies an unmanaged object that has a primary key with copyToRealmOrUpdate and
        // rejects a managed object from another realm; this stub always uses copyToRealm and
        // checks neither.
        if (!(object instanceof RealmObjectProxy)) {
            object = ((Realm) realm).copyToRealm(object);
        }
        ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
        return proxyState.row.getIndex();
    }

    @Override
    public void add(int location, E element) {
        if (!isManaged()) {
            unmanagedList.add(location, element);
        } else {
            realm.checkIfValid();
            osList.insert(location, toStored(element));
        }
        modCount++;
    }

    @Override
    public E set(int location, E element) {
        if (!isManaged()) {
            return unmanagedList.set(location, element);
        }
        E old = get(location);
        osList.set(location, toStored(element));
        return old;
    }

    @Override
    public E remove(int location) {
        if (!isManaged()) {
            modCount++;
            return unmanagedList.remove(location);
        }
        E old = get(location);
        osList.remove(location);
        modCount++;
        return old;
    }

    @Override
    public void clear() {
        if (!isManaged()) {
            unmanagedList.clear();
        } else {
            realm.checkIfValid();
            osList.removeAll();
        }
        modCount++;
    }
}
