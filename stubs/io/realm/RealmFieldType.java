// Stand-in for Realm's RealmFieldType (io.realm), part of the Realm stand-in in stubs/io/realm: the
// served Realm builds carry only Android native libraries and a newer internal API than the app's
// generated proxy, so no registry serves a usable Realm here.
package io.realm;

/**
 * Column types of the stored models: String fields are STRING, whole-number fields INTEGER and
 * boolean fields BOOLEAN.
 */
public enum RealmFieldType {
    /**
     * Realm defines more types than these three.
     */
    STRING,
    INTEGER,
    BOOLEAN
}
