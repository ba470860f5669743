// Stands in for the app's clinic server, which can't be had: what a user has marked on a record
// (table "marks": UserNumber, Kind such as "collection", "like", "subscribe", Table = the marked
// record's table, RecordID). List filters such as "Collection" read it; the endpoints that
// collect, like or subscribe write it.
package clinicserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class Marks {

    private Marks() {
    }

    public static boolean has(Store store, long user, String kind, String table, long recordId) {
        return find(store, user, kind, table, recordId) != null;
    }

    public static void set(Store store, long user, String kind, String table, long recordId) {
        if (has(store, user, kind, table, recordId)) {
            return;
        }
        JsonObject row = new JsonObject();
        row.addProperty("UserNumber", user);
        row.addProperty("Kind", kind);
        row.addProperty("Table", table);
        row.addProperty("RecordID", recordId);
        store.table("marks").add(row);
    }

    public static void clear(Store store, long user, String kind, String table, long recordId) {
        JsonObject row = find(store, user, kind, table, recordId);
        if (row != null) {
            store.table("marks").remove(row);
        }
    }

    /** How many users marked the record this way. */
    public static int count(Store store, String kind, String table, long recordId) {
        int n = 0;
        for (JsonObject row : store.table("marks")) {
            if (Json.is(row, "Kind", kind) && Json.is(row, "Table", table) && Json.lng(row, "RecordID") == recordId) {
                n++;
            }
        }
        return n;
    }

    /** The ids of the records of a table the user marked this way. */
    public static List<Long> ids(Store store, long user, String kind, String table) {
        List<Long> out = new ArrayList<>();
        for (JsonObject row : store.where("marks", "UserNumber", user)) {
            if (Json.is(row, "Kind", kind) && Json.is(row, "Table", table)) {
                out.add(Json.lng(row, "RecordID"));
            }
        }
        return out;
    }

    private static JsonObject find(Store store, long user, String kind, String table, long recordId) {
        for (JsonObject row : store.where("marks", "UserNumber", user)) {
            if (Json.is(row, "Kind", kind) && Json.is(row, "Table", table) && Json.lng(row, "RecordID") == recordId) {
                return row;
            }
        }
        return null;
    }
}
