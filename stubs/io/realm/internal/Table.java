// Stand-in for Realm's internal Table (io.realm.internal), part of the Realm stand-in in
// stubs/io/realm, with the members the generated FriendMemberRealmProxy calls:
// the served Realm builds carry only Android native libraries and a newer internal API than the
// app's generated proxy, so no registry serves a usable Realm here.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;

import java.util.HashMap;
import java.util.Map;

/**
 * The stored objects of one model class seen as rows and columns: a row is an object's position
 * in the store, a column one of its stored fields. The "native pointer" is a number that finds the
 * table again for the static native* calls.
 */
public class Table {

    public static final long NO_MATCH = -1;

    private static final Map<Long, Table> TABLES_BY_POINTER = new HashMap<>();
    private static long lastPointer;

    private final ObjectStore store;
    private final ModelInfo info;
    private final long nativePtr;

    Table(ObjectStore store, ModelInfo info) {
        this.store = store;
        this.info = info;
        synchronized (TABLES_BY_POINTER) {
            // Pointers here are a counter starting at 1, not native addresses, so they find a
            // table only through TABLES_BY_POINTER.
            nativePtr = ++lastPointer;
            TABLES_BY_POINTER.put(nativePtr, this);
        }
    }

    private static Table byPointer(long nativePtr) {
        synchronized (TABLES_BY_POINTER) {
            Table table = TABLES_BY_POINTER.get(nativePtr);
            if (table == null) {
                throw new IllegalArgumentException("No table at " + nativePtr);
            }
            return table;
        }
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public String getName() {
        return info.getTableName();
    }

    public long getColumnCount() {
        return info.getColumnCount();
    }

    public String getColumnName(long columnIndex) {
        return info.getColumnName((int) columnIndex);
    }

    /**
     * NO_MATCH when there is no column of that name.
     */
    public long getColumnIndex(String columnName) {
        return info.getColumnIndex(columnName);
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return info.getColumnType((int) columnIndex);
    }

    public boolean isColumnNullable(long columnIndex) {
        return info.isNullable((int) columnIndex);
    }

    public boolean hasSearchIndex(long columnIndex) {
        return info.isIndexed((int) columnIndex);
    }

    public boolean hasPrimaryKey() {
        return info.getPrimaryKeyIndex() >= 0;
    }

    /**
     * Column index of the primary key, NO_MATCH when the table has none.
     */
    public long getPrimaryKey() {
        return hasPrimaryKey() ? info.getPrimaryKeyIndex() : NO_MATCH;
    }

    /**
     * Index of the first row whose column holds value, or NO_MATCH.
     */
    public long findFirstLong(long columnIndex, long value) {
        return store.findFirst(info, (int) columnIndex, value);
    }

    public UncheckedRow getUncheckedRow(long rowIndex) {
        return new UncheckedRow(this, rowIndex);
    }

    /**
     * isDefault is ignored and there is no write-transaction check here, whereas Realm's Table
     * checks for one and passes isDefault to its native call.
     */
    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        set(columnIndex, rowIndex, null);
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    Object get(long columnIndex, long rowIndex) {
        return info.get(store.row(info.getModelClass(), rowIndex), (int) columnIndex);
    }

    void set(long columnIndex, long rowIndex, Object value) {
        store.setValue(info, rowIndex, (int) columnIndex, value);
    }

    long createRowWithPrimaryKey(Object primaryKeyValue) {
        return store.createRow(info, primaryKeyValue);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmException("Primary key value already exists: " + value);
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnIndex, long value) {
        return byPointer(nativeTablePtr).findFirstLong(columnIndex, value);
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        byPointer(nativeTablePtr).setString(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        byPointer(nativeTablePtr).setLong(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        byPointer(nativeTablePtr).setBoolean(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        byPointer(nativeTablePtr).setNull(columnIndex, rowIndex, isDefault);
    }
}
