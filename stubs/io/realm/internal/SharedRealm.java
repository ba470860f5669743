// Stand-in for Realm's internal SharedRealm (io.realm.internal), part of the Realm stand-in in
// stubs/io/realm, with the members the generated FriendMemberRealmProxy calls:
// the served Realm builds carry only Android native libraries and a newer internal API than the
// app's generated proxy, so no registry serves a usable Realm here.
package io.realm.internal;

/**
 * The open Realm file behind a Realm instance: here the in-memory ObjectStore of its path.
 */
public final class SharedRealm {

    private final ObjectStore store;

    public SharedRealm(ObjectStore store) {
        this.store = store;
    }

    public String getPath() {
        return store.getPath();
    }

    public boolean hasTable(String name) {
        return store.table(name) != null;
    }

    public Table getTable(String name) {
        Table table = store.table(name);
        if (table == null) {
            throw new IllegalArgumentException("Table " + name + " does not exist in " + store.getPath());
        }
        return table;
    }
}
