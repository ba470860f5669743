// Stand-in for Realm's internal Row (io.realm.internal), part of the Realm stand-in in
// stubs/io/realm, with the members the generated FriendMemberRealmProxy calls:
// the served Realm builds carry only Android native libraries and a newer internal API than the
// app's generated proxy, so no registry serves a usable Realm here.
package io.realm.internal;

/**
 * One stored object seen as a row of its Table; columns are addressed by index.
 */
public interface Row {

    long getIndex();

    Table getTable();

    long getLong(long columnIndex);

    boolean getBoolean(long columnIndex);

    String getString(long columnIndex);

    void setLong(long columnIndex, long value);

    void setBoolean(long columnIndex, boolean value);

    void setString(long columnIndex, String value);

    void setNull(long columnIndex);
}
