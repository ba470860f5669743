// Stands in for the app's clinic server, which can't be had: the first calls of the Academic tab
// (BaseNewCaseIndexFragment): adverts (table "adverts": Advertisement plus Position), audio
// (table "audios": AudioPlayer rows) and cases (table "cases": CaseInfo rows).
package clinicserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class AcademicEndpoints {

    private AcademicEndpoints() {
    }

    static void register(Routes r) {
        r.open("Commons/Advertisement", "get", AcademicEndpoints::adverts);
        r.auth("Case/AudioPlayer", "get", Crud.list("audios", null, "ID", AcademicEndpoints::audioMatches, null));
        r.auth("Case/Case", "get", Crud.list("cases", null, "ID", AcademicEndpoints::caseMatches, null));
    }

    /** data {"Position": place name} -> List<Advertisement> shown there, in order. */
    private static Reply adverts(Request req) {
        List<JsonObject> rows = new ArrayList<>(req.store.where("adverts", "Position", req.str("Position")));
        rows.sort((a, b) -> Integer.compare(Json.integer(a, "OrderNumber", 0), Json.integer(b, "OrderNumber", 0)));
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            out.add(Json.pick(row, "ID", "Title", "Type", "FaceImage", "UrlData", "OrderNumber"));
        }
        return Reply.ok(out);
    }

    /**
     * data {Pager, KeyWord, Collection: true = only the caller's collected audio, ColumnID,
     * SourceType: AudioType label}; only available audio is listed.
     */
    private static boolean audioMatches(Request req, JsonObject row) {
        if (row.has("IsAvailable") && !Json.bool(row, "IsAvailable")) {
            return false;
        }
        String type = text(req, "SourceType");
        if (!type.isEmpty() && !Json.is(row, "SourceType", type)) {
            return false;
        }
        String column = text(req, "ColumnID");
        if (!column.isEmpty() && !Json.longs(row, "ColumnIDs").contains(Long.parseLong(column))) {
            return false;
        }
        if (req.bool("Collection") && !Marks.has(req.store, req.me(), "collection", "audios", Json.lng(row, "ID"))) {
            return false;
        }
        return titleHas(req, row);
    }

    /**
     * data CaseRequestParams {Pager, KeyWord, UserNumber: the author, State, ColumnID,
     * Subscribe and Collection: 1 yes, 0 no, -1 any}; Subscribe asks whether the caller
     * subscribes to the case's author (a "subscribe" mark on table "users", RecordID = the
     * author's user number), Collection whether the caller collected the case.
     */
    private static boolean caseMatches(Request req, JsonObject row) {
        String state = text(req, "State");
        if (!state.isEmpty() && !Json.is(row, "State", state)) {
            return false;
        }
        String author = text(req, "UserNumber");
        if (!author.isEmpty() && !Json.is(row, "UserNumber", author)) {
            return false;
        }
        String column = text(req, "ColumnID");
        if (!column.isEmpty() && !Json.is(row, "ColumnID", column)) {
            return false;
        }
        long subscribe = Json.lng(req.data(), "Subscribe", -1);
        if (subscribe >= 0 && Marks.has(req.store, req.me(), "subscribe", "users", Json.lng(row, "UserNumber")) != (subscribe == 1)) {
            return false;
        }
        long collection = Json.lng(req.data(), "Collection", -1);
        if (collection >= 0 && Marks.has(req.store, req.me(), "collection", "cases", Json.lng(row, "ID")) != (collection == 1)) {
            return false;
        }
        return titleHas(req, row);
    }

    private static boolean titleHas(Request req, JsonObject row) {
        String key = text(req, "KeyWord");
        return key.isEmpty() || Json.str(row, "Title").contains(key);
    }

    /** A text filter of the request; the app sends "null" for an unset one. */
    private static String text(Request req, String key) {
        String s = req.str(key).trim();
        return "null".equals(s) ? "" : s;
    }
}
