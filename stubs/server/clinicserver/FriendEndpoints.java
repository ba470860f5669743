// Stands in for the app's clinic server, which can't be had: the signed-in user's contacts
// (table "friends": UserNumber = owner, FriendUserNumber, GroupID, Remarks, SpecialCare, IsBlack,
// LastUpdate) and their groups (table "friendGroups": ID, UserNumber = owner, GroupName,
// OrderNumber, IsDefault, FriendType).
package clinicserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class FriendEndpoints {

    private FriendEndpoints() {
    }

    static void register(Routes r) {
        r.auth("Users/Friend", "getlist", FriendEndpoints::friendList);
        r.auth("Users/FriendGroup", "getgroup", FriendEndpoints::groups);
    }

    /**
     * data {"GroupID": "" or a group id, "FriendType": "" / "患者" / "医生"} -> List<FriendMember>
     * of the caller's friends in that group and of that type ("" = any).
     */
    private static Reply friendList(Request req) {
        String groupId = req.str("GroupID").trim();
        String type = req.str("FriendType").trim();
        JsonArray out = new JsonArray();
        for (JsonObject row : req.store.where("friends", "UserNumber", req.me())) {
            if (!groupId.isEmpty() && !Json.is(row, "GroupID", groupId)) {
                continue;
            }
            JsonObject member = Views.friend(req.store, row);
            if (!type.isEmpty() && !Json.is(member, "FriendType", type)) {
                continue;
            }
            out.add(member);
        }
        return Reply.ok(out);
    }

    /** data {"GroupType": "患者" / "医生"} -> List<GroupInfo> of the caller's groups, in order. */
    private static Reply groups(Request req) {
        String type = req.str("GroupType").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.store.where("friendGroups", "UserNumber", req.me())) {
            if (type.isEmpty() || Json.is(row, "FriendType", type)) {
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Integer.compare(Json.integer(a, "OrderNumber", 0), Json.integer(b, "OrderNumber", 0)));
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            out.add(Views.group(req.store, row));
        }
        return Reply.ok(out);
    }
}
