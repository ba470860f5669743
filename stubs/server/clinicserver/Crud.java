// Stands in for the app's clinic server, which can't be had: the common endpoint shapes, working
// on the store's tables. A table may have an owner field (e.g. "UserNumber"): then a signed-in
// user sees, changes and deletes only the rows that are theirs, and new rows are stamped with
// their number. Lists answer the app's CommonPager {Data, IsPaging, PageCount, PageNo, PageSize,
// TotalRecordCount}, paged by the request's DataPager.
package clinicserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.BiPredicate;

public final class Crud {

    private Crud() {
    }

    /* ---- ready-made endpoints ---- */

    /** Answers the row whose id is the request's idField (null data when there is none). */
    public static Routes.Endpoint getOne(String table, String idField, String ownerField) {
        return req -> {
            JsonObject row = one(req, table, idField, req.lng(idField), ownerField);
            return row == null ? Reply.fail("The record does not exist") : Reply.ok(row.deepCopy());
        };
    }

    /**
     * Answers a CommonPager of the (owned) rows that pass the filter (null: all), each shown
     * through view (null: the row itself).
     */
    public static Routes.Endpoint list(String table, String ownerField, String idField,
                                       BiPredicate<Request, JsonObject> filter,
                                       BiFunction<Request, JsonObject, JsonObject> view) {
        return req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : mine(req, table, ownerField)) {
                if (filter == null || filter.test(req, row)) {
                    rows.add(view == null ? row.deepCopy() : view.apply(req, row));
                }
            }
            return Reply.ok(page(req, rows, idField));
        };
    }

    /** Stores the request as a new row, or updates the row its id names; answers the row. */
    public static Routes.Endpoint set(String table, String idField, String ownerField) {
        return req -> {
            JsonObject row = save(req, table, idField, ownerField);
            return row == null ? Reply.fail("The record does not exist") : Reply.ok(row.deepCopy(), "Saved");
        };
    }

    /** Removes the (owned) rows whose ids are in the request's list idsKey (e.g. "IDs"). */
    public static Routes.Endpoint delete(String table, String idField, String ownerField, String idsKey) {
        return req -> {
            int n = remove(req, table, idField, ownerField, Json.longs(req.data(), idsKey));
            return n == 0 ? Reply.fail("The record does not exist") : Reply.done("Deleted");
        };
    }

    /* ---- building blocks ---- */

    /** The rows of the table that belong to the signed-in user (all rows when ownerField is null). */
    public static List<JsonObject> mine(Request req, String table, String ownerField) {
        if (ownerField == null) {
            return new ArrayList<>(req.store.table(table));
        }
        return req.store.where(table, ownerField, req.me());
    }

    /** The (owned) row with the id, or null. */
    public static JsonObject one(Request req, String table, String idField, long id, String ownerField) {
        for (JsonObject row : mine(req, table, ownerField)) {
            if (Json.lng(row, idField) == id) {
                return row;
            }
        }
        return null;
    }

    /**
     * Stores the request's data: with an id of an existing (owned) row, its fields are copied onto
     * that row; with no id (0 or absent), a new row gets the next id and the owner. Gives the
     * stored row, or null when the id names no row of the user.
     */
    public static JsonObject save(Request req, String table, String idField, String ownerField) {
        JsonObject data = req.data();
        long id = Json.lng(data, idField);
        JsonObject row;
        if (id > 0) {
            row = one(req, table, idField, id, ownerField);
            if (row == null) {
                return null;
            }
        } else {
            row = new JsonObject();
            row.addProperty(idField, req.store.nextId(table, idField));
            if (ownerField != null) {
                row.addProperty(ownerField, req.me());
            }
            req.store.table(table).add(row);
        }
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            if (!e.getKey().equals(idField) && !e.getKey().equals(ownerField)) {
                row.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return row;
    }

    /** Removes the (owned) rows with the ids; gives how many went. */
    public static int remove(Request req, String table, String idField, String ownerField, List<Long> ids) {
        List<JsonObject> gone = new ArrayList<>();
        for (JsonObject row : mine(req, table, ownerField)) {
            if (ids.contains(Json.lng(row, idField))) {
                gone.add(row);
            }
        }
        req.store.table(table).removeAll(gone);
        return gone.size();
    }

    /**
     * One page of rows as the app's CommonPager, by the request's DataPager: no pager, IsPaging
     * false or PageSize <= 0 gives all rows; LastID > 0 continues after the row with that id (the
     * app's list screens page this way); otherwise PageNo (from 1) picks the page.
     */
    public static JsonObject page(Request req, List<JsonObject> rows, String idField) {
        JsonObject pager = req.pager();
        int total = rows.size();
        boolean paging = pager != null && Json.bool(pager, "IsPaging") && Json.integer(pager, "PageSize", 0) > 0;
        int size = paging ? Json.integer(pager, "PageSize", 0) : total;
        int start = 0;
        if (paging) {
            long lastId = Json.lng(pager, "LastID");
            if (lastId > 0 && idField != null) {
                start = total;
                for (int i = 0; i < total; i++) {
                    if (Json.lng(rows.get(i), idField) == lastId) {
                        start = i + 1;
                        break;
                    }
                }
            } else {
                start = (Math.max(Json.integer(pager, "PageNo", 1), 1) - 1) * size;
            }
        }
        List<JsonObject> slice = new ArrayList<>();
        for (int i = start; i < Math.min(total, start + size); i++) {
            slice.add(rows.get(i));
        }
        JsonObject out = new JsonObject();
        out.add("Data", Json.array(slice));
        out.addProperty("IsPaging", paging);
        out.addProperty("PageCount", size <= 0 ? 0 : (total + size - 1) / size);
        out.addProperty("PageNo", size <= 0 ? 1 : start / size + 1);
        out.addProperty("PageSize", size);
        out.addProperty("TotalRecordCount", total);
        return out;
    }
}
