// Stand-in for Realm's RealmObject (io.realm), part of the Realm stand-in in stubs/io/realm:
// the served Realm builds carry only Android native libraries and a newer internal API than the
// app's generated proxy, so no registry serves a usable Realm here.
package io.realm;

import io.realm.internal.ObjectStore;
import io.realm.internal.RealmObjectProxy;

/**
 * Base of the stored model classes. An object handed out by a query is the stored object itself.
 */
public abstract class RealmObject implements RealmModel {

    /**
     * Removes this stored object from its Realm; must run inside a transaction.
     */
    public final void deleteFromRealm() {
        ObjectStore store = ObjectStore.storeOf(this);
        if (store == null) {
            throw new IllegalStateException("This object is not stored in a Realm, or was already deleted from it.");
        }
        store.remove(this);
    }

    /**
     * A generated proxy is valid while bound to an open realm; other objects always are.
     */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            return state != null && state.getRealm$realm() != null && !state.getRealm$realm().isClosed()
                    && state.getRow$realm() != null;
        }
        return true;
    }
}
