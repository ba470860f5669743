// Stand-in for Realm's internal RealmObjectProxy (io.realm.internal), part of the Realm stand-in in
// stubs/io/realm, with the members the generated FriendMemberRealmProxy and the models use:
// the served Realm builds carry only Android native libraries and a newer internal API than the
// app's generated proxy, so no registry serves a usable Realm here.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

/**
 * Implemented by generated proxies: model subclasses whose accessors read and write a stored row.
 */
public interface RealmObjectProxy extends RealmModel {

    /**
     * Binds the proxy to the realm and row held in BaseRealm's thread-local object context.
     */
    void realm$injectObjectContext();

    ProxyState<?> realmGet$proxyState();

    /**
     * An object met while copying a graph, and the smallest depth it was met at.
     */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
