// Stand-in for Realm's RealmObjectProxy: in-memory, written from this project's callers.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

/** What every generated proxy implements: the object context injection and the proxy state. */
public interface RealmObjectProxy extends RealmModel {
    void realm$injectObjectContext();

    ProxyState<?> realmGet$proxyState();

    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
