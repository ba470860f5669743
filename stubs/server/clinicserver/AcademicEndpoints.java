// Stands in for the app's clinic server, which can't be had: the Academic tab. Adverts (table
// "adverts": Advertisement plus Position), audio (table "audios": AudioPlayer rows; a seeded row
// names its sound in AudioFile, a silent WAV of AudioTime seconds served under /files/), cases
// (table "cases": CaseInfo rows), experts (table "mavins": the MavinInfo fields of a doctor's own),
// tag columns (table "caseColumns": ColumnID, ParentID, UseType, ColumnName), orders of cases and
// expert subscriptions (rows of the pay orders, "payOrders", with OrderType = BuyType and BuyID), reads
// (table "reads") and the lucky-draw results (table "luckDraws": LuckDrawRes plus UserNumber and the
// claim contact). Likes, hates and collections are marks (see Marks).
package clinicserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AcademicEndpoints {

    static final String PUBLISHED = "已发布";
    static final String DRAFT = "草稿";
    static final String AUTHING = "审核中";
    static final String WAIT_REPORT = "待发布";
    /** CasesState.Published: the cases a doctor has published. */
    static final String HAS_PUBLISHED = "发表过的";
    static final String BUY_CASE = "病例";
    static final String BUY_MAVIN = "专家";
    static final String EXCHANGED = "已兑换";

    private AcademicEndpoints() {
    }

    static void register(Routes r) {
        r.open("Commons/Advertisement", "get", AcademicEndpoints::adverts);
        r.auth("Commons/Counts", "addread", AcademicEndpoints::addRead);
        r.auth("Case/Column", "get", AcademicEndpoints::columns);
        r.auth("Case/Search", "get", AcademicEndpoints::search);

        r.auth("Case/AudioPlayer", "get", Crud.list("audios", null, "ID", AcademicEndpoints::audioMatches, AcademicEndpoints::audioView));
        r.auth("Case/AudioPlayer", "getcollection", AcademicEndpoints::audioCollection);
        r.auth("Case/AudioPlayer", "getlist", AcademicEndpoints::audiosByDay);
        r.auth("Case/AudioPlayer", "getsingle", AcademicEndpoints::audioSingle);
        r.auth("Case/AudioPlayer", "addlike", mark("audios", "ID", "like", true));
        r.auth("Case/AudioPlayer", "cancellike", mark("audios", "ID", "like", false));
        r.auth("Case/AudioPlayer", "addhate", mark("audios", "ID", "hate", true));
        r.auth("Case/AudioPlayer", "addcollection", mark("audios", "ID", "collection", true));
        r.auth("Case/AudioPlayer", "cancelcollection", mark("audios", "ID", "collection", false));

        r.auth("Case/Case", "get", Crud.list("cases", null, "ID", AcademicEndpoints::caseMatches, AcademicEndpoints::caseView));
        r.auth("Case/Case", "getsingle", AcademicEndpoints::caseSingle);
        r.auth("Case/Case", "set", AcademicEndpoints::setCase);
        r.auth("Case/Case", "release", AcademicEndpoints::releaseCase);
        r.auth("Case/Case", "addlike", AcademicEndpoints::likeCase);
        r.auth("Case/Case", "cancellike", mark("cases", "ID", "like", false));
        r.auth("Case/Case", "addcollection", mark("cases", "ID", "collection", true));
        r.auth("Case/Case", "cancelcollection", mark("cases", "ID", "collection", false));
        r.auth("Case/CasesOrder", "createorder", AcademicEndpoints::createOrder);

        r.auth("Case/Mavin", "get", Crud.list("mavins", null, "UserNumber", AcademicEndpoints::mavinMatches,
                (req, row) -> mavinView(req, Json.lng(row, "UserNumber"))));
        r.auth("Case/Mavin", "getsingle", AcademicEndpoints::mavinSingle);
        r.auth("Case/Mavin", "addlike", mark("mavins", "UserNumber", "like", true));
        r.auth("Case/Mavin", "cancellike", mark("mavins", "UserNumber", "like", false));
        r.auth("Case/Mavin", "addcollection", mark("mavins", "UserNumber", "collection", true));
        r.auth("Case/Mavin", "cancelcollection", mark("mavins", "UserNumber", "collection", false));

        r.auth("CMS/LuckDraw", "get", Crud.list("luckDraws", "UserNumber", "ID",
                (req, row) -> text(req, "ExchangeState").isEmpty() || Json.is(row, "ExchangeState", text(req, "ExchangeState")),
                (req, row) -> Json.without(row, "UserNumber", "TelPhone", "Contacts")));
        r.auth("CMS/LuckDraw", "getsingle", AcademicEndpoints::luckDrawSingle);
        r.auth("CMS/LuckDraw", "checkresultid", AcademicEndpoints::luckDrawCheck);
        r.auth("CMS/LuckDraw", "discount", AcademicEndpoints::luckDrawDiscount);
        r.auth("CMS/LuckDraw", "prize", AcademicEndpoints::luckDrawPrize);
        r.auth("CMS/LuckDraw", "delete", AcademicEndpoints::luckDrawDelete);
        r.auth("CMS/LuckDraw", "deleteall", AcademicEndpoints::luckDrawDelete);
    }

    /* ---- adverts, reads, columns, search ---- */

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

    /** data {SourceType: "病例" / "专家" / ..., SourceID, Seconds}: one read of the source. */
    private static Reply addRead(Request req) {
        JsonObject row = new JsonObject();
        row.addProperty("UserNumber", req.me());
        row.addProperty("SourceType", req.str("SourceType"));
        row.addProperty("SourceID", req.lng("SourceID"));
        row.addProperty("Seconds", req.lng("Seconds"));
        row.addProperty("CreateDate", Store.now());
        req.store.table("reads").add(row);
        return Reply.done("");
    }

    private static int reads(Request req, String sourceType, long id) {
        int n = 0;
        for (JsonObject row : req.store.where("reads", "SourceType", sourceType)) {
            if (Json.lng(row, "SourceID") == id) {
                n++;
            }
        }
        return n;
    }

    /**
     * data CaseTagReq {ColumnID: the parent (0 = top), UseType, UseID, AddAll} ->
     * List<ColumnChildInfo>: the columns of that use (and UseID, when given) under the parent, each
     * with its children; AddAll puts an "all" child (ColumnID 0) first in every group.
     */
    private static Reply columns(Request req) {
        String use = req.str("UseType");
        long parent = req.lng("ColumnID");
        JsonArray out = new JsonArray();
        for (JsonObject row : req.store.where("caseColumns", "ParentID", parent)) {
            if (!Json.is(row, "UseType", use)
                    || (!req.str("UseID").isEmpty() && !Json.is(row, "UseID", req.str("UseID")))) {
                continue;
            }
            JsonObject group = Json.pick(row, "ColumnID", "ColumnName");
            JsonArray children = new JsonArray();
            if (req.bool("AddAll")) {
                JsonObject all = new JsonObject();
                all.addProperty("ColumnID", 0);
                all.addProperty("ColumnName", "全部");
                children.add(all);
            }
            for (JsonObject child : req.store.where("caseColumns", "ParentID", Json.lng(row, "ColumnID"))) {
                children.add(Json.pick(child, "ColumnID", "ColumnName"));
            }
            if (children.size() > 0) {
                group.add("Children", children);
            }
            out.add(group);
        }
        return Reply.ok(out);
    }

    /** data {KeyWord, SearchTypes: ["Mavin", "Cases", "Audio"]} -> SearchCaseResult. */
    private static Reply search(Request req) {
        String key = req.str("KeyWord").trim();
        List<String> types = Json.strs(req.data(), "SearchTypes");
        JsonObject out = new JsonObject();
        if (key.isEmpty()) {
            return Reply.ok(out);
        }
        if (types.contains("Mavin")) {
            JsonArray mavins = new JsonArray();
            for (JsonObject row : req.store.table("mavins")) {
                JsonObject view = mavinView(req, Json.lng(row, "UserNumber"));
                if (Json.str(view, "TrueName").contains(key) || Json.str(view, "Specialty").contains(key)) {
                    mavins.add(view);
                }
            }
            out.add("Mavin", mavins);
        }
        if (types.contains("Cases")) {
            JsonArray cases = new JsonArray();
            for (JsonObject row : req.store.table("cases")) {
                if (Json.is(row, "State", PUBLISHED) && Json.str(row, "Title").contains(key)) {
                    cases.add(caseView(req, row));
                }
            }
            out.add("Cases", cases);
        }
        if (types.contains("Audio")) {
            JsonArray audios = new JsonArray();
            for (JsonObject row : req.store.table("audios")) {
                if (available(row) && Json.str(row, "Title").contains(key)) {
                    audios.add(audioView(req, row));
                }
            }
            out.add("Audio", audios);
        }
        return Reply.ok(out);
    }

    /* ---- marks: like, hate, collection ---- */

    /** data {idField: the record}: sets or clears the caller's mark on an existing record. */
    private static Routes.Endpoint mark(String table, String idField, String kind, boolean on) {
        return req -> {
            long id = req.lng(idField);
            if (req.store.find(table, idField, id) == null) {
                return Reply.fail("内容不存在");
            }
            if (on) {
                Marks.set(req.store, req.me(), kind, table, id);
            } else {
                Marks.clear(req.store, req.me(), kind, table, id);
            }
            String what = "collection".equals(kind) ? "收藏" : "like".equals(kind) ? "点赞" : "操作";
            return Reply.done((on ? "" : "取消") + what + "成功");
        };
    }

    /** StatisticData of a record: counts of all users' marks and reads, the caller's own marks. */
    private static JsonObject statistics(Request req, String table, long id, String readType, int buyers, boolean subscribed) {
        JsonObject counts = new JsonObject();
        counts.addProperty("ReadCount", readType == null ? 0 : reads(req, readType, id));
        counts.addProperty("SubscribeCount", buyers);
        counts.addProperty("CollectionCount", Marks.count(req.store, "collection", table, id));
        counts.addProperty("LikeCount", Marks.count(req.store, "like", table, id));
        counts.addProperty("HateCount", Marks.count(req.store, "hate", table, id));
        counts.addProperty("ReleaseCount", 0);
        JsonObject handles = new JsonObject();
        handles.addProperty("Like", Marks.has(req.store, req.me(), "like", table, id));
        handles.addProperty("Hate", Marks.has(req.store, req.me(), "hate", table, id));
        handles.addProperty("Collection", Marks.has(req.store, req.me(), "collection", table, id));
        handles.addProperty("Subscribe", subscribed);
        JsonObject out = new JsonObject();
        out.add("Counts", counts);
        out.add("Handles", handles);
        return out;
    }

    /* ---- orders ---- */

    /** True when the user has paid for the thing (a case by its ID, an expert by user number). */
    static boolean paid(Store store, long user, String buyType, long buyId) {
        for (JsonObject row : store.where("payOrders", "UserNumber", user)) {
            if (Json.is(row, "OrderType", buyType) && Json.lng(row, "BuyID") == buyId && Json.bool(row, "Paid")) {
                return true;
            }
        }
        return false;
    }

    private static int buyers(Store store, String buyType, long buyId) {
        int n = 0;
        for (JsonObject row : store.where("payOrders", "OrderType", buyType)) {
            if (Json.lng(row, "BuyID") == buyId && Json.bool(row, "Paid")) {
                n++;
            }
        }
        return n;
    }

    /**
     * data {BuyType: "病例" or "专家", BuyID: the case ID or the expert's user number} -> OrderPayInfo
     * {OrderID, Price} of a new unpaid order (row in "payOrders"); paying it is the pay endpoints'
     * work, which set Paid.
     */
    private static Reply createOrder(Request req) {
        String type = req.str("BuyType");
        long id = req.lng("BuyID");
        double price;
        String title;
        if (BUY_CASE.equals(type)) {
            JsonObject row = req.store.find("cases", "ID", id);
            if (row == null || !Json.is(row, "State", PUBLISHED)) {
                return Reply.fail("病例不存在");
            }
            if (Json.lng(row, "UserNumber") == req.me()) {
                return Reply.fail("不能购买自己的病例");
            }
            if (bought(req, row)) {
                return Reply.fail("您已购买过该病例");
            }
            price = Json.dbl(row, "Price");
            title = "购买病例《" + Json.str(row, "Title") + "》";
        } else if (BUY_MAVIN.equals(type)) {
            JsonObject row = req.store.find("mavins", "UserNumber", id);
            if (row == null || !Json.bool(row, "IsMavin")) {
                return Reply.fail("该医生暂不支持订阅");
            }
            if (paid(req.store, req.me(), BUY_MAVIN, id)) {
                return Reply.fail("您已订阅该专家");
            }
            price = Json.dbl(row, "SubscribePrice");
            title = "订阅专家";
        } else {
            return Reply.fail("购买类型有误");
        }
        JsonObject order = new JsonObject();
        order.addProperty("OrderID", req.store.nextId("payOrders", "OrderID"));
        order.addProperty("OrderType", type);
        order.addProperty("UserNumber", req.me());
        order.addProperty("BuyID", id);
        order.addProperty("Price", price);
        order.addProperty("Title", title);
        order.addProperty("TransactionType", BUY_CASE.equals(type) ? "购买病例" : "订阅专家");
        order.addProperty("Paid", false);
        order.addProperty("CreateDate", Store.now());
        req.store.table("payOrders").add(order);
        return Reply.ok(Json.pick(order, "OrderID", "Price"));
    }

    /* ---- cases ---- */

    /** The case is the caller's to read in full: bought, or its author subscribed to. */
    private static boolean bought(Request req, JsonObject row) {
        return paid(req.store, req.me(), BUY_CASE, Json.lng(row, "ID"))
                || paid(req.store, req.me(), BUY_MAVIN, Json.lng(row, "UserNumber"));
    }

    /** A published case, or the caller's own in any state. */
    private static boolean visible(Request req, JsonObject row) {
        return Json.is(row, "State", PUBLISHED) || Json.lng(row, "UserNumber") == req.me();
    }

    /**
     * CaseInfo of a row: its author as Doctor, its column's name and its statistics (Handles
     * .Subscribe = bought); an unreleased case is dated by its writing. Someone else's case that the caller has not bought comes without the
     * treatment (CureScheme, its pictures and voice notes).
     */
    static JsonObject caseView(Request req, JsonObject row) {
        long id = Json.lng(row, "ID");
        boolean mine = Json.lng(row, "UserNumber") == req.me();
        boolean bought = bought(req, row);
        JsonObject out = row.deepCopy();
        if (!mine && !bought) {
            out.remove("CureScheme");
            out.remove("CureImages");
            out.remove("AudioList");
        }
        JsonObject column = req.store.find("caseColumns", "ColumnID", Json.lng(row, "ColumnID"));
        out.addProperty("ColumnName", Json.str(column, "ColumnName"));
        if (Json.str(row, "ReleaseDate").isEmpty()) {
            // Not released yet: the lists date it by when it was written.
            out.addProperty("ReleaseDate", Json.str(row, "CreateDate"));
        }
        out.add("Doctor", mavinView(req, Json.lng(row, "UserNumber")));
        out.add("StatisticData", statistics(req, "cases", id, BUY_CASE, buyers(req.store, BUY_CASE, id), bought));
        JsonObject showHand = new JsonObject();
        showHand.addProperty("ShowCureExplain", false);
        out.add("ShowHand", showHand);
        return out;
    }

    /**
     * data CaseRequestParams {Pager, KeyWord, UserNumber: the author, State ("发表过的" = published),
     * ColumnID (a group takes its children's cases too), Subscribe and Collection: 1 yes, 0 no, -1
     * any}; Subscribe asks whether the caller bought the case (or subscribed to its author),
     * Collection whether the caller collected it. Others' cases are seen only once published.
     */
    private static boolean caseMatches(Request req, JsonObject row) {
        if (!visible(req, row)) {
            return false;
        }
        String state = text(req, "State");
        if (HAS_PUBLISHED.equals(state)) {
            state = PUBLISHED;
        }
        if (!state.isEmpty() && !Json.is(row, "State", state)) {
            return false;
        }
        String author = text(req, "UserNumber");
        if (!author.isEmpty() && !Json.is(row, "UserNumber", author)) {
            return false;
        }
        String column = text(req, "ColumnID");
        if (!column.isEmpty() && !"0".equals(column) && !Json.is(row, "ColumnID", column)) {
            JsonObject own = req.store.find("caseColumns", "ColumnID", Json.lng(row, "ColumnID"));
            if (!Json.is(own, "ParentID", column)) {
                return false;
            }
        }
        long subscribe = Json.lng(req.data(), "Subscribe", -1);
        if (subscribe >= 0 && bought(req, row) != (subscribe == 1)) {
            return false;
        }
        long collection = Json.lng(req.data(), "Collection", -1);
        if (collection >= 0 && Marks.has(req.store, req.me(), "collection", "cases", Json.lng(row, "ID")) != (collection == 1)) {
            return false;
        }
        return titleHas(req, row);
    }

    /** data {ID} -> CaseInfo; none (null) when there is no such case for the caller. */
    private static Reply caseSingle(Request req) {
        JsonObject row = req.store.find("cases", "ID", req.lng("ID"));
        if (row == null || !visible(req, row)) {
            return Reply.ok(null);
        }
        return Reply.ok(caseView(req, row));
    }

    /**
     * data CaseInfo: stores a new case of the caller, or changes the caller's case its ID names
     * (not once published). IsSubmitAuth true sends it for review, false keeps it a draft.
     */
    private static Reply setCase(Request req) {
        long id = req.lng("ID");
        JsonObject row;
        if (id > 0) {
            row = req.store.find("cases", "ID", id);
            if (row == null || Json.lng(row, "UserNumber") != req.me()) {
                return Reply.fail("病例不存在");
            }
            if (Json.is(row, "State", PUBLISHED)) {
                return Reply.fail("已发布的病例不能修改");
            }
        } else {
            row = new JsonObject();
            row.addProperty("ID", req.store.nextId("cases", "ID"));
            row.addProperty("UserNumber", req.me());
            row.addProperty("IsAvailable", true);
            row.addProperty("CreateDate", Store.now());
            row.addProperty("ReleaseDate", "");
            req.store.table("cases").add(row);
        }
        String[] fields = {"Title", "ColumnID", "Depict", "DepictImages", "CureExplain", "CureScheme", "CureImages",
                "CuredResult", "CuredSituation", "CuredImages", "AudioList", "Price", "SeeType"};
        Json.copy(req.data(), row, fields);
        boolean auth = req.bool("IsSubmitAuth");
        row.addProperty("State", auth ? AUTHING : DRAFT);
        return Reply.done(auth ? "已提交审核" : "已保存到草稿箱");
    }

    /** data {ID}: the caller's case waiting for release is published now. */
    private static Reply releaseCase(Request req) {
        JsonObject row = req.store.find("cases", "ID", req.lng("ID"));
        if (row == null || Json.lng(row, "UserNumber") != req.me()) {
            return Reply.fail("病例不存在");
        }
        if (!Json.is(row, "State", WAIT_REPORT)) {
            return Reply.fail("该病例当前不能发布");
        }
        row.addProperty("State", PUBLISHED);
        row.addProperty("ReleaseDate", Store.now());
        return Reply.done("发布成功");
    }

    /** data {ID}: likes the case, or takes the like back; LikeResult {Do: liked now}. */
    private static Reply likeCase(Request req) {
        JsonObject row = req.store.find("cases", "ID", req.lng("ID"));
        if (row == null || !visible(req, row)) {
            return Reply.fail("病例不存在");
        }
        long id = Json.lng(row, "ID");
        boolean liked = Marks.has(req.store, req.me(), "like", "cases", id);
        if (liked) {
            Marks.clear(req.store, req.me(), "like", "cases", id);
        } else {
            Marks.set(req.store, req.me(), "like", "cases", id);
        }
        JsonObject out = new JsonObject();
        out.addProperty("Do", !liked);
        return Reply.ok(out);
    }

    /* ---- experts ---- */

    /**
     * MavinInfo of a doctor: the user and doctor records joined with the expert row (none for a
     * doctor who is no expert), the last published case and the statistics (Handles.Subscribe =
     * the caller subscribed).
     */
    static JsonObject mavinView(Request req, long userNumber) {
        JsonObject user = req.store.find("users", "UserNumber", userNumber);
        JsonObject doctor = req.store.find("doctors", "UserNumber", userNumber);
        JsonObject mavin = req.store.find("mavins", "UserNumber", userNumber);
        JsonObject out = Json.pick(user, "UserNumber", "TrueName", "Areas", "AreasName", "HeadPortrait");
        Json.copy(doctor, out, "LicensedPlace", "LicensedScope", "ProfessionalTitles", "Specialty",
                "WorkHistory", "SpecialtyDiseases", "State");
        out.addProperty("ID", mavin == null ? Json.lng(doctor, "ID") : Json.lng(mavin, "ID"));
        out.addProperty("IsMavin", mavin != null && Json.bool(mavin, "IsMavin"));
        out.addProperty("IsAvailable", mavin == null || Json.bool(mavin, "IsAvailable"));
        if (mavin != null) {
            Json.copy(mavin, out, "CreateDate", "Introduction", "SubscribeExplain", "SubscribeStartTime",
                    "SubscribeEndTime", "SubscribePrice", "Honor");
        }
        for (JsonObject c : req.store.where("cases", "UserNumber", userNumber)) {
            if (Json.is(c, "State", PUBLISHED)) {
                out.addProperty("CaseLastID", Json.lng(c, "ID"));
                out.addProperty("CaseLastTitle", Json.str(c, "Title"));
                out.addProperty("CaseLastUpdate", Json.str(c, "ReleaseDate"));
            }
        }
        out.add("StatisticData", statistics(req, "mavins", userNumber, BUY_MAVIN, buyers(req.store, BUY_MAVIN, userNumber),
                paid(req.store, req.me(), BUY_MAVIN, userNumber)));
        return out;
    }

    /**
     * data {Pager, KeyWord, Subscribe, Collection: 1 yes, 0 no, -1 any}: the experts, by name or
     * specialty, that the caller subscribed to / collected.
     */
    private static boolean mavinMatches(Request req, JsonObject row) {
        long user = Json.lng(row, "UserNumber");
        long subscribe = Json.lng(req.data(), "Subscribe", -1);
        if (subscribe >= 0 && paid(req.store, req.me(), BUY_MAVIN, user) != (subscribe == 1)) {
            return false;
        }
        long collection = Json.lng(req.data(), "Collection", -1);
        if (collection >= 0 && Marks.has(req.store, req.me(), "collection", "mavins", user) != (collection == 1)) {
            return false;
        }
        String key = text(req, "KeyWord");
        if (key.isEmpty()) {
            return true;
        }
        JsonObject user0 = req.store.find("users", "UserNumber", user);
        JsonObject doctor = req.store.find("doctors", "UserNumber", user);
        return Json.str(user0, "TrueName").contains(key) || Json.str(doctor, "Specialty").contains(key);
    }

    /** data {UserNumber} -> MavinInfo of any doctor. */
    private static Reply mavinSingle(Request req) {
        long user = req.lng("UserNumber");
        if (req.store.find("doctors", "UserNumber", user) == null) {
            return Reply.fail("医生不存在");
        }
        return Reply.ok(mavinView(req, user));
    }

    /* ---- audio ---- */

    private static boolean available(JsonObject row) {
        return !row.has("IsAvailable") || Json.bool(row, "IsAvailable");
    }

    /**
     * AudioPlayer of a row: AudioUrl (a seeded sound is stored and served the first time it is
     * asked for), ColumnString and the statistics.
     */
    static JsonObject audioView(Request req, JsonObject row) {
        JsonObject out = Json.without(row, "AudioFile", "StoredFile");
        String file = Json.str(row, "AudioFile");
        if (!file.isEmpty()) {
            String stored = Json.str(row, "StoredFile");
            if (stored.isEmpty() || req.store.file(stored) == null) {
                stored = req.store.putFile(file, silentWav(Json.integer(row, "AudioTime", 1)), "audio/wav");
                row.addProperty("StoredFile", stored);
            }
            out.addProperty("AudioUrl", ClinicServer.fileUrl(stored));
        }
        out.addProperty("ColumnString", Reply.GSON.toJson(Json.strs(row, "ColumnNames")));
        out.add("StatisticData", statistics(req, "audios", Json.lng(row, "ID"), null, 0, false));
        return out;
    }

    /** A valid WAV file of silence: 8 kHz, 8 bit, mono. */
    private static byte[] silentWav(int seconds) {
        int samples = 8000 * Math.max(seconds, 1);
        ByteBuffer b = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000)
                .putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes()).putInt(samples);
        while (b.hasRemaining()) {
            b.put((byte) 0x80);
        }
        return b.array();
    }

    /**
     * data {Pager, KeyWord, Collection: true = only the caller's collected audio, ColumnID,
     * SourceType: AudioType label}; only available audio is listed.
     */
    private static boolean audioMatches(Request req, JsonObject row) {
        if (!available(row)) {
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

    /** data {Pager, KeyWord} -> the caller's collected audio. */
    private static Reply audioCollection(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.store.table("audios")) {
            if (available(row) && Marks.has(req.store, req.me(), "collection", "audios", Json.lng(row, "ID"))
                    && titleHas(req, row)) {
                rows.add(audioView(req, row));
            }
        }
        return Reply.ok(Crud.page(req, rows, "ID"));
    }

    /** data {ID} -> AudioPlayer; none (null) when there is no such audio. */
    private static Reply audioSingle(Request req) {
        JsonObject row = req.store.find("audios", "ID", req.lng("ID"));
        if (row == null || !available(row)) {
            return Reply.ok(null);
        }
        return Reply.ok(audioView(req, row));
    }

    /**
     * data {Pager (LastID: the last day's LastID; Desc: newest first), MinCount, ColumnID,
     * SourceType} -> CommonPager<AudioForDate>: the audio grouped by release day, whole days
     * until at least MinCount audio are on the page; a day's LastID is its last audio's ID.
     */
    private static Reply audiosByDay(Request req) {
        JsonObject pager = req.pager();
        boolean desc = pager == null || !pager.has("Desc") || Json.bool(pager, "Desc");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.store.table("audios")) {
            if (audioMatches(req, row)) {
                rows.add(row);
            }
        }
        rows.sort((a, b) -> desc ? Json.str(b, "ReleaseDate").compareTo(Json.str(a, "ReleaseDate"))
                : Json.str(a, "ReleaseDate").compareTo(Json.str(b, "ReleaseDate")));
        Map<String, JsonArray> days = new LinkedHashMap<>();
        Map<String, Long> lastIds = new LinkedHashMap<>();
        for (JsonObject row : rows) {
            String day = Json.str(row, "ReleaseDate");
            day = day.length() > 10 ? day.substring(0, 10) : day;
            days.computeIfAbsent(day, d -> new JsonArray()).add(audioView(req, row));
            lastIds.put(day, Json.lng(row, "ID"));
        }
        long lastId = Json.lng(pager, "LastID");
        int min = Math.max(Json.integer(req.data(), "MinCount", 1), 1);
        List<JsonObject> page = new ArrayList<>();
        boolean started = lastId <= 0;
        int count = 0;
        for (Map.Entry<String, JsonArray> day : days.entrySet()) {
            if (!started) {
                started = lastIds.get(day.getKey()) == lastId;
                continue;
            }
            if (count >= min) {
                break;
            }
            JsonObject group = new JsonObject();
            group.addProperty("Date", day.getKey());
            group.addProperty("LastID", lastIds.get(day.getKey()));
            group.add("DataList", day.getValue());
            page.add(group);
            count += day.getValue().size();
        }
        JsonObject out = new JsonObject();
        out.add("Data", Json.array(page));
        out.addProperty("IsPaging", true);
        out.addProperty("PageCount", 0);
        out.addProperty("PageNo", 1);
        out.addProperty("PageSize", page.size());
        out.addProperty("TotalRecordCount", days.size());
        return Reply.ok(out);
    }

    /* ---- lucky draw ---- */

    private static JsonObject myDraw(Request req, long id) {
        JsonObject row = req.store.find("luckDraws", "ID", id);
        return row != null && Json.lng(row, "UserNumber") == req.me() ? row : null;
    }

    /** data IDReq {ID} -> LuckDrawRes. */
    private static Reply luckDrawSingle(Request req) {
        JsonObject row = myDraw(req, req.lng("ID"));
        return row == null ? Reply.fail("中奖记录不存在") : Reply.ok(Json.without(row, "UserNumber", "TelPhone", "Contacts"));
    }

    /** data {LuckDrawResultID}: whether the result is the caller's and still to claim. */
    private static Reply luckDrawCheck(Request req) {
        JsonObject row = myDraw(req, req.lng("LuckDrawResultID"));
        if (row == null) {
            return Reply.fail("中奖记录不存在");
        }
        return Json.is(row, "ExchangeState", EXCHANGED) ? Reply.fail("该奖品已兑换") : Reply.done("");
    }

    /** Marks the caller's unclaimed result as exchanged this way; null when it can't be. */
    private static Reply exchange(Request req, String how) {
        JsonObject row = myDraw(req, req.lng("LuckDrawResultID"));
        if (row == null) {
            return Reply.fail("中奖记录不存在");
        }
        if (Json.is(row, "ExchangeState", EXCHANGED)) {
            return Reply.fail("该奖品已兑换");
        }
        row.addProperty("ExchangeState", EXCHANGED);
        row.addProperty("ExchangeType", how);
        row.addProperty("ExchangeDate", Store.now());
        return null;
    }

    /** data {LuckDrawResultID}: the prize is taken as its money value. */
    private static Reply luckDrawDiscount(Request req) {
        Reply fail = exchange(req, "折现");
        return fail != null ? fail : Reply.done("兑换成功");
    }

    /** data {LuckDrawResultID, TelPhone, Contacts}: the prize is claimed, sent to the contact. */
    private static Reply luckDrawPrize(Request req) {
        if (req.str("TelPhone").trim().isEmpty() || req.str("Contacts").trim().isEmpty()) {
            return Reply.fail("请填写联系方式");
        }
        Reply fail = exchange(req, "领奖");
        if (fail != null) {
            return fail;
        }
        JsonObject row = myDraw(req, req.lng("LuckDrawResultID"));
        row.addProperty("TelPhone", req.str("TelPhone").trim());
        row.addProperty("Contacts", req.str("Contacts").trim());
        return Reply.done("提交成功");
    }

    /**
     * data {LuckDrawResultIDs (none: all the caller's), ExchangeState}: removes the caller's
     * exchanged results among them; unclaimed ones stay -> DelListRes {CanNotDelete: some stayed}.
     */
    private static Reply luckDrawDelete(Request req) {
        List<Long> ids = Json.longs(req.data(), "LuckDrawResultIDs");
        boolean all = "deleteall".equalsIgnoreCase(req.action);
        String state = text(req, "ExchangeState");
        List<JsonObject> gone = new ArrayList<>();
        boolean kept = false;
        for (JsonObject row : req.store.where("luckDraws", "UserNumber", req.me())) {
            if ((all ? !state.isEmpty() && !Json.is(row, "ExchangeState", state) : !ids.contains(Json.lng(row, "ID")))) {
                continue;
            }
            if (Json.is(row, "ExchangeState", EXCHANGED)) {
                gone.add(row);
            } else {
                kept = true;
            }
        }
        req.store.table("luckDraws").removeAll(gone);
        JsonObject out = new JsonObject();
        out.addProperty("CanNotDelete", kept);
        return Reply.ok(out, "删除成功");
    }

    /* ---- helpers ---- */

    private static boolean titleHas(Request req, JsonObject row) {
        String key = text(req, "KeyWord");
        return key.isEmpty() || Json.str(row, "Title").contains(key);
    }

    /** A text filter of the request; the app sends "null" for an unset one. */
    static String text(Request req, String key) {
        String s = req.str(key).trim();
        return "null".equals(s) ? "" : s;
    }
}
