// Stand-in for Realm's internal OsObject (io.realm.internal), part of the Realm stand-in in
// stubs/io/realm, with the member the generated FriendMemberRealmProxy calls:
// the served Realm builds carry only Android native libraries and a newer internal API than the
// app's generated proxy, so no registry serves a usable Realm here.
package io.realm.internal;

/**
 * Creation of stored objects at the row level.
 */
public final class OsObject {

    private OsObject() {
    }

    /**
     * Adds a row holding only primaryKeyValue (other columns at their type's default) and
     * returns its index; the key must not be stored yet.
     */
    public static long createRowWithPrimaryKey(SharedRealm sharedRealm, Table table, Object primaryKeyValue) {
        return table.createRowWithPrimaryKey(primaryKeyValue);
    }
}
