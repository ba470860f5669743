/*
 * Backs the FriendMember model with a row of the class_FriendMember table, so each managed getter
 * and setter reads or writes a column directly instead of a Java field. Column positions are
 * resolved once into FriendMemberColumnInfo, either by validateTable against an opened file or
 * through the schema. Each proxy receives them, with its Realm and row, from the thread-local
 * object context in realm$injectObjectContext. The static methods bring data in from JSON objects
 * and streams, from unmanaged models through copyOrUpdate, copy and update, and in bulk through
 * insert and insertOrUpdate, which call native table setters by row index; createDetachedCopy
 * carries data back out into a plain FriendMember. FriendUserNumber is the primary key: it is
 * fixed when a row is created, and every write path finds rows by it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.brabelor.library.model.im_friend.FriendMember;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so a proxy can stand wherever a FriendMember is expected. Implements
 * FriendMemberRealmProxyInterface so the static code can reach the realmGet$ and realmSet$
 * accessors through one cast, whether the object is a proxy or a plain model.
 */
public class FriendMemberRealmProxy extends FriendMember
    implements RealmObjectProxy, FriendMemberRealmProxyInterface {

    /**
     * Holds the table column number of each field, looked up once by name so accessors can address
     * columns by number. Adding a model field means adding an index here, resolving it in the
     * table constructor and copying it in copy, or accessors for that field would use the wrong
     * column.
     */
    static final class FriendMemberColumnInfo extends ColumnInfo {
        /**
         * Each value is a column position within class_FriendMember. It comes from the file's
         * layout, not from the order of these declarations.
         */
        long FriendTypeIndex;
        long FriendUserNumberIndex;
        long IMAccessIndex;
        long RemarksIndex;
        long NickNameIndex;
        long HeadPortraitIndex;
        long SpecialCareIndex;
        long TrueNameIndex;
        long GroupIDIndex;
        long OnLineIndex;
        long LastUpdateIndex;

        /**
         * Resolves each index from the live table by column name and expected type. super(11)
         * sizes the details for exactly the eleven columns, the same count validateTable demands.
         */
        FriendMemberColumnInfo(SharedRealm realm, Table table) {
            super(11);
            this.FriendTypeIndex = addColumnDetails(table, "FriendType", RealmFieldType.STRING);
            this.FriendUserNumberIndex = addColumnDetails(table, "FriendUserNumber", RealmFieldType.INTEGER);
            this.IMAccessIndex = addColumnDetails(table, "IMAccess", RealmFieldType.STRING);
            this.RemarksIndex = addColumnDetails(table, "Remarks", RealmFieldType.STRING);
            this.NickNameIndex = addColumnDetails(table, "NickName", RealmFieldType.STRING);
            this.HeadPortraitIndex = addColumnDetails(table, "HeadPortrait", RealmFieldType.STRING);
            this.SpecialCareIndex = addColumnDetails(table, "SpecialCare", RealmFieldType.BOOLEAN);
            this.TrueNameIndex = addColumnDetails(table, "TrueName", RealmFieldType.STRING);
            this.GroupIDIndex = addColumnDetails(table, "GroupID", RealmFieldType.INTEGER);
            this.OnLineIndex = addColumnDetails(table, "OnLine", RealmFieldType.INTEGER);
            this.LastUpdateIndex = addColumnDetails(table, "LastUpdate", RealmFieldType.STRING);
        }

        /**
         * Builds a mutable or immutable copy of another column info. copy(src, this) then moves
         * the eleven indices, which exist only in this subclass.
         */
        FriendMemberColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class produce a copy of the right subclass type, which the proxy code
         * later casts back to FriendMemberColumnInfo.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FriendMemberColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be FriendMemberColumnInfo instances, or the casts throw
         * ClassCastException. Any index left out here would keep the long default 0 in the
         * destination, so that field would address column zero.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FriendMemberColumnInfo src = (FriendMemberColumnInfo) rawSrc;
            final FriendMemberColumnInfo dst = (FriendMemberColumnInfo) rawDst;
            dst.FriendTypeIndex = src.FriendTypeIndex;
            dst.FriendUserNumberIndex = src.FriendUserNumberIndex;
            dst.IMAccessIndex = src.IMAccessIndex;
            dst.RemarksIndex = src.RemarksIndex;
            dst.NickNameIndex = src.NickNameIndex;
            dst.HeadPortraitIndex = src.HeadPortraitIndex;
            dst.SpecialCareIndex = src.SpecialCareIndex;
            dst.TrueNameIndex = src.TrueNameIndex;
            dst.GroupIDIndex = src.GroupIDIndex;
            dst.OnLineIndex = src.OnLineIndex;
            dst.LastUpdateIndex = src.LastUpdateIndex;
        }
    }

    /**
     * Column numbers shared with the schema for this class. Set only in realm$injectObjectContext
     * and read by every accessor.
     */
    private FriendMemberColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row. It is null until realm$injectObjectContext runs, and
     * every accessor dereferences it.
     */
    private ProxyState<FriendMember> proxyState;
    /**
     * Field names in the same order as the schema and the column info.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("FriendType");
        fieldNames.add("FriendUserNumber");
        fieldNames.add("IMAccess");
        fieldNames.add("Remarks");
        fieldNames.add("NickName");
        fieldNames.add("HeadPortrait");
        fieldNames.add("SpecialCare");
        fieldNames.add("TrueName");
        fieldNames.add("GroupID");
        fieldNames.add("OnLine");
        fieldNames.add("LastUpdate");
        // Wrapped unmodifiable so callers of getFieldNames cannot change the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so only code in io.realm builds proxies, and only after it has set the
     * object context. proxyState has no initializer, so a value assigned by
     * realm$injectObjectContext during superclass construction survives into this body; if nothing
     * assigned it, this line throws NullPointerException. After construction is marked finished,
     * setters write to the row as normal managed writes.
     */
    FriendMemberRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early when proxyState is already set makes the call idempotent, so a second
        // call never swaps the row a proxy points to.
        if (this.proxyState != null) {
            return;
        }

        // Must run while the thread-local context is filled, as inside the try blocks of
        // createOrUpdateUsingJsonObject and copyOrUpdate. Those blocks set the Realm, row and
        // column info just before creating the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FriendMemberColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FriendMember>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether setters called during construction write their
        // value or ignore it; see realmSet$FriendType.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before every read, so an unusable Realm fails with an exception before the
     * row is touched. The value is read from the row on each call; the proxy caches nothing.
     */
    @SuppressWarnings("cast")
    public String realmGet$FriendType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.FriendTypeIndex);
    }

    /**
     * Takes one of two paths. While the proxy is still under construction the call counts as a
     * default-value assignment; otherwise it is a normal managed write.
     */
    public void realmSet$FriendType(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are refused, as copy and copyOrUpdate request by passing false, the
            // value is dropped. Only the values the caller sets after construction then reach the
            // row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the table with the final flag true, marking the value as a default.
            // This differs from the plain row setters used after construction.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.FriendTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.FriendTypeIndex, row.getIndex(), value, true);
            return;
        }

        // After construction each write checks the Realm first. A null value goes to setNull
        // rather than setString.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.FriendTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.FriendTypeIndex, value);
    }

    /**
     * Reads the primary key column.
     */
    @SuppressWarnings("cast")
    public long realmGet$FriendUserNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.FriendUserNumberIndex);
    }

    /**
     * The primary key cannot be changed through a managed proxy. During construction the call is
     * ignored, because the key was already passed to createObjectInternal. After construction the
     * method always throws once the Realm check passes.
     */
    public void realmSet$FriendUserNumber(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'FriendUserNumber' cannot be changed after object was created.");
    }

    /**
     * Reads the IMAccess column, which createRealmObjectSchema marks as indexed.
     */
    @SuppressWarnings("cast")
    public String realmGet$IMAccess() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.IMAccessIndex);
    }

    /**
     * Same construction and null handling as realmSet$FriendType, on the IMAccess column.
     */
    public void realmSet$IMAccess(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.IMAccessIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.IMAccessIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.IMAccessIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.IMAccessIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$Remarks() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.RemarksIndex);
    }

    /**
     * Same two-path pattern as realmSet$FriendType, on the Remarks column; null clears the column.
     */
    public void realmSet$Remarks(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.RemarksIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.RemarksIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.RemarksIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.RemarksIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$NickName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.NickNameIndex);
    }

    /**
     * Same two-path pattern as realmSet$FriendType, on the NickName column.
     */
    public void realmSet$NickName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.NickNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.NickNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.NickNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.NickNameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$HeadPortrait() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.HeadPortraitIndex);
    }

    /**
     * Same two-path pattern as realmSet$FriendType, on the HeadPortrait column.
     */
    public void realmSet$HeadPortrait(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.HeadPortraitIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.HeadPortraitIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.HeadPortraitIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.HeadPortraitIndex, value);
    }

    /**
     * Reads a BOOLEAN column that validateTable requires to be non-nullable, so a plain boolean is
     * always available.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$SpecialCare() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.SpecialCareIndex);
    }

    /**
     * A primitive boolean cannot carry null, so neither path needs a null branch.
     */
    public void realmSet$SpecialCare(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
                // Default-flagged table write, as in the string setters.
                row.getTable().setBoolean(columnInfo.SpecialCareIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.SpecialCareIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$TrueName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TrueNameIndex);
    }

    /**
     * Same two-path pattern as realmSet$FriendType, on the TrueName column.
     */
    public void realmSet$TrueName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.TrueNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.TrueNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.TrueNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.TrueNameIndex, value);
    }

    /**
     * Reads GroupID from an INTEGER column as a full long.
     */
    @SuppressWarnings("cast")
    public long realmGet$GroupID() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.GroupIDIndex);
    }

    /**
     * Stored as a long in an INTEGER column, with no null branch since the parameter is primitive.
     */
    public void realmSet$GroupID(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.GroupIDIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.GroupIDIndex, value);
    }

    /**
     * The column holds a long, and the (int) cast keeps only its low 32 bits. A stored value
     * outside int range therefore comes back changed: 4294967297 reads as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$OnLine() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.OnLineIndex);
    }

    /**
     * The int widens to long for storage, so every int value round-trips unchanged through
     * realmGet$OnLine.
     */
    public void realmSet$OnLine(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
                // Uses the long table setter with the default flag, as realmSet$GroupID does.
                row.getTable().setLong(columnInfo.OnLineIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.OnLineIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$LastUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.LastUpdateIndex);
    }

    /**
     * Same two-path pattern as realmSet$FriendType, on the LastUpdate column.
     */
    public void realmSet$LastUpdate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.LastUpdateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.LastUpdateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.LastUpdateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.LastUpdateIndex, value);
    }

    /**
     * Returns the FriendMember class schema, creating it if absent. The three booleans after each
     * type are, in order, primary key, indexed and required. FriendUserNumber is all three,
     * IMAccess is indexed, and the boolean and integer fields are required, while the other
     * strings stay optional. These flags must agree with validateTable, which checks the same
     * properties on an opened file.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("FriendMember")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("FriendMember");
            realmObjectSchema.add("FriendType", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("FriendUserNumber", RealmFieldType.INTEGER, true, true, true);
            realmObjectSchema.add("IMAccess", RealmFieldType.STRING, false, true, false);
            realmObjectSchema.add("Remarks", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("NickName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("HeadPortrait", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("SpecialCare", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("TrueName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("GroupID", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("OnLine", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("LastUpdate", RealmFieldType.STRING, false, false, false);
            // The new schema is returned so the caller can keep working with it.
            return realmObjectSchema;
        }
        // An existing class is returned as is, with no check that its fields match these.
        return realmSchema.get("FriendMember");
    }

    /**
     * Checks the class_FriendMember table of an opened file against this model and returns the
     * column info to use. Every mismatch throws RealmMigrationNeededException carrying the file
     * path. The checks run in order: column count, primary key, then each field's presence, type,
     * nullability and, where required, search index.
     */
    public static FriendMemberColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A file without the class_FriendMember table cannot be opened against this model.
        if (!sharedRealm.hasTable("class_FriendMember")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'FriendMember' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_FriendMember");
        final long columnCount = table.getColumnCount();
        // Exactly eleven columns are expected. Fewer always fails. More is tolerated only when
        // allowExtraColumns is true, and then only logged: twelve columns pass with a debug line
        // when it is true and throw when it is false.
        if (columnCount != 11) {
            if (columnCount < 11) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 11 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 11 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 11 but was " + columnCount);
            }
        }
        // Maps column names to types so each field can be found by name, wherever it sits in the
        // table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks so nullability can be tested by column index.
        final FriendMemberColumnInfo columnInfo = new FriendMemberColumnInfo(sharedRealm, table);

        // The table must have a primary key, and it must be the FriendUserNumber column, compared
        // by index.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'FriendUserNumber' in existing Realm file. @PrimaryKey was added.");
        } else {
            // A key on any other column throws, and the message names the column the file
            // currently uses.
            if (table.getPrimaryKey() != columnInfo.FriendUserNumberIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field FriendUserNumber");
            }
        }

        // Each String field must exist, be STRING and be nullable, matching the optional strings
        // in createRealmObjectSchema.
        if (!columnTypes.containsKey("FriendType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'FriendType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("FriendType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'FriendType' in existing Realm file.");
        }
        // Presence and type are checked through the name map, but nullability is tested through
        // the column info's index.
        if (!table.isColumnNullable(columnInfo.FriendTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'FriendType' is required. Either set @Required to field 'FriendType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("FriendUserNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'FriendUserNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("FriendUserNumber") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'FriendUserNumber' in existing Realm file.");
        }
        // Primitive fields must be non-nullable, since a primitive getter has no way to return
        // null.
        if (table.isColumnNullable(columnInfo.FriendUserNumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'FriendUserNumber' does support null values in the existing Realm file. Use corresponding boxed type for field 'FriendUserNumber' or migrate using RealmObjectSchema.setNullable().");
        }
        // The key column must also carry a search index, matching the indexed flag set for it in
        // createRealmObjectSchema.
        if (!table.hasSearchIndex(table.getColumnIndex("FriendUserNumber"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'FriendUserNumber' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("IMAccess")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'IMAccess' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("IMAccess") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'IMAccess' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.IMAccessIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'IMAccess' is required. Either set @Required to field 'IMAccess' or migrate using RealmObjectSchema.setNullable().");
        }
        // IMAccess is the only non-key field that must be indexed.
        if (!table.hasSearchIndex(table.getColumnIndex("IMAccess"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'IMAccess' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("Remarks")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Remarks' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Remarks") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'Remarks' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.RemarksIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Remarks' is required. Either set @Required to field 'Remarks' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("NickName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'NickName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("NickName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'NickName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.NickNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'NickName' is required. Either set @Required to field 'NickName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("HeadPortrait")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'HeadPortrait' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("HeadPortrait") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'HeadPortrait' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.HeadPortraitIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'HeadPortrait' is required. Either set @Required to field 'HeadPortrait' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("SpecialCare")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'SpecialCare' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("SpecialCare") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'SpecialCare' in existing Realm file.");
        }
        // SpecialCare follows the same rule as the key: a nullable BOOLEAN column fails.
        if (table.isColumnNullable(columnInfo.SpecialCareIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'SpecialCare' does support null values in the existing Realm file. Use corresponding boxed type for field 'SpecialCare' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("TrueName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'TrueName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("TrueName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'TrueName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.TrueNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'TrueName' is required. Either set @Required to field 'TrueName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("GroupID")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'GroupID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("GroupID") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'GroupID' in existing Realm file.");
        }
        // GroupID must be a non-nullable INTEGER column.
        if (table.isColumnNullable(columnInfo.GroupIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'GroupID' does support null values in the existing Realm file. Use corresponding boxed type for field 'GroupID' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("OnLine")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'OnLine' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // OnLine is an int in the model but lives in an INTEGER column, the same type as the long
        // fields.
        if (columnTypes.get("OnLine") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'OnLine' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.OnLineIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'OnLine' does support null values in the existing Realm file. Use corresponding boxed type for field 'OnLine' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("LastUpdate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'LastUpdate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("LastUpdate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'LastUpdate' in existing Realm file.");
        }
        // LastUpdate is an optional string and must be nullable.
        if (!table.isColumnNullable(columnInfo.LastUpdateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'LastUpdate' is required. Either set @Required to field 'LastUpdate' or migrate using RealmObjectSchema.setNullable().");
        }
        // Returned only after all eleven fields pass.
        return columnInfo;
    }

    /**
     * Table names carry the class_ prefix; validateTable opens the same name.
     */
    public static String getTableName() {
        return "class_FriendMember";
    }

    /**
     * Returns the shared unmodifiable list itself, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Writes one JSON object into the Realm and returns a managed object. With update true, a row
     * whose key equals FriendUserNumber is reused; otherwise a new row is made with that key. Only
     * keys present in the JSON are written, so omitted keys keep the row's current values. For
     * example, {"FriendUserNumber":5,"NickName":null} against an existing row 5 clears NickName
     * and leaves every other field alone.
     */
    @SuppressWarnings("cast")
    public static FriendMember createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when the new object is created.
        final List<String> excludeFields = Collections.emptyList();
        FriendMember obj = null;
        if (update) {
            Table table = realm.getTable(FriendMember.class);
            // The key column number is read from the table rather than from the column info.
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A JSON null key skips the lookup, so rowIndex stays NO_MATCH and the object falls
            // through to creation.
            if (!json.isNull("FriendUserNumber")) {
                // getLong converts the JSON value; a key that cannot be read as a number throws
                // JSONException out of this method.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("FriendUserNumber"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor takes its Realm, row and column info from this
                // thread-local context. Clearing it in finally ensures that even a failed
                // construction does not leave the row set for the next proxy built on this thread.
                // Passing false refuses defaults, so building the proxy does not overwrite the
                // existing row's values.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(FriendMember.class), false, Collections.<String> emptyList());
                    // Built while the context holds the matched row, so the new proxy wraps that
                    // row.
                    obj = new io.realm.FriendMemberRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A missing key is an error, but a key
        // present as null is passed on as null.
        if (obj == null) {
            if (!json.has("FriendUserNumber")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'FriendUserNumber'.");
            }
            if (json.isNull("FriendUserNumber")) {
                // The true argument accepts defaults, so values the model assigns during
                // construction are stored for any field the JSON omits.
                obj = realm.createObjectInternal(FriendMember.class, null, true, excludeFields);
            } else {
                obj = realm.createObjectInternal(FriendMember.class, json.getLong("FriendUserNumber"), true, excludeFields);
            }
        }
        // The key is not written again below, because realmSet$FriendUserNumber throws on a
        // finished proxy.
        if (json.has("FriendType")) {
            if (json.isNull("FriendType")) {
                ((FriendMemberRealmProxyInterface) obj).realmSet$FriendType(null);
            } else {
                ((FriendMemberRealmProxyInterface) obj).realmSet$FriendType((String) json.getString("FriendType"));
            }
        }
        if (json.has("IMAccess")) {
            if (json.isNull("IMAccess")) {
                ((FriendMemberRealmProxyInterface) obj).realmSet$IMAccess(null);
            } else {
                ((FriendMemberRealmProxyInterface) obj).realmSet$IMAccess((String) json.getString("IMAccess"));
            }
        }
        if (json.has("Remarks")) {
            if (json.isNull("Remarks")) {
                ((FriendMemberRealmProxyInterface) obj).realmSet$Remarks(null);
            } else {
                ((FriendMemberRealmProxyInterface) obj).realmSet$Remarks((String) json.getString("Remarks"));
            }
        }
        if (json.has("NickName")) {
            if (json.isNull("NickName")) {
                ((FriendMemberRealmProxyInterface) obj).realmSet$NickName(null);
            } else {
                ((FriendMemberRealmProxyInterface) obj).realmSet$NickName((String) json.getString("NickName"));
            }
        }
        if (json.has("HeadPortrait")) {
            if (json.isNull("HeadPortrait")) {
                ((FriendMemberRealmProxyInterface) obj).realmSet$HeadPortrait(null);
            } else {
                ((FriendMemberRealmProxyInterface) obj).realmSet$HeadPortrait((String) json.getString("HeadPortrait"));
            }
        }
        // Primitive fields reject JSON null with IllegalArgumentException. Fields handled before
        // this point have already been written to the row.
        if (json.has("SpecialCare")) {
            if (json.isNull("SpecialCare")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'SpecialCare' to null.");
            } else {
                ((FriendMemberRealmProxyInterface) obj).realmSet$SpecialCare((boolean) json.getBoolean("SpecialCare"));
            }
        }
        if (json.has("TrueName")) {
            if (json.isNull("TrueName")) {
                ((FriendMemberRealmProxyInterface) obj).realmSet$TrueName(null);
            } else {
                ((FriendMemberRealmProxyInterface) obj).realmSet$TrueName((String) json.getString("TrueName"));
            }
        }
        // getLong converts the JSON value; a JSON null is rejected first, since GroupID is
        // non-nullable.
        if (json.has("GroupID")) {
            if (json.isNull("GroupID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'GroupID' to null.");
            } else {
                ((FriendMemberRealmProxyInterface) obj).realmSet$GroupID((long) json.getLong("GroupID"));
            }
        }
        // getInt converts the JSON value to int, and realmSet$OnLine widens it back to long for
        // the column.
        if (json.has("OnLine")) {
            if (json.isNull("OnLine")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'OnLine' to null.");
            } else {
                ((FriendMemberRealmProxyInterface) obj).realmSet$OnLine((int) json.getInt("OnLine"));
            }
        }
        if (json.has("LastUpdate")) {
            if (json.isNull("LastUpdate")) {
                ((FriendMemberRealmProxyInterface) obj).realmSet$LastUpdate(null);
            } else {
                ((FriendMemberRealmProxyInterface) obj).realmSet$LastUpdate((String) json.getString("LastUpdate"));
            }
        }
        // Whichever branch created or found it, obj is a managed proxy here.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new plain FriendMember and then copies it in with
     * copyToRealm. Unlike createOrUpdateUsingJsonObject, it never reuses an existing row, and it
     * builds the whole object before touching the Realm.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static FriendMember createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is a plain FriendMember, not a proxy. The setter calls below therefore reach the
        // model's own accessors rather than the row-backed ones in this class, including the key
        // setter that throws on a finished proxy.
        FriendMember obj = new FriendMember();
        reader.beginObject();
        // Names may arrive in any order; each one is matched to a field and its value consumed
        // before the next name is read.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("FriendType")) {
                // peek checks for null before reading, since nextString cannot read a JSON null;
                // skipValue consumes the null token instead.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendMemberRealmProxyInterface) obj).realmSet$FriendType(null);
                } else {
                    ((FriendMemberRealmProxyInterface) obj).realmSet$FriendType((String) reader.nextString());
                }
            } else if (name.equals("FriendUserNumber")) {
                // A null key throws at once, after its token is consumed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'FriendUserNumber' to null.");
                } else {
                    ((FriendMemberRealmProxyInterface) obj).realmSet$FriendUserNumber((long) reader.nextLong());
                }
                // Reached only when a non-null key was read, because the null branch throws first.
                jsonHasPrimaryKey = true;
            } else if (name.equals("IMAccess")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendMemberRealmProxyInterface) obj).realmSet$IMAccess(null);
                } else {
                    ((FriendMemberRealmProxyInterface) obj).realmSet$IMAccess((String) reader.nextString());
                }
            } else if (name.equals("Remarks")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendMemberRealmProxyInterface) obj).realmSet$Remarks(null);
                } else {
                    ((FriendMemberRealmProxyInterface) obj).realmSet$Remarks((String) reader.nextString());
                }
            } else if (name.equals("NickName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendMemberRealmProxyInterface) obj).realmSet$NickName(null);
                } else {
                    ((FriendMemberRealmProxyInterface) obj).realmSet$NickName((String) reader.nextString());
                }
            } else if (name.equals("HeadPortrait")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendMemberRealmProxyInterface) obj).realmSet$HeadPortrait(null);
                } else {
                    ((FriendMemberRealmProxyInterface) obj).realmSet$HeadPortrait((String) reader.nextString());
                }
            } else if (name.equals("SpecialCare")) {
                // Primitive fields reject null the same way the key does.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'SpecialCare' to null.");
                } else {
                    ((FriendMemberRealmProxyInterface) obj).realmSet$SpecialCare((boolean) reader.nextBoolean());
                }
            } else if (name.equals("TrueName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendMemberRealmProxyInterface) obj).realmSet$TrueName(null);
                } else {
                    ((FriendMemberRealmProxyInterface) obj).realmSet$TrueName((String) reader.nextString());
                }
            } else if (name.equals("GroupID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'GroupID' to null.");
                } else {
                    ((FriendMemberRealmProxyInterface) obj).realmSet$GroupID((long) reader.nextLong());
                }
            } else if (name.equals("OnLine")) {
                // nextInt reads the value as int before realmSet$OnLine stores it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'OnLine' to null.");
                } else {
                    ((FriendMemberRealmProxyInterface) obj).realmSet$OnLine((int) reader.nextInt());
                }
            } else if (name.equals("LastUpdate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendMemberRealmProxyInterface) obj).realmSet$LastUpdate(null);
                } else {
                    ((FriendMemberRealmProxyInterface) obj).realmSet$LastUpdate((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra JSON fields
                // are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the object is fully read, so a key given as the last name still
        // counts.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'FriendUserNumber'.");
        }
        // copyToRealm turns the unmanaged object into a managed one and returns that.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed FriendMember for the given object. A proxy already managed by a Realm at
     * the same path is returned unchanged, and one from another thread is refused. Otherwise, with
     * update true and an existing row for the key, that row is overwritten through update; in
     * every other case copy creates a new row.
     */
    public static FriendMember copyOrUpdate(Realm realm, FriendMember object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only objects attached to some Realm enter this branch; plain models and proxies with no
        // Realm go on to be copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so even a same-path object from
            // another thread throws.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object on the same thread but from a different file path falls through and is
            // copied into this Realm.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results within one operation, so the same
        // source met twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FriendMember) cachedRealmObject;
        }

        FriendMember realmObject = null;
        // canUpdate drops to false when no row has the key, turning the update request into a
        // plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(FriendMember.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Looks the key up in this Realm's table to choose between update and copy.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((FriendMemberRealmProxyInterface) object).realmGet$FriendUserNumber());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // false refuses defaults, so creating the proxy leaves the stored row
                    // untouched until update overwrites it. The context is cleared in finally, as
                    // in createOrUpdateUsingJsonObject.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(FriendMember.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.FriendMemberRealmProxy();
                    // Cached before update runs, the same order copy uses.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update receives the cache, and copy also receives the update flag.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's FriendUserNumber and copies every other field into
     * it through the managed setters.
     */
    public static FriendMember copy(Realm realm, FriendMember newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FriendMember) cachedRealmObject;
        }

        // default values are rejected for the new object.
        FriendMember realmObject = realm.createObjectInternal(FriendMember.class, ((FriendMemberRealmProxyInterface) newObject).realmGet$FriendUserNumber(), false, Collections.<String>emptyList());
        // Caching the new object before its fields are set means that revisiting the same source
        // during this operation returns this object instead of creating a second row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((FriendMemberRealmProxyInterface) realmObject).realmSet$FriendType(((FriendMemberRealmProxyInterface) newObject).realmGet$FriendType());
        ((FriendMemberRealmProxyInterface) realmObject).realmSet$IMAccess(((FriendMemberRealmProxyInterface) newObject).realmGet$IMAccess());
        ((FriendMemberRealmProxyInterface) realmObject).realmSet$Remarks(((FriendMemberRealmProxyInterface) newObject).realmGet$Remarks());
        ((FriendMemberRealmProxyInterface) realmObject).realmSet$NickName(((FriendMemberRealmProxyInterface) newObject).realmGet$NickName());
        ((FriendMemberRealmProxyInterface) realmObject).realmSet$HeadPortrait(((FriendMemberRealmProxyInterface) newObject).realmGet$HeadPortrait());
        ((FriendMemberRealmProxyInterface) realmObject).realmSet$SpecialCare(((FriendMemberRealmProxyInterface) newObject).realmGet$SpecialCare());
        ((FriendMemberRealmProxyInterface) realmObject).realmSet$TrueName(((FriendMemberRealmProxyInterface) newObject).realmGet$TrueName());
        ((FriendMemberRealmProxyInterface) realmObject).realmSet$GroupID(((FriendMemberRealmProxyInterface) newObject).realmGet$GroupID());
        ((FriendMemberRealmProxyInterface) realmObject).realmSet$OnLine(((FriendMemberRealmProxyInterface) newObject).realmGet$OnLine());
        ((FriendMemberRealmProxyInterface) realmObject).realmSet$LastUpdate(((FriendMemberRealmProxyInterface) newObject).realmGet$LastUpdate());
        // The key is not copied again; it was already passed to createObjectInternal.
        return realmObject;
    }

    /**
     * Writes one object straight into the table and returns its row index, without building a
     * proxy. A proxy already in this Realm returns its own row index and writes nothing.
     */
    public static long insert(Realm realm, FriendMember object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FriendMember.class);
        // The native pointer and column info are fetched once so the setters below can write by
        // raw index.
        long tableNativePtr = table.getNativePtr();
        FriendMemberColumnInfo columnInfo = (FriendMemberColumnInfo) realm.schema.getColumnInfo(FriendMember.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // The primitive key is boxed into a Long, which is never null, so the lookup below always
        // runs.
        Object primaryKeyValue = ((FriendMemberRealmProxyInterface) object).realmGet$FriendUserNumber();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((FriendMemberRealmProxyInterface) object).realmGet$FriendUserNumber());
        }
        // No match creates a row holding the key. A match throws through
        // throwDuplicatePrimaryKeyException, so insert never overwrites an existing row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((FriendMemberRealmProxyInterface) object).realmGet$FriendUserNumber());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row for this object in the caller's cache.
        cache.put(object, rowIndex);
        String realmGet$FriendType = ((FriendMemberRealmProxyInterface) object).realmGet$FriendType();
        // Null strings are skipped rather than written as null, leaving the new row's initial
        // value in that column.
        if (realmGet$FriendType != null) {
            // The trailing false marks an ordinary write, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.FriendTypeIndex, rowIndex, realmGet$FriendType, false);
        }
        String realmGet$IMAccess = ((FriendMemberRealmProxyInterface) object).realmGet$IMAccess();
        if (realmGet$IMAccess != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IMAccessIndex, rowIndex, realmGet$IMAccess, false);
        }
        String realmGet$Remarks = ((FriendMemberRealmProxyInterface) object).realmGet$Remarks();
        if (realmGet$Remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.RemarksIndex, rowIndex, realmGet$Remarks, false);
        }
        String realmGet$NickName = ((FriendMemberRealmProxyInterface) object).realmGet$NickName();
        if (realmGet$NickName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NickNameIndex, rowIndex, realmGet$NickName, false);
        }
        String realmGet$HeadPortrait = ((FriendMemberRealmProxyInterface) object).realmGet$HeadPortrait();
        if (realmGet$HeadPortrait != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.HeadPortraitIndex, rowIndex, realmGet$HeadPortrait, false);
        }
        // Primitive fields have no null case, so they are always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.SpecialCareIndex, rowIndex, ((FriendMemberRealmProxyInterface) object).realmGet$SpecialCare(), false);
        String realmGet$TrueName = ((FriendMemberRealmProxyInterface) object).realmGet$TrueName();
        if (realmGet$TrueName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TrueNameIndex, rowIndex, realmGet$TrueName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.GroupIDIndex, rowIndex, ((FriendMemberRealmProxyInterface) object).realmGet$GroupID(), false);
        // OnLine is an int widened to long for nativeSetLong.
        Table.nativeSetLong(tableNativePtr, columnInfo.OnLineIndex, rowIndex, ((FriendMemberRealmProxyInterface) object).realmGet$OnLine(), false);
        String realmGet$LastUpdate = ((FriendMemberRealmProxyInterface) object).realmGet$LastUpdate();
        if (realmGet$LastUpdate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.LastUpdateIndex, rowIndex, realmGet$LastUpdate, false);
        }
        // The returned index is the row just created and filled.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, pointer, column info and key column are looked up once for
     * all objects, and each object not yet in the cache goes through the same key check and
     * writes.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FriendMember.class);
        long tableNativePtr = table.getNativePtr();
        FriendMemberColumnInfo columnInfo = (FriendMemberColumnInfo) realm.schema.getColumnInfo(FriendMember.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Objects already in the cache are skipped, so an instance listed twice is written
            // once.
            if(!cache.containsKey(object)) {
                // A proxy already in this Realm is recorded with its own row index and not
                // rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((FriendMemberRealmProxyInterface) object).realmGet$FriendUserNumber();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((FriendMemberRealmProxyInterface) object).realmGet$FriendUserNumber());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((FriendMemberRealmProxyInterface) object).realmGet$FriendUserNumber());
                } else {
                    // A key already present in the table throws, including one inserted earlier in
                    // this same loop; objects handled before it have already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$FriendType = ((FriendMemberRealmProxyInterface) object).realmGet$FriendType();
                if (realmGet$FriendType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.FriendTypeIndex, rowIndex, realmGet$FriendType, false);
                }
                String realmGet$IMAccess = ((FriendMemberRealmProxyInterface) object).realmGet$IMAccess();
                if (realmGet$IMAccess != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.IMAccessIndex, rowIndex, realmGet$IMAccess, false);
                }
                String realmGet$Remarks = ((FriendMemberRealmProxyInterface) object).realmGet$Remarks();
                if (realmGet$Remarks != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.RemarksIndex, rowIndex, realmGet$Remarks, false);
                }
                String realmGet$NickName = ((FriendMemberRealmProxyInterface) object).realmGet$NickName();
                if (realmGet$NickName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NickNameIndex, rowIndex, realmGet$NickName, false);
                }
                String realmGet$HeadPortrait = ((FriendMemberRealmProxyInterface) object).realmGet$HeadPortrait();
                if (realmGet$HeadPortrait != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.HeadPortraitIndex, rowIndex, realmGet$HeadPortrait, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.SpecialCareIndex, rowIndex, ((FriendMemberRealmProxyInterface) object).realmGet$SpecialCare(), false);
                String realmGet$TrueName = ((FriendMemberRealmProxyInterface) object).realmGet$TrueName();
                if (realmGet$TrueName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TrueNameIndex, rowIndex, realmGet$TrueName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.GroupIDIndex, rowIndex, ((FriendMemberRealmProxyInterface) object).realmGet$GroupID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.OnLineIndex, rowIndex, ((FriendMemberRealmProxyInterface) object).realmGet$OnLine(), false);
                String realmGet$LastUpdate = ((FriendMemberRealmProxyInterface) object).realmGet$LastUpdate();
                if (realmGet$LastUpdate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.LastUpdateIndex, rowIndex, realmGet$LastUpdate, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row that already holds the key is overwritten instead of rejected, and
     * every column is written. Null strings become explicit nulls so old values do not survive.
     * For example, an existing row with NickName set, updated from an object whose NickName is
     * null, ends with NickName null.
     */
    public static long insertOrUpdate(Realm realm, FriendMember object, Map<RealmModel, Long> cache) {
        // A proxy already in this Realm returns its own row index without any writes.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FriendMember.class);
        long tableNativePtr = table.getNativePtr();
        FriendMemberColumnInfo columnInfo = (FriendMemberColumnInfo) realm.schema.getColumnInfo(FriendMember.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((FriendMemberRealmProxyInterface) object).realmGet$FriendUserNumber();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((FriendMemberRealmProxyInterface) object).realmGet$FriendUserNumber());
        }
        // A row is created only when none has the key; otherwise the found row is reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((FriendMemberRealmProxyInterface) object).realmGet$FriendUserNumber());
        }
        cache.put(object, rowIndex);
        String realmGet$FriendType = ((FriendMemberRealmProxyInterface) object).realmGet$FriendType();
        if (realmGet$FriendType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.FriendTypeIndex, rowIndex, realmGet$FriendType, false);
        } else {
            // The explicit null is needed here, unlike in insert, because the row may be an
            // existing one holding an old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.FriendTypeIndex, rowIndex, false);
        }
        String realmGet$IMAccess = ((FriendMemberRealmProxyInterface) object).realmGet$IMAccess();
        if (realmGet$IMAccess != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IMAccessIndex, rowIndex, realmGet$IMAccess, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.IMAccessIndex, rowIndex, false);
        }
        String realmGet$Remarks = ((FriendMemberRealmProxyInterface) object).realmGet$Remarks();
        if (realmGet$Remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.RemarksIndex, rowIndex, realmGet$Remarks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.RemarksIndex, rowIndex, false);
        }
        String realmGet$NickName = ((FriendMemberRealmProxyInterface) object).realmGet$NickName();
        if (realmGet$NickName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NickNameIndex, rowIndex, realmGet$NickName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.NickNameIndex, rowIndex, false);
        }
        String realmGet$HeadPortrait = ((FriendMemberRealmProxyInterface) object).realmGet$HeadPortrait();
        if (realmGet$HeadPortrait != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.HeadPortraitIndex, rowIndex, realmGet$HeadPortrait, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.HeadPortraitIndex, rowIndex, false);
        }
        // SpecialCare, GroupID and OnLine are written unconditionally, as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.SpecialCareIndex, rowIndex, ((FriendMemberRealmProxyInterface) object).realmGet$SpecialCare(), false);
        String realmGet$TrueName = ((FriendMemberRealmProxyInterface) object).realmGet$TrueName();
        if (realmGet$TrueName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TrueNameIndex, rowIndex, realmGet$TrueName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TrueNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.GroupIDIndex, rowIndex, ((FriendMemberRealmProxyInterface) object).realmGet$GroupID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.OnLineIndex, rowIndex, ((FriendMemberRealmProxyInterface) object).realmGet$OnLine(), false);
        String realmGet$LastUpdate = ((FriendMemberRealmProxyInterface) object).realmGet$LastUpdate();
        if (realmGet$LastUpdate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.LastUpdateIndex, rowIndex, realmGet$LastUpdate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.LastUpdateIndex, rowIndex, false);
        }
        // Returns the created or reused row index.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same caching and skipping rules as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FriendMember.class);
        long tableNativePtr = table.getNativePtr();
        FriendMemberColumnInfo columnInfo = (FriendMemberColumnInfo) realm.schema.getColumnInfo(FriendMember.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Cached objects are skipped, so a repeated instance is written only on its first
            // appearance.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((FriendMemberRealmProxyInterface) object).realmGet$FriendUserNumber();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((FriendMemberRealmProxyInterface) object).realmGet$FriendUserNumber());
                }
                // Two different objects with the same key in one batch land on the same row: the
                // second lookup finds the row the first created, so the later object's values win.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((FriendMemberRealmProxyInterface) object).realmGet$FriendUserNumber());
                }
                // The cache ends up holding every object from the iterator, each mapped to its
                // row.
                cache.put(object, rowIndex);
                String realmGet$FriendType = ((FriendMemberRealmProxyInterface) object).realmGet$FriendType();
                if (realmGet$FriendType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.FriendTypeIndex, rowIndex, realmGet$FriendType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.FriendTypeIndex, rowIndex, false);
                }
                String realmGet$IMAccess = ((FriendMemberRealmProxyInterface) object).realmGet$IMAccess();
                if (realmGet$IMAccess != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.IMAccessIndex, rowIndex, realmGet$IMAccess, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.IMAccessIndex, rowIndex, false);
                }
                String realmGet$Remarks = ((FriendMemberRealmProxyInterface) object).realmGet$Remarks();
                if (realmGet$Remarks != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.RemarksIndex, rowIndex, realmGet$Remarks, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.RemarksIndex, rowIndex, false);
                }
                String realmGet$NickName = ((FriendMemberRealmProxyInterface) object).realmGet$NickName();
                if (realmGet$NickName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NickNameIndex, rowIndex, realmGet$NickName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.NickNameIndex, rowIndex, false);
                }
                String realmGet$HeadPortrait = ((FriendMemberRealmProxyInterface) object).realmGet$HeadPortrait();
                if (realmGet$HeadPortrait != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.HeadPortraitIndex, rowIndex, realmGet$HeadPortrait, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.HeadPortraitIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.SpecialCareIndex, rowIndex, ((FriendMemberRealmProxyInterface) object).realmGet$SpecialCare(), false);
                String realmGet$TrueName = ((FriendMemberRealmProxyInterface) object).realmGet$TrueName();
                if (realmGet$TrueName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TrueNameIndex, rowIndex, realmGet$TrueName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.TrueNameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.GroupIDIndex, rowIndex, ((FriendMemberRealmProxyInterface) object).realmGet$GroupID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.OnLineIndex, rowIndex, ((FriendMemberRealmProxyInterface) object).realmGet$OnLine(), false);
                String realmGet$LastUpdate = ((FriendMemberRealmProxyInterface) object).realmGet$LastUpdate();
                if (realmGet$LastUpdate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.LastUpdateIndex, rowIndex, realmGet$LastUpdate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.LastUpdateIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new plain FriendMember, returning null when realmObject is
     * null or currentDepth exceeds maxDepth. The cache records each copy with the smallest depth
     * it was reached at, so a shared object is copied once but refilled when it is later reached
     * closer to the root.
     */
    public static FriendMember createDetachedCopy(FriendMember realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FriendMember unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FriendMember();
            // Cached before its fields are filled, together with the depth it was first reached
            // at.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (FriendMember)cachedObject.object;
            }
            // Example: an object first copied at depth 3 and met again at depth 1 reuses the same
            // instance, lowers minDepth to 1 and is filled again; met later at depth 2, it is
            // returned as is.
            unmanagedObject = (FriendMember)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((FriendMemberRealmProxyInterface) unmanagedObject).realmSet$FriendType(((FriendMemberRealmProxyInterface) realmObject).realmGet$FriendType());
        ((FriendMemberRealmProxyInterface) unmanagedObject).realmSet$FriendUserNumber(((FriendMemberRealmProxyInterface) realmObject).realmGet$FriendUserNumber());
        ((FriendMemberRealmProxyInterface) unmanagedObject).realmSet$IMAccess(((FriendMemberRealmProxyInterface) realmObject).realmGet$IMAccess());
        ((FriendMemberRealmProxyInterface) unmanagedObject).realmSet$Remarks(((FriendMemberRealmProxyInterface) realmObject).realmGet$Remarks());
        ((FriendMemberRealmProxyInterface) unmanagedObject).realmSet$NickName(((FriendMemberRealmProxyInterface) realmObject).realmGet$NickName());
        ((FriendMemberRealmProxyInterface) unmanagedObject).realmSet$HeadPortrait(((FriendMemberRealmProxyInterface) realmObject).realmGet$HeadPortrait());
        ((FriendMemberRealmProxyInterface) unmanagedObject).realmSet$SpecialCare(((FriendMemberRealmProxyInterface) realmObject).realmGet$SpecialCare());
        ((FriendMemberRealmProxyInterface) unmanagedObject).realmSet$TrueName(((FriendMemberRealmProxyInterface) realmObject).realmGet$TrueName());
        ((FriendMemberRealmProxyInterface) unmanagedObject).realmSet$GroupID(((FriendMemberRealmProxyInterface) realmObject).realmGet$GroupID());
        ((FriendMemberRealmProxyInterface) unmanagedObject).realmSet$OnLine(((FriendMemberRealmProxyInterface) realmObject).realmGet$OnLine());
        ((FriendMemberRealmProxyInterface) unmanagedObject).realmSet$LastUpdate(((FriendMemberRealmProxyInterface) realmObject).realmGet$LastUpdate());
        // All eleven fields, the key included, are copied to the plain object.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of a managed object except the key with the values of newObject. The
     * key is left alone because realmSet$FriendUserNumber throws on a finished proxy, and null
     * strings in newObject become nulls in the row.
     */
    static FriendMember update(Realm realm, FriendMember realmObject, FriendMember newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((FriendMemberRealmProxyInterface) realmObject).realmSet$FriendType(((FriendMemberRealmProxyInterface) newObject).realmGet$FriendType());
        ((FriendMemberRealmProxyInterface) realmObject).realmSet$IMAccess(((FriendMemberRealmProxyInterface) newObject).realmGet$IMAccess());
        ((FriendMemberRealmProxyInterface) realmObject).realmSet$Remarks(((FriendMemberRealmProxyInterface) newObject).realmGet$Remarks());
        ((FriendMemberRealmProxyInterface) realmObject).realmSet$NickName(((FriendMemberRealmProxyInterface) newObject).realmGet$NickName());
        ((FriendMemberRealmProxyInterface) realmObject).realmSet$HeadPortrait(((FriendMemberRealmProxyInterface) newObject).realmGet$HeadPortrait());
        ((FriendMemberRealmProxyInterface) realmObject).realmSet$SpecialCare(((FriendMemberRealmProxyInterface) newObject).realmGet$SpecialCare());
        ((FriendMemberRealmProxyInterface) realmObject).realmSet$TrueName(((FriendMemberRealmProxyInterface) newObject).realmGet$TrueName());
        ((FriendMemberRealmProxyInterface) realmObject).realmSet$GroupID(((FriendMemberRealmProxyInterface) newObject).realmGet$GroupID());
        ((FriendMemberRealmProxyInterface) realmObject).realmSet$OnLine(((FriendMemberRealmProxyInterface) newObject).realmGet$OnLine());
        ((FriendMemberRealmProxyInterface) realmObject).realmSet$LastUpdate(((FriendMemberRealmProxyInterface) newObject).realmGet$LastUpdate());
        // Returns the same managed object it was given.
        return realmObject;
    }

    /**
     * Produces a one-line dump such as FriendMember =
     * proxy[{FriendType:null},{FriendUserNumber:5},...,{LastUpdate:null}], with null strings
     * printed as the text null.
     */
    @Override
    public String toString() {
        // Checked first so a deleted object, or one whose Realm is closed, prints Invalid object
        // instead of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FriendMember = proxy[");
        stringBuilder.append("{FriendType:");
        // Each nullable string getter is called twice, reading the row twice.
        stringBuilder.append(realmGet$FriendType() != null ? realmGet$FriendType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FriendUserNumber:");
        stringBuilder.append(realmGet$FriendUserNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IMAccess:");
        stringBuilder.append(realmGet$IMAccess() != null ? realmGet$IMAccess() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Remarks:");
        stringBuilder.append(realmGet$Remarks() != null ? realmGet$Remarks() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NickName:");
        stringBuilder.append(realmGet$NickName() != null ? realmGet$NickName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{HeadPortrait:");
        stringBuilder.append(realmGet$HeadPortrait() != null ? realmGet$HeadPortrait() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SpecialCare:");
        stringBuilder.append(realmGet$SpecialCare());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TrueName:");
        stringBuilder.append(realmGet$TrueName() != null ? realmGet$TrueName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{GroupID:");
        stringBuilder.append(realmGet$GroupID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{OnLine:");
        stringBuilder.append(realmGet$OnLine());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{LastUpdate:");
        stringBuilder.append(realmGet$LastUpdate() != null ? realmGet$LastUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers in this class access to a proxy's Realm and row, as copyOrUpdate
     * and insert do through this accessor.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the underlying row rather than its field values: realm path, table
     * name and row index, which keeps it consistent with equals. 17 and 31 mix the parts, and the
     * row index is folded from 64 to 32 bits by xoring its halves, so row 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row in the same file and table, whatever
     * their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain FriendMember never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        FriendMemberRealmProxy aFriendMember = (FriendMemberRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFriendMember.proxyState.getRealm$realm().getPath();
        // A null path counts as equal only to another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFriendMember.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides between rows of the same table in the same file.
        if (proxyState.getRow$realm().getIndex() != aFriendMember.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
