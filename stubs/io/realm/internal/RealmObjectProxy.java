// Stand-in for Realm's RealmObjectProxy: in-memory, written from this project's callers.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

/**
 * A proxy implements each of the two members under one of its names: the object context
 * injection as realm$injectObjectContext, b or injectContext, the proxy state getter as
 * realmGet$proxyState or t_. The other names lead to the one implemented.
 */
public interface RealmObjectProxy extends RealmModel {
    default void realm$injectObjectContext() {
        b();
    }

    default void b() {
        injectContext();
    }

    default void injectContext() {
        realm$injectObjectContext();
    }

    default ProxyState<?> realmGet$proxyState() {
        return t_();
    }

    default ProxyState<?> t_() {
        return realmGet$proxyState();
    }

    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
