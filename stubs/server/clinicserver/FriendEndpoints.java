// Stands in for the app's clinic server, which can't be had: the signed-in user's contacts
// (table "friends": UserNumber = owner, FriendUserNumber, GroupID, Remarks, SpecialCare, IsBlack,
// LastUpdate) and their groups (table "friendGroups": ID, UserNumber = owner, GroupName,
// OrderNumber, IsDefault, FriendType); friend requests (table "friendAuths": UserNumber = whose list
// the request is in, FriendUserNumber = the other side, AuthState 待认证 (to answer) / 等待验证 (sent)
// / 同意 / 忽略, AuthContent, SourceTitle, MemberShip, GroupID and Remarks the owner chose, CreateDate);
// people one may know (table "knowUsers": UserNumber = owner, KnowUserNumber, Ship, IsNew); user
// search, recommended cards (table "cards"), users' QR codes (GeneralEndpoints.USER_CODE),
// complaints (table "complaints"), the app's invitation (single record "appShare") and the user's
// own settings (table "userConfigs").
package clinicserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class FriendEndpoints {

    /** AuthState values. */
    private static final String WAIT_AUTH = "待认证";
    private static final String WAIT_VERIFY = "等待验证";
    private static final String AGREE = "同意";
    private static final String IGNORE = "忽略";

    private FriendEndpoints() {
    }

    static void register(Routes r) {
        r.auth("Users/Friend", "getlist", FriendEndpoints::friendList);
        r.auth("Users/Friend", "getsingle", req -> member(req, req.store.find("users", "UserNumber", req.lng("FriendUserNumber"))));
        r.auth("Users/Friend", "getsinglefromim", req -> member(req, req.store.find("users", "IMAccess", req.str("IMAccess"))));
        r.auth("Users/Friend", "add", FriendEndpoints::add);
        r.auth("Users/Friend", "auth", FriendEndpoints::auth);
        r.auth("Users/Friend", "getauthlist", FriendEndpoints::authList);
        r.auth("Users/Friend", "deleteauth", FriendEndpoints::deleteAuth);
        r.auth("Users/Friend", "getknowlist", FriendEndpoints::knowList);
        r.auth("Users/Friend", "getknownewcount", FriendEndpoints::knowNewCount);
        r.auth("Users/Friend", "deleteknow", FriendEndpoints::deleteKnow);
        r.auth("Users/Friend", "set", FriendEndpoints::setFriend);
        r.auth("Users/Friend", "setgroup", FriendEndpoints::moveToGroup);
        r.auth("Users/Friend", "setspecialcare", req -> flag(req, "SpecialCare"));
        r.auth("Users/Friend", "getspecialcare", req -> flagged(req, "SpecialCare", req.str("FriendType").trim()));
        r.auth("Users/Friend", "setblack", req -> flag(req, "IsBlack"));
        r.auth("Users/Friend", "getblack", req -> flagged(req, "IsBlack", ""));
        r.auth("Users/Friend", "delete", FriendEndpoints::deleteFriend);
        r.auth("Users/FriendGroup", "getgroup", FriendEndpoints::groups);
        r.auth("Users/FriendGroup", "setgroup", FriendEndpoints::setGroups);
        r.auth("Users/Search", "search", FriendEndpoints::search);
        r.auth("Users/Recommend", "sendcard", FriendEndpoints::sendCard);
        r.auth("Commons/QRCode", "scancode", FriendEndpoints::scanCode);
        r.auth("Commons/Comment", "addcomplaint", FriendEndpoints::addComplaint);
    }

    /**
     * data {"GroupID": "" or a group id, "FriendType": "" / "患者" / "医生"} -> List<FriendMember>
     * of the caller's friends in that group and of that type ("" = any); blacklisted ones are not
     * among the contacts (the app keeps them apart).
     */
    private static Reply friendList(Request req) {
        String groupId = req.str("GroupID").trim();
        String type = req.str("FriendType").trim();
        JsonArray out = new JsonArray();
        for (JsonObject row : req.store.where("friends", "UserNumber", req.me())) {
            if (Json.bool(row, "IsBlack") || (!groupId.isEmpty() && !Json.is(row, "GroupID", groupId))) {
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

    /**
     * FriendMember of a user as the caller sees them: their friend row, or, for someone who is not
     * a friend, GroupID 0 (the app keeps them as a stranger).
     */
    private static Reply member(Request req, JsonObject user) {
        if (user == null) {
            return Reply.fail("该用户不存在");
        }
        return Reply.ok(memberView(req, user));
    }

    static JsonObject memberView(Request req, JsonObject user) {
        long number = Json.lng(user, "UserNumber");
        JsonObject row = friendRow(req.store, req.me(), number);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("FriendUserNumber", number);
        }
        return Views.friend(req.store, row);
    }

    /**
     * data AddFriendParams {FriendUserNumber, GroupID, Remarks, AuthContent, SourceTitle,
     * SourceData}: the request goes into the other's list to be answered, and into the caller's
     * as waiting, with the group and remark the caller chose.
     */
    private static Reply add(Request req) {
        long to = req.lng("FriendUserNumber");
        JsonObject user = req.store.find("users", "UserNumber", to);
        if (user == null) {
            return Reply.fail("该用户不存在");
        }
        if (to == req.me()) {
            return Reply.fail("不能添加自己为好友");
        }
        if (friendRow(req.store, req.me(), to) != null) {
            return Reply.fail("对方已经是您的好友");
        }
        JsonObject theirs = authRow(req.store, to, req.me());
        theirs.addProperty("AuthState", WAIT_AUTH);
        JsonObject mine = authRow(req.store, req.me(), to);
        mine.addProperty("AuthState", WAIT_VERIFY);
        mine.addProperty("GroupID", req.lng("GroupID"));
        mine.addProperty("Remarks", req.str("Remarks"));
        for (JsonObject row : new JsonObject[]{theirs, mine}) {
            row.addProperty("AuthContent", req.str("AuthContent"));
            row.addProperty("SourceTitle", req.str("SourceTitle"));
            row.addProperty("CreateDate", Store.now());
        }
        return Reply.done("好友请求已发送");
    }

    /**
     * data AuthFriendParams {FriendUserNumber, GroupID, Remarks, AuthState 同意 / 忽略, AuthIdeas}:
     * answers a request in the caller's list. Agreeing makes both friends, each in the group they
     * chose (their default group when none).
     */
    private static Reply auth(Request req) {
        long from = req.lng("FriendUserNumber");
        JsonObject mine = findAuth(req.store, req.me(), from);
        if (mine == null || !Json.is(mine, "AuthState", WAIT_AUTH)) {
            return Reply.fail("该好友请求不存在");
        }
        String state = req.str("AuthState");
        if (IGNORE.equals(state)) {
            mine.addProperty("AuthState", IGNORE);
            return Reply.done("已忽略");
        }
        if (!AGREE.equals(state)) {
            return Reply.fail("认证状态不正确");
        }
        JsonObject other = req.store.find("users", "UserNumber", from);
        JsonObject me = req.user();
        if (other == null) {
            return Reply.fail("该用户不存在");
        }
        long groupId = req.lng("GroupID");
        if (groupId > 0 && group(req.store, req.me(), groupId) == null) {
            return Reply.fail("分组不存在");
        }
        makeFriend(req.store, req.me(), other, groupId, req.str("Remarks"));
        JsonObject theirs = findAuth(req.store, from, req.me());
        makeFriend(req.store, from, me, theirs == null ? 0 : Json.lng(theirs, "GroupID"),
                theirs == null ? "" : Json.str(theirs, "Remarks"));
        if (theirs != null) {
            theirs.addProperty("AuthState", AGREE);
        }
        mine.addProperty("AuthState", AGREE);
        return Reply.done("已添加好友");
    }

    /** data "" -> List<AuthFriend> of the caller's requests, newest first. */
    private static Reply authList(Request req) {
        List<JsonObject> rows = req.store.where("friendAuths", "UserNumber", req.me());
        rows.sort((a, b) -> Json.str(b, "CreateDate").compareTo(Json.str(a, "CreateDate")));
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject user = req.store.find("users", "UserNumber", Json.lng(row, "FriendUserNumber"));
            JsonObject a = Json.pick(row, "FriendUserNumber", "AuthContent", "SourceTitle", "MemberShip", "AuthState");
            a.addProperty("FriendType", Json.str(user, "UserType"));
            a.addProperty("NickName", Json.str(user, "NickName"));
            a.addProperty("TrueName", Json.str(user, "TrueName"));
            a.addProperty("HeadPortrait", Json.str(user, "HeadPortrait"));
            out.add(a);
        }
        return Reply.ok(out);
    }

    /** data {"FriendUserNumber": n}: removes that request from the caller's list. */
    private static Reply deleteAuth(Request req) {
        JsonObject row = findAuth(req.store, req.me(), req.lng("FriendUserNumber"));
        if (row == null) {
            return Reply.fail("该好友请求不存在");
        }
        req.store.table("friendAuths").remove(row);
        return Reply.done("已删除");
    }

    /**
     * data {"FriendType": "" / "患者" / "医生"} -> List<KnowUser>, FriendState 0 (not a friend),
     * 1 (request sent) or 2 (friend). The list counts as seen afterwards.
     */
    private static Reply knowList(Request req) {
        String type = req.str("FriendType").trim();
        JsonArray out = new JsonArray();
        for (JsonObject row : req.store.where("knowUsers", "UserNumber", req.me())) {
            long number = Json.lng(row, "KnowUserNumber");
            JsonObject user = req.store.find("users", "UserNumber", number);
            if (user == null || (!type.isEmpty() && !Json.is(user, "UserType", type))) {
                continue;
            }
            JsonObject k = Json.pick(user, "UserType", "UserNumber", "NickName", "HeadPortrait", "IMAccess", "TrueName");
            k.add("Ship", Json.obj(row, "Ship"));
            JsonObject sent = findAuth(req.store, req.me(), number);
            int state = friendRow(req.store, req.me(), number) != null ? 2
                    : sent != null && Json.is(sent, "AuthState", WAIT_VERIFY) ? 1 : 0;
            k.addProperty("FriendState", state);
            out.add(k);
            row.addProperty("IsNew", false);
        }
        return Reply.ok(out);
    }

    /** data "" -> KnowNewCount {Count}: people one may know not yet seen in the list. */
    private static Reply knowNewCount(Request req) {
        int count = 0;
        for (JsonObject row : req.store.where("knowUsers", "UserNumber", req.me())) {
            if (Json.bool(row, "IsNew")) {
                count++;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("Count", count);
        return Reply.ok(out);
    }

    /** data {"UserNumber": n}: takes that person off the caller's people-you-may-know list. */
    private static Reply deleteKnow(Request req) {
        long number = req.lng("UserNumber");
        for (JsonObject row : req.store.where("knowUsers", "UserNumber", req.me())) {
            if (Json.lng(row, "KnowUserNumber") == number) {
                req.store.table("knowUsers").remove(row);
                return Reply.done("已删除");
            }
        }
        return Reply.fail("该用户不在列表中");
    }

    /** data SetFriendParams {FriendUserNumber, GroupID?, Remarks?}: sets what is sent. */
    private static Reply setFriend(Request req) {
        JsonObject row = friendRow(req.store, req.me(), req.lng("FriendUserNumber"));
        if (row == null) {
            return Reply.fail("对方不是您的好友");
        }
        if (req.data().has("GroupID")) {
            long groupId = req.lng("GroupID");
            if (group(req.store, req.me(), groupId) == null) {
                return Reply.fail("分组不存在");
            }
            row.addProperty("GroupID", groupId);
        }
        if (req.data().has("Remarks")) {
            row.addProperty("Remarks", req.str("Remarks").trim());
        }
        row.addProperty("LastUpdate", Store.now());
        return Reply.done("设置成功");
    }

    /** data {"FriendUserNumbers": [n...], "GroupID": g}: moves those friends into the group. */
    private static Reply moveToGroup(Request req) {
        long groupId = req.lng("GroupID");
        if (group(req.store, req.me(), groupId) == null) {
            return Reply.fail("分组不存在");
        }
        List<JsonObject> rows = friendRows(req, Json.longs(req.data(), "FriendUserNumbers"));
        if (rows.isEmpty()) {
            return Reply.fail("请选择好友");
        }
        for (JsonObject row : rows) {
            row.addProperty("GroupID", groupId);
        }
        return Reply.done("设置成功");
    }

    /** data {"FriendUserNumbers": "[n...]", field: "true" / "false"}: sets the flag on those friends. */
    private static Reply flag(Request req, String field) {
        List<JsonObject> rows = friendRows(req, Json.longs(req.data(), "FriendUserNumbers"));
        if (rows.isEmpty()) {
            return Reply.fail("请选择好友");
        }
        boolean on = req.bool(field);
        for (JsonObject row : rows) {
            row.addProperty(field, on);
        }
        return Reply.done("设置成功");
    }

    /** List<FriendMember> of the caller's friends with the flag set, of the type ("" = any). */
    private static Reply flagged(Request req, String field, String type) {
        JsonArray out = new JsonArray();
        for (JsonObject row : req.store.where("friends", "UserNumber", req.me())) {
            JsonObject member = Views.friend(req.store, row);
            if (Json.bool(row, field) && (type.isEmpty() || Json.is(member, "FriendType", type))) {
                out.add(member);
            }
        }
        return Reply.ok(out);
    }

    /** data {"FriendUserNumber": "n"}: ends the friendship on both sides. */
    private static Reply deleteFriend(Request req) {
        long other = req.lng("FriendUserNumber");
        JsonObject row = friendRow(req.store, req.me(), other);
        if (row == null) {
            return Reply.fail("对方不是您的好友");
        }
        req.store.table("friends").remove(row);
        JsonObject back = friendRow(req.store, other, req.me());
        if (back != null) {
            req.store.table("friends").remove(back);
        }
        return Reply.done("已删除");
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

    /**
     * data {"GroupType": type, "GroupData": [GroupInfo...]}: the caller's groups of that type other
     * than the default one become those sent: ID 0 adds a group, a known ID is renamed and
     * reordered, and a group not sent is deleted, its friends moving to the default group.
     */
    private static Reply setGroups(Request req) {
        String type = req.str("GroupType").trim();
        JsonElement data = req.data().get("GroupData");
        List<JsonObject> sent = new ArrayList<>();
        if (data != null && data.isJsonArray()) {
            for (JsonElement e : data.getAsJsonArray()) {
                sent.add(e.getAsJsonObject());
            }
        }
        Set<Long> keep = new HashSet<>();
        for (JsonObject g : sent) {
            if (Json.str(g, "GroupName").trim().isEmpty()) {
                return Reply.fail("分组名称不能为空");
            }
            long id = Json.lng(g, "ID");
            if (id > 0) {
                JsonObject row = group(req.store, req.me(), id);
                if (row == null || !Json.is(row, "FriendType", type) || Json.bool(row, "IsDefault")) {
                    return Reply.fail("分组不存在");
                }
                keep.add(id);
            }
        }
        long defaultId = 0;
        List<JsonObject> gone = new ArrayList<>();
        for (JsonObject row : req.store.where("friendGroups", "UserNumber", req.me())) {
            if (Json.is(row, "FriendType", type) && Json.bool(row, "IsDefault")) {
                defaultId = Json.lng(row, "ID");
            } else if (Json.is(row, "FriendType", type) && !keep.contains(Json.lng(row, "ID"))) {
                gone.add(row);
            }
        }
        for (JsonObject row : gone) {
            req.store.table("friendGroups").remove(row);
            for (JsonObject f : req.store.where("friends", "UserNumber", req.me())) {
                if (Json.lng(f, "GroupID") == Json.lng(row, "ID")) {
                    f.addProperty("GroupID", defaultId);
                }
            }
        }
        for (JsonObject g : sent) {
            long id = Json.lng(g, "ID");
            JsonObject row = id > 0 ? group(req.store, req.me(), id) : null;
            if (row == null) {
                row = new JsonObject();
                row.addProperty("ID", req.store.nextId("friendGroups", "ID"));
                row.addProperty("UserNumber", req.me());
                row.addProperty("IsDefault", false);
                row.addProperty("FriendType", type);
                req.store.table("friendGroups").add(row);
            }
            row.addProperty("GroupName", Json.str(g, "GroupName").trim());
            row.addProperty("OrderNumber", Json.integer(g, "OrderNumber", 0));
        }
        return Reply.done("分组已保存");
    }

    /**
     * data {"KeyWord": text, "SearchType": "user" / "friend"} -> SearchUserList {Doctor, Patient}
     * of UserMember: users (not oneself) whose number or mobile is the keyword or whose name holds
     * it; in friend mode only the caller's friends, whose remark counts as a name too.
     */
    private static Reply search(Request req) {
        String keyword = req.str("KeyWord").trim();
        if (keyword.isEmpty()) {
            return Reply.fail("请输入搜索内容");
        }
        boolean friendsOnly = "friend".equalsIgnoreCase(req.str("SearchType"));
        JsonArray doctors = new JsonArray();
        JsonArray patients = new JsonArray();
        for (JsonObject user : req.store.table("users")) {
            long number = Json.lng(user, "UserNumber");
            JsonObject row = friendRow(req.store, req.me(), number);
            if (number == req.me() || (friendsOnly && row == null)) {
                continue;
            }
            String remarks = Json.str(row, "Remarks");
            boolean match = Json.is(user, "UserNumber", keyword) || Json.is(user, "MobileNumber", keyword)
                    || Json.str(user, "TrueName").contains(keyword) || Json.str(user, "NickName").contains(keyword)
                    || (friendsOnly && remarks.contains(keyword));
            if (!match) {
                continue;
            }
            JsonObject m = Json.pick(user, "TrueName", "IMAccess", "UserType", "UserNumber", "NickName", "HeadPortrait", "MobileNumber");
            m.addProperty("Remarks", remarks);
            (Views.DOCTOR.equals(Json.str(user, "UserType")) ? doctors : patients).add(m);
        }
        JsonObject out = new JsonObject();
        out.add("Doctor", doctors);
        out.add("Patient", patients);
        return Reply.ok(out);
    }

    /**
     * data {"Requesters": [n...], "FriendUserNumber": m}: the caller recommends each requester and
     * m to each other -> FriendCardList {IsFriendUserNumbers: requesters already friends of m}.
     */
    private static Reply sendCard(Request req) {
        long target = req.lng("FriendUserNumber");
        List<Long> requesters = Json.longs(req.data(), "Requesters");
        if (req.store.find("users", "UserNumber", target) == null) {
            return Reply.fail("该用户不存在");
        }
        if (requesters.isEmpty()) {
            return Reply.fail("请选择要推荐的好友");
        }
        JsonArray friends = new JsonArray();
        for (Long requester : requesters) {
            if (friendRow(req.store, target, requester) != null || friendRow(req.store, requester, target) != null) {
                friends.add(requester);
                continue;
            }
            JsonObject card = new JsonObject();
            card.addProperty("ID", req.store.nextId("cards", "ID"));
            card.addProperty("SenderUserNumber", req.me());
            card.addProperty("UserNumber", requester);
            card.addProperty("FriendUserNumber", target);
            card.addProperty("CreateDate", Store.now());
            req.store.table("cards").add(card);
        }
        JsonObject out = new JsonObject();
        out.add("IsFriendUserNumbers", friends);
        return Reply.ok(out, "推荐成功");
    }

    /**
     * data {"Code": text read from a QR code} -> ScanCodeResult {Action, SourceData, SourceType}: a
     * user's code (GeneralEndpoints.USER_CODE and number) asks to add that user as a friend.
     */
    private static Reply scanCode(Request req) {
        String code = req.str("Code");
        JsonObject user = code.startsWith(GeneralEndpoints.USER_CODE)
                ? req.store.find("users", "UserNumber", code.substring(GeneralEndpoints.USER_CODE.length())) : null;
        if (user == null) {
            return Reply.fail("无法识别的二维码");
        }
        JsonObject out = new JsonObject();
        out.addProperty("Action", "添加好友");
        out.addProperty("SourceType", "账号");
        out.addProperty("SourceData", Json.str(user, "UserNumber"));
        return Reply.ok(out);
    }

    /** data {"Content", "SourceType", "SourceID", "ToUserNumber"}: keeps a complaint about a user. */
    private static Reply addComplaint(Request req) {
        String content = req.str("Content").trim();
        if (content.isEmpty()) {
            return Reply.fail("请输入投诉举报");
        }
        if (req.store.find("users", "UserNumber", req.lng("ToUserNumber")) == null) {
            return Reply.fail("该用户不存在");
        }
        JsonObject row = Json.pick(req.data(), "SourceType", "SourceID");
        row.addProperty("ID", req.store.nextId("complaints", "ID"));
        row.addProperty("UserNumber", req.me());
        row.addProperty("ToUserNumber", req.lng("ToUserNumber"));
        row.addProperty("Content", content);
        row.addProperty("CreateDate", Store.now());
        req.store.table("complaints").add(row);
        return Reply.done("投诉已提交");
    }

    /* ---- records ---- */

    static JsonObject friendRow(Store store, long owner, long friend) {
        for (JsonObject row : store.where("friends", "UserNumber", owner)) {
            if (Json.lng(row, "FriendUserNumber") == friend) {
                return row;
            }
        }
        return null;
    }

    /** The caller's friend rows of those numbers (numbers that are no friends are left out). */
    private static List<JsonObject> friendRows(Request req, List<Long> numbers) {
        List<JsonObject> rows = new ArrayList<>();
        for (Long number : numbers) {
            JsonObject row = friendRow(req.store, req.me(), number);
            if (row != null) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static JsonObject group(Store store, long owner, long id) {
        for (JsonObject row : store.where("friendGroups", "UserNumber", owner)) {
            if (Json.lng(row, "ID") == id) {
                return row;
            }
        }
        return null;
    }

    private static JsonObject findAuth(Store store, long owner, long other) {
        for (JsonObject row : store.where("friendAuths", "UserNumber", owner)) {
            if (Json.lng(row, "FriendUserNumber") == other) {
                return row;
            }
        }
        return null;
    }

    /** The owner's request row about other, made when there is none. */
    private static JsonObject authRow(Store store, long owner, long other) {
        JsonObject row = findAuth(store, owner, other);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("ID", store.nextId("friendAuths", "ID"));
            row.addProperty("UserNumber", owner);
            row.addProperty("FriendUserNumber", other);
            row.addProperty("MemberShip", "");
            store.table("friendAuths").add(row);
        }
        return row;
    }

    /** owner gets friend in groupId (0: owner's default group for friend's type). */
    private static void makeFriend(Store store, long owner, JsonObject friend, long groupId, String remarks) {
        if (groupId <= 0) {
            for (JsonObject g : store.where("friendGroups", "UserNumber", owner)) {
                if (Json.bool(g, "IsDefault") && Json.is(g, "FriendType", Json.str(friend, "UserType"))) {
                    groupId = Json.lng(g, "ID");
                }
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("UserNumber", owner);
        row.addProperty("FriendUserNumber", Json.lng(friend, "UserNumber"));
        row.addProperty("GroupID", groupId);
        row.addProperty("Remarks", remarks);
        row.addProperty("SpecialCare", false);
        row.addProperty("IsBlack", false);
        row.addProperty("LastUpdate", Store.now());
        store.table("friends").add(row);
    }
}
