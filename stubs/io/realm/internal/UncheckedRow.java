// Stand-in for Realm's internal UncheckedRow (io.realm.internal), part of the Realm stand-in in
// stubs/io/realm, with the members the generated FriendMemberRealmProxy calls:
// the served Realm builds carry only Android native libraries and a newer internal API than the
// app's generated proxy, so no registry serves a usable Realm here.
package io.realm.internal;

/**
 * A row of a Table at a fixed index; reads and writes go straight to the stored object there.
 */
public class UncheckedRow implements Row {

    private final Table table;
    private final long index;

    UncheckedRow(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    @Override
    public long getIndex() {
        return index;
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public long getLong(long columnIndex) {
        return (Long) table.get(columnIndex, index);
    }

    @Override
    public boolean getBoolean(long columnIndex) {
        return (Boolean) table.get(columnIndex, index);
    }

    @Override
    public String getString(long columnIndex) {
        return (String) table.get(columnIndex, index);
    }

    /**
     * There is no write-transaction check here, whereas Realm's row throws IllegalStateException
     * outside a transaction.
     */
    @Override
    public void setLong(long columnIndex, long value) {
        table.set(columnIndex, index, value);
    }

    @Override
    public void setBoolean(long columnIndex, boolean value) {
        table.set(columnIndex, index, value);
    }

    @Override
    public void setString(long columnIndex, String value) {
        table.set(columnIndex, index, value);
    }

    @Override
    public void setNull(long columnIndex) {
        table.set(columnIndex, index, null);
    }
}
