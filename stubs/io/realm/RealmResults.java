// Stand-in for Realm's RealmResults (io.realm), part of the Realm stand-in in stubs/io/realm:
// the served Realm builds carry only Android native libraries and a newer internal API than the
// app's generated proxy, so no registry serves a usable Realm here.
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * The stored objects a query found, in the query's order, as they were when it ran. The objects
 * are the stored ones, so changes to them are changes to the store.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> objects;

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        // Unlike Realm's RealmResults, this get does not first check that the Realm is still open.
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /**
     * Deletes every object of these results from the Realm, inside a transaction; true if there
     * was any.
     */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        realm.store.checkWrite();
        if (objects.isEmpty()) {
            return false;
        }
        for (E object : objects) {
            realm.store.remove(object);
        }
        objects.clear();
        return true;
    }
}
