// Stand-in for Realm's RealmMigrationNeededException (io.realm.exceptions), part of the Realm
// stand-in in stubs/io/realm: the served Realm builds carry only Android native libraries and a
// newer internal API than the app's generated proxy, so no registry serves a usable Realm here.
package io.realm.exceptions;

/**
 * The stored tables of a Realm do not match the model classes.
 */
public class RealmMigrationNeededException extends RuntimeException {

    /**
     * canonicalRealmPath is the Realm's path; nothing reads it back, so only the message is kept.
     */
    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
    }
}
