// Stand-in for Realm's RealmModel (io.realm), part of the Realm stand-in in stubs/io/realm: the
// served Realm builds carry only Android native libraries and a newer internal API than the app's
// generated proxy, so no registry serves a usable Realm here.
package io.realm;

/**
 * Marks a class whose objects can be kept in a Realm.
 */
public interface RealmModel {
}
