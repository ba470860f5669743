// Stand-in for Realm's internal ColumnInfo (io.realm.internal), part of the Realm stand-in in
// stubs/io/realm, with the members the generated FriendMemberRealmProxy calls:
// the served Realm builds carry only Android native libraries and a newer internal API than the
// app's generated proxy, so no registry serves a usable Realm here.
package io.realm.internal;

import io.realm.RealmFieldType;

/**
 * Base of a generated proxy's column indexes. Subclasses look their indexes up by name while they
 * are built (mutable) and copy them between instances.
 */
public abstract class ColumnInfo {

    private final boolean mutable;

    /**
     * mapSize is the number of columns the subclass will add.
     */
    protected ColumnInfo(int mapSize) {
        this.mutable = true;
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
        this.mutable = mutable;
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);

    /**
     * Index of columnName in table (Table.NO_MATCH when missing).
     */
    protected final long addColumnDetails(Table table, String columnName, RealmFieldType columnType) {
        if (!mutable) {
            throw new UnsupportedOperationException("Attempt to modify an immutable ColumnInfo");
        }
        // Realm's ColumnInfo also records the column's details; this stub only returns the index.
        return table.getColumnIndex(columnName);
    }
}
