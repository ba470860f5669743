// Stand-in for Realm's RealmException (io.realm.exceptions), part of the Realm stand-in in
// stubs/io/realm: the served Realm builds carry only Android native libraries and a newer internal
// API than the app's generated proxy, so no registry serves a usable Realm here.
package io.realm.exceptions;

/**
 * A Realm operation could not be carried out.
 */
public class RealmException extends RuntimeException {

    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
