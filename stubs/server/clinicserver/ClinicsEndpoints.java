// Stands in for the app's clinic server, which can't be had: paid chat consultations (table
// "chatOrders": ID, DoctorUserNumber, UserNumber = the patient, Name, PackageType, Price,
// CreateDate, OrderState WaitBuy / Buy / Stop / Expire / Refund), the consultation mode ("chatFree":
// DoctorUserNumber, UserNumber = the patient or 0 for the default, FreeType, FreeNumber, Expire)
// and prices ("chatPackages": DoctorUserNumber, UserNumber, Text, Voice, Video, DayList as the
// app's ClinicsChatPackageRes), and the preset prices ("priceLevels", one ClinicsPriceLevelRes).
// Consultation hours: "consultDaySets" (DoctorUserNumber, Same = locked by the administrator,
// Reply, ReplyContent, ConsultDaySet as ConsultDaySetRes); the older clinic day plan
// "clinicsDaySets" (DoctorUserNumber, DayOfWeek 0 = Sunday, IsAvailable, Personals,
// WaitPesonCount, DaySetHours) and clinic fees "clinicsMoneySets" (DoctorUserNumber, MoneySetInfo).
// Clinic orders "clinicOrders" (OrderID, PatientUserNumber, DoctorUserNumber = the main doctor,
// AssistantUserNumber, TeacherUserNumber, OrderState 待审核 / 待付款 / 结束 / 完成, Price,
// OriginalPrice, Time as ClinicsOrderTime, Money = the fee split [{MoneyType, UserNumber, Rate}],
// IMGroupID, dates), reminders "clinicReminds", and consultation invitations "consultInvites" (ID,
// OrderID, IMGroupID, InviterUserNumber, DoctorUserNumber, InviteType Select / Agree / Reject).
// The chat of an order's consultation "clinicChatMessages" (ID, OrderID, From, To, MsgID, ChatType,
// Timestamp, Msg, Type txt). Assistants "doctorAides" (TeacherUserNumber, AideUserNumber, AideRate = the assistant's share of
// the fee in percent, Confirmed, PendingRate = a new share waiting for the assistant's answer).
package clinicserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ClinicsEndpoints {

    private ClinicsEndpoints() {
    }

    static void register(Routes r) {
        r.auth("Clinics/ClinicsChatPackage", "getuncount", ClinicsEndpoints::unCount);
        r.auth("Clinics/ClinicsChatPackage", "getorderlist", ClinicsEndpoints::orderList);
        r.auth("Clinics/ClinicsChatPackage", "delete", ClinicsEndpoints::deleteOrders);
        r.auth("Clinics/ClinicsChatPackage", "deleteall", ClinicsEndpoints::deleteAllOrders);
        r.auth("Clinics/ClinicsChatFree", "get", req -> Reply.ok(freeSetting(req, 0)));
        r.auth("Clinics/ClinicsChatFree", "getsingle", req -> Reply.ok(freeSetting(req, req.lng("UserNumber"))));
        r.auth("Clinics/ClinicsChatFree", "getservice", ClinicsEndpoints::freeService);
        r.auth("Clinics/ClinicsChatFree", "setlist", ClinicsEndpoints::setFreeList);
        r.auth("Clinics/ClinicsChatPackage", "get", req -> Reply.ok(packages(req, req.lng("UserNumber"))));
        r.auth("Clinics/ClinicsChatPackage", "chargeset", ClinicsEndpoints::chargeSet);
        r.auth("Clinics/ConsultDaySet", "get", ClinicsEndpoints::consultDaySet);
        r.auth("Clinics/ConsultDaySet", "set", ClinicsEndpoints::setConsultDaySet);
        r.auth("Clinics/ClinicsDaySet", "get", ClinicsEndpoints::daySets);
        r.auth("Clinics/ClinicsDaySet", "set", ClinicsEndpoints::setDaySet);
        r.auth("Clinics/ClinicsDaySet", "setisavailable", ClinicsEndpoints::setDaysAvailable);
        r.auth("Clinics/ClinicsMoneySet", "get", req -> {
            JsonObject row = req.store.find("clinicsMoneySets", "DoctorUserNumber", req.me());
            return Reply.ok(row == null ? new JsonObject() : Json.without(row, "DoctorUserNumber"));
        });
        r.auth("Clinics/ClinicsMoneySet", "set", ClinicsEndpoints::setMoney);
        r.auth("Clinics/ClinicsOrderTime", "gettime", ClinicsEndpoints::orderTime);
        r.auth("Clinics/Clinic", "getorder", ClinicsEndpoints::clinicOrder);
        r.auth("Clinics/Clinic", "submitorder", ClinicsEndpoints::submitOrder);
        r.auth("Clinics/Clinic", "authorder", ClinicsEndpoints::authOrder);
        r.auth("Users/IMUser", "getclinicchatmessage", req -> {
            JsonObject order = clinicOrderOf(req);
            return order == null ? Reply.fail("订单不存在")
                    : Crud.list("clinicChatMessages", null, "ID", (q, m) -> Json.lng(m, "OrderID") == Json.lng(order, "OrderID"),
                            (q, m) -> Json.without(m, "OrderID")).handle(req);
        });
        r.auth("Clinics/ClinicsRemind", "auth", req -> remind(req, "待审核"));
        r.auth("Clinics/ClinicsRemind", "pay", req -> remind(req, "待付款"));
        r.auth("Clinics/ClinicsRemind", "submit", req -> remind(req, "结束"));
        r.auth("Clinics/ClinicsConsult", "authbefore", ClinicsEndpoints::consultBefore);
        r.auth("Clinics/ClinicsConsult", "auth", ClinicsEndpoints::consultAuth);
        r.auth("Users/DoctorAide", "getaide", req -> Reply.ok(aides(req, "TeacherUserNumber", "AideUserNumber")));
        r.auth("Users/DoctorAide", "gettutor", req -> Reply.ok(aides(req, "AideUserNumber", "TeacherUserNumber")));
        r.auth("Users/DoctorAide", "offer", ClinicsEndpoints::aideOffer);
        r.auth("Users/DoctorAide", "update", ClinicsEndpoints::aideUpdate);
        r.auth("Users/DoctorAide", "offerauth", req -> aideAnswer(req, false));
        r.auth("Users/DoctorAide", "updateauth", req -> aideAnswer(req, true));
        r.auth("Users/DoctorAide", "delete", ClinicsEndpoints::aideDelete);
        r.open("Clinics/ClinicsChatService", "getpricelevel", req -> Reply.ok(req.store.single("priceLevels")));
    }

    /** ClinicsUnCountRes {Count}: the doctor's bought consultations still in service. */
    private static Reply unCount(Request req) {
        int count = 0;
        for (JsonObject row : req.store.where("chatOrders", "DoctorUserNumber", req.me())) {
            if (Json.is(row, "OrderState", "Buy")) {
                count++;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("Count", count);
        return Reply.ok(out);
    }

    /** The state an order shows in the record list: 待完成 (in service), 已完成 or 已退款. */
    private static String shownState(JsonObject order) {
        String state = Json.str(order, "OrderState");
        if (state.equals("Buy") || state.equals("WaitBuy")) {
            return "待完成";
        }
        return state.equals("Refund") ? "已退款" : "已完成";
    }

    /** The doctor's orders in a shown state ("" = all). */
    private static List<JsonObject> ordersIn(Request req, String shown) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : req.store.where("chatOrders", "DoctorUserNumber", req.me())) {
            if (shown.isEmpty() || shown.equals(shownState(row))) {
                out.add(row);
            }
        }
        return out;
    }

    /**
     * ChatPackageOrderReq {OrderState (shown state, "" = all), Pager, Keyword} -> one page of
     * List<ChatPackageOrderRes>, newest first; Keyword matches the patient's names or account
     * number, the package or the order number.
     */
    private static Reply orderList(Request req) {
        String keyword = req.str("Keyword").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : ordersIn(req, req.str("OrderState"))) {
            JsonObject patient = req.store.find("users", "UserNumber", Json.lng(order, "UserNumber"));
            if (!keyword.isEmpty() && !Json.str(patient, "TrueName").contains(keyword)
                    && !Json.str(patient, "NickName").contains(keyword) && !Json.str(order, "Name").contains(keyword)
                    && !Json.str(order, "UserNumber").contains(keyword) && !Json.str(order, "ID").contains(keyword)) {
                continue;
            }
            JsonObject out = Json.pick(order, "ID", "UserNumber", "Name", "PackageType", "Price", "CreateDate");
            out.addProperty("OrderState", shownState(order));
            out.addProperty("TrueName", Json.str(patient, "TrueName"));
            out.addProperty("HeadPortrait", Json.str(patient, "HeadPortrait"));
            rows.add(out);
        }
        rows.sort((a, b) -> Json.str(b, "CreateDate").compareTo(Json.str(a, "CreateDate")));
        return Reply.ok(Crud.page(req, rows, "ID").get("Data"));
    }

    /** DeleteOrderListReq {OrderState, IDs} -> DelListRes {CanNotDelete}: orders in service stay. */
    private static Reply deleteOrders(Request req) {
        List<Long> ids = Json.longs(req.data(), "IDs");
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject order : ordersIn(req, "")) {
            if (ids.contains(Json.lng(order, "ID"))) {
                chosen.add(order);
            }
        }
        return removeDone(req, chosen);
    }

    /** DeleteOrderAllReq {OrderState} -> DelListRes: every finished order in that shown state goes. */
    private static Reply deleteAllOrders(Request req) {
        return removeDone(req, ordersIn(req, req.str("OrderState")));
    }

    private static Reply removeDone(Request req, List<JsonObject> orders) {
        boolean kept = false;
        for (JsonObject order : orders) {
            if ("待完成".equals(shownState(order))) {
                kept = true;
            } else {
                req.store.table("chatOrders").remove(order);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("CanNotDelete", kept);
        return Reply.ok(out, kept ? "服务中的订单不能删除" : "删除成功");
    }

    /* ---- consultation mode and prices ---- */

    /** The doctor's row of a per-patient table: the patient's own, else the default (0). */
    private static JsonObject settingRow(Request req, String table, long patient) {
        JsonObject fallback = null;
        for (JsonObject row : req.store.where(table, "DoctorUserNumber", req.me())) {
            if (Json.lng(row, "UserNumber") == patient) {
                return row;
            }
            if (Json.lng(row, "UserNumber") == 0) {
                fallback = row;
            }
        }
        return fallback;
    }

    /** The patient's own row of the table (made from the default the first time). */
    private static JsonObject ownRow(Request req, String table, long patient) {
        JsonObject row = settingRow(req, table, patient);
        if (row != null && Json.lng(row, "UserNumber") == patient) {
            return row;
        }
        JsonObject own = row == null ? new JsonObject() : row.deepCopy();
        own.addProperty("DoctorUserNumber", req.me());
        own.addProperty("UserNumber", patient);
        req.store.table(table).add(own);
        return own;
    }

    /** ClinicsFreeConfigRes {FreeType, FreeNumber, Expire} for a patient (0 = the default). */
    private static JsonObject freeSetting(Request req, long patient) {
        return Json.pick(settingRow(req, "chatFree", patient), "FreeType", "FreeNumber", "Expire");
    }

    /**
     * data {UserNumber} -> ClinicsFreeConfigRes of that patient's consultation mode, with the end
     * of a time-limited free period (ExpireDate: the days of Expire from when it was set).
     */
    private static Reply freeService(Request req) throws java.text.ParseException {
        JsonObject row = settingRow(req, "chatFree", req.lng("UserNumber"));
        JsonObject out = freeSetting(req, req.lng("UserNumber"));
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA);
        String set = row == null || Json.str(row, "SetDate").isEmpty() ? Store.now() : Json.str(row, "SetDate");
        long end = format.parse(set).getTime() + Json.lng(out, "Expire") * 24L * 3600 * 1000;
        out.addProperty("ExpireDate", format.format(new java.util.Date(end)));
        return Reply.ok(out);
    }

    /** ClinicsChatPackageRes {Text, Voice, Video, DayList} for a patient (0 = the default). */
    private static JsonObject packages(Request req, long patient) {
        return Json.pick(settingRow(req, "chatPackages", patient), "Text", "Voice", "Video", "DayList");
    }

    /** The patients among the doctor's friends. */
    private static List<Long> patients(Request req) {
        List<Long> out = new ArrayList<>();
        for (JsonObject f : req.store.where("friends", "UserNumber", req.me())) {
            JsonObject user = req.store.find("users", "UserNumber", Json.lng(f, "FriendUserNumber"));
            if (Views.PATIENT.equals(Json.str(user, "UserType"))) {
                out.add(Json.lng(user, "UserNumber"));
            }
        }
        return out;
    }

    /**
     * ChargeSetReq {ChargeType 限量免费 / 收费, Ranges (全局 = the default, 用户集 = UserNumbers,
     * 所有人 = every patient), UserNumbers, ChatFree {FreeNumber}, ChatPackage {Text, Voice, Video
     * {Price, TxtCount, State}, DayList [{Expire, ExpireType, Price, State}]}}.
     */
    private static Reply chargeSet(Request req) {
        List<String> ranges = Json.strs(req.data(), "Ranges");
        List<Long> targets = new ArrayList<>();
        if (ranges.contains("全局")) {
            targets.add(0L);
        }
        if (ranges.contains("用户集")) {
            targets.addAll(Json.longs(req.data(), "UserNumbers"));
        }
        if (ranges.contains("所有人")) {
            targets.addAll(patients(req));
        }
        if (targets.isEmpty()) {
            return Reply.fail("请选择设置范围");
        }
        boolean charge = "收费".equals(req.str("ChargeType"));
        JsonObject chatPackage = Json.obj(req.data(), "ChatPackage");
        for (long patient : targets) {
            JsonObject free = ownRow(req, "chatFree", patient);
            free.addProperty("SetDate", Store.now());
            if (charge) {
                free.addProperty("FreeType", "收费");
                JsonObject prices = ownRow(req, "chatPackages", patient);
                for (String kind : new String[]{"Text", "Voice", "Video"}) {
                    JsonObject set = Json.obj(chatPackage, kind);
                    JsonObject item = Json.obj(prices, kind);
                    if (set != null && item != null) {
                        Json.copy(set, item, "Price", "TxtCount", "State");
                    }
                }
                if (chatPackage != null && chatPackage.has("DayList") && prices.has("DayList")) {
                    for (JsonElement e : chatPackage.getAsJsonArray("DayList")) {
                        JsonObject set = e.getAsJsonObject();
                        for (JsonElement d : prices.getAsJsonArray("DayList")) {
                            JsonObject item = d.getAsJsonObject();
                            if (Json.lng(item, "Expire") == Json.lng(set, "Expire")
                                    && Json.str(item, "ExpireType").equals(Json.str(set, "ExpireType"))) {
                                Json.copy(set, item, "Price", "State");
                            }
                        }
                    }
                }
            } else {
                free.addProperty("FreeType", "限时免费");
                free.addProperty("FreeNumber", Json.integer(Json.obj(req.data(), "ChatFree"), "FreeNumber", 0));
            }
        }
        return Reply.done("设置成功");
    }

    /** SetClinicsFreeListReq {FreeType, FreeNumber, Expire, UserList}: one mode for those patients. */
    private static Reply setFreeList(Request req) {
        List<Long> users = Json.longs(req.data(), "UserList");
        if (users.isEmpty()) {
            return Reply.fail("请选择患者");
        }
        for (long patient : users) {
            JsonObject free = ownRow(req, "chatFree", patient);
            Json.copy(req.data(), free, "FreeType", "FreeNumber", "Expire");
            free.addProperty("SetDate", Store.now());
        }
        return Reply.done("设置成功");
    }

    /* ---- consultation hours ---- */

    private static final String[][] SLOTS = {{"上午", "08:00", "12:00"}, {"下午", "14:00", "18:00"}, {"晚上", "19:00", "21:00"}};

    /** The doctor's week of consultation hours; a doctor who set none has every slot off. */
    private static JsonObject consultRow(Request req) {
        JsonObject row = req.store.find("consultDaySets", "DoctorUserNumber", req.me());
        if (row != null) {
            return row;
        }
        row = new JsonObject();
        row.addProperty("DoctorUserNumber", req.me());
        row.addProperty("Same", false);
        row.addProperty("Reply", false);
        row.addProperty("ReplyContent", "");
        JsonArray days = new JsonArray();
        for (int day = 0; day < 7; day++) {
            JsonObject d = new JsonObject();
            d.addProperty("DayOfWeek", day);
            JsonArray hours = new JsonArray();
            for (int i = 0; i < SLOTS.length; i++) {
                JsonObject h = new JsonObject();
                h.addProperty("OrderNumber", i + 1);
                h.addProperty("Name", SLOTS[i][0]);
                h.addProperty("BeginTime", SLOTS[i][1]);
                h.addProperty("EndTime", SLOTS[i][2]);
                h.addProperty("IsAvailable", false);
                hours.add(h);
            }
            d.add("DaySetHours", hours);
            days.add(d);
        }
        row.add("ConsultDaySet", days);
        req.store.table("consultDaySets").add(row);
        return row;
    }

    /** ConsultDaySetRes {Same, Reply, ReplyContent, ConsultDaySet}. */
    private static Reply consultDaySet(Request req) {
        return Reply.ok(Json.without(consultRow(req), "DoctorUserNumber"));
    }

    /** ConsultDaySetReq {SetData}: the week, auto-reply switch and text; refused when locked. */
    private static Reply setConsultDaySet(Request req) {
        JsonObject row = consultRow(req);
        if (Json.bool(row, "Same")) {
            return Reply.fail("管理员已设置接诊时间无法修改");
        }
        JsonObject set = Json.obj(req.data(), "SetData");
        if (set == null || !set.has("ConsultDaySet")) {
            return Reply.fail("请设置接诊时间");
        }
        Json.copy(set, row, "Reply", "ReplyContent", "ConsultDaySet");
        return Reply.done("保存成功");
    }

    /** The doctor's clinic days, Sunday first. */
    private static List<JsonObject> dayRows(Request req) {
        List<JsonObject> rows = req.store.where("clinicsDaySets", "DoctorUserNumber", req.me());
        rows.sort((a, b) -> Long.compare(Json.lng(a, "DayOfWeek"), Json.lng(b, "DayOfWeek")));
        return rows;
    }

    /** {UserNumber: 0 = me} -> List<DaySetInfo>, Hours worked out from the open slots. */
    private static Reply daySets(Request req) {
        JsonArray out = new JsonArray();
        for (JsonObject row : dayRows(req)) {
            JsonObject day = Json.without(row, "DoctorUserNumber");
            double hours = 0;
            for (JsonElement e : row.getAsJsonArray("DaySetHours")) {
                JsonObject h = e.getAsJsonObject();
                if (Json.bool(h, "IsAvailable")) {
                    hours += (minutes(Json.str(h, "EndTime")) - minutes(Json.str(h, "BeginTime"))) / 60.0;
                }
            }
            day.addProperty("Hours", hours);
            out.add(day);
        }
        return Reply.ok(out);
    }

    private static int minutes(String hhmm) {
        String[] p = hhmm.split(":");
        return p.length < 2 ? 0 : Integer.parseInt(p[0].trim()) * 60 + Integer.parseInt(p[1].trim());
    }

    /** DaySetInfo {DayOfWeek, DaySetHours [{OrderNumber, BeginTime, EndTime, IsAvailable}]}: one day's slots. */
    private static Reply setDaySet(Request req) {
        JsonObject row = null;
        for (JsonObject r : dayRows(req)) {
            if (Json.lng(r, "DayOfWeek") == req.lng("DayOfWeek")) {
                row = r;
            }
        }
        if (row == null) {
            return Reply.fail("The day does not exist");
        }
        for (JsonElement e : req.data().getAsJsonArray("DaySetHours")) {
            JsonObject set = e.getAsJsonObject();
            if (minutes(Json.str(set, "EndTime")) <= minutes(Json.str(set, "BeginTime"))) {
                return Reply.fail("结束时间必须晚于开始时间");
            }
            for (JsonElement h : row.getAsJsonArray("DaySetHours")) {
                if (Json.lng(h.getAsJsonObject(), "OrderNumber") == Json.lng(set, "OrderNumber")) {
                    Json.copy(set, h.getAsJsonObject(), "BeginTime", "EndTime", "IsAvailable");
                }
            }
        }
        return Reply.done("保存成功");
    }

    /** DayOfWeeks {IsAvailable, DayOfWeeks [..], Movies}: opens or closes whole days. */
    private static Reply setDaysAvailable(Request req) {
        List<Long> days = Json.longs(req.data(), "DayOfWeeks");
        for (JsonObject row : dayRows(req)) {
            if (days.contains(Json.lng(row, "DayOfWeek"))) {
                row.addProperty("IsAvailable", req.bool("IsAvailable"));
            }
        }
        return Reply.done("设置成功");
    }

    /** MoneySetInfo {DefaultMoney, DefaultTime, ImageTextMinuteMoney, VideoMinuteMoney}. */
    private static Reply setMoney(Request req) {
        JsonObject row = req.store.find("clinicsMoneySets", "DoctorUserNumber", req.me());
        if (row == null) {
            row = new JsonObject();
            row.addProperty("DoctorUserNumber", req.me());
            req.store.table("clinicsMoneySets").add(row);
        }
        Json.copy(req.data(), row, "DefaultMoney", "DefaultTime", "ImageTextMinuteMoney", "VideoMinuteMoney");
        return Reply.done("保存成功");
    }

    /* ---- clinic orders ---- */

    /** The clinic order of the request's OrderID that the signed-in doctor takes part in, or null. */
    private static JsonObject clinicOrderOf(Request req) {
        JsonObject order = req.store.find("clinicOrders", "OrderID", req.lng("OrderID"));
        return order != null && personType(order, req.me()) != null ? order : null;
    }

    /** The doctor's part in the order (PersonType 主治 / 助手 / 导师), or null. */
    private static String personType(JsonObject order, long doctor) {
        if (Json.lng(order, "DoctorUserNumber") == doctor) {
            return "主治";
        }
        if (Json.lng(order, "AssistantUserNumber") == doctor) {
            return "助手";
        }
        return Json.lng(order, "TeacherUserNumber") == doctor ? "导师" : null;
    }

    /** The order's fee split: each payee's share of the price (the main doctor gets the rest). */
    private static JsonArray moneySplit(Request req, JsonObject order) {
        double price = Json.dbl(order, "Price");
        double others = 0;
        JsonArray out = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("Money")) {
            JsonObject share = e.getAsJsonObject().deepCopy();
            double money = Math.round(price * Json.dbl(share, "Rate")) / 100.0;
            others += money;
            share.addProperty("DeserveMoney", money);
            share.addProperty("TrueName", Json.str(req.store.find("users", "UserNumber", Json.lng(share, "UserNumber")), "TrueName"));
            out.add(share);
        }
        JsonObject main = new JsonObject();
        main.addProperty("MoneyType", "主治");
        main.addProperty("UserNumber", Json.lng(order, "DoctorUserNumber"));
        main.addProperty("Rate", 0);
        main.addProperty("DeserveMoney", Math.round((price - others) * 100) / 100.0);
        main.addProperty("TrueName", Json.str(req.store.find("users", "UserNumber", Json.lng(order, "DoctorUserNumber")), "TrueName"));
        out.add(main);
        return out;
    }

    /** The order's ClinicsOrderTime: the consultation's times and the fee worked out from them. */
    private static JsonObject timeOf(JsonObject order) {
        JsonObject time = Json.obj(order, "Time").deepCopy();
        double imageText = Json.lng(time, "ImageTextTime") / 60 * Json.dbl(time, "ImageTextMinuteMoney");
        double video = Json.lng(time, "VideoTime") / 60 * Json.dbl(time, "VideoMinuteMoney");
        double original = Json.dbl(time, "DefaultMoney") + imageText + video;
        time.addProperty("ImageTextMoney", imageText);
        time.addProperty("VideoMoney", video);
        time.addProperty("AllTime", Json.lng(time, "DefaultTime") + Json.lng(time, "ImageTextTime") + Json.lng(time, "VideoTime"));
        time.addProperty("OriginalPrice", original);
        time.addProperty("Price", Json.dbl(order, "Price") > 0 ? Json.dbl(order, "Price") : original);
        time.addProperty("OrderID", Json.lng(order, "OrderID"));
        return time;
    }

    /** {OrderID} -> ClinicsOrderTime. */
    private static Reply orderTime(Request req) {
        JsonObject order = clinicOrderOf(req);
        return order == null ? Reply.fail("订单不存在") : Reply.ok(timeOf(order));
    }

    /** {OrderID} -> ClinicsOrderInfo as the signed-in doctor sees it. */
    private static Reply clinicOrder(Request req) {
        JsonObject order = clinicOrderOf(req);
        if (order == null) {
            return Reply.fail("订单不存在");
        }
        JsonObject out = Json.pick(order, "OrderID", "PatientUserNumber", "DoctorUserNumber", "OrderState", "Price",
                "OriginalPrice", "ReceiveBeginDate", "ReceiveEndDate", "AuthDate", "FinishDate");
        out.addProperty("PersonType", personType(order, req.me()));
        out.add("Time", timeOf(order));
        JsonArray money = moneySplit(req, order);
        out.add("Money", money);
        for (JsonElement e : money) {
            if (Json.lng(e.getAsJsonObject(), "UserNumber") == req.me()) {
                out.addProperty("DeserveMoney", Json.dbl(e.getAsJsonObject(), "DeserveMoney"));
            }
        }
        return Reply.ok(out);
    }

    /**
     * {OrderID, Price}: the main doctor or assistant ends an order the patient left, with the
     * fee; it then waits for the teacher's review when there is a teacher, else for the payment.
     * Answers SubmitClinicsResult {IMGroupID}.
     */
    private static Reply submitOrder(Request req) {
        JsonObject order = clinicOrderOf(req);
        if (order == null || "导师".equals(personType(order, req.me()))) {
            return Reply.fail("订单不存在");
        }
        if (!Json.is(order, "OrderState", "结束")) {
            return Reply.fail("该订单已提交");
        }
        double price = Json.dbl(req.data(), "Price");
        if (price < 0) {
            return Reply.fail("诊金金额有误");
        }
        order.addProperty("Price", price);
        order.addProperty("OrderState", Json.lng(order, "TeacherUserNumber") > 0 ? "待审核" : "待付款");
        order.addProperty("ReceiveEndDate", Store.now());
        JsonObject out = new JsonObject();
        out.addProperty("IMGroupID", Json.str(order, "IMGroupID"));
        return Reply.ok(out, "诊金已发送给患者");
    }

    /** {OrderID, Price}: the teacher reviews the order and its fee; it then waits for the payment. */
    private static Reply authOrder(Request req) {
        JsonObject order = clinicOrderOf(req);
        if (order == null || !"导师".equals(personType(order, req.me()))) {
            return Reply.fail("订单不存在");
        }
        if (!Json.is(order, "OrderState", "待审核")) {
            return Reply.fail("该订单已审核");
        }
        order.addProperty("Price", Json.dbl(req.data(), "Price"));
        order.addProperty("OrderState", "待付款");
        order.addProperty("AuthDate", Store.now());
        return Reply.done("审核成功");
    }

    /** {OrderID}: reminds whoever the order waits for, while it is in that state. */
    private static Reply remind(Request req, String state) {
        JsonObject order = clinicOrderOf(req);
        if (order == null || !Json.is(order, "OrderState", state)) {
            return Reply.fail("订单状态已变化");
        }
        JsonObject r = new JsonObject();
        r.addProperty("OrderID", Json.lng(order, "OrderID"));
        r.addProperty("UserNumber", req.me());
        r.addProperty("OrderState", state);
        r.addProperty("CreateDate", Store.now());
        req.store.table("clinicReminds").add(r);
        return Reply.done("已发送提醒");
    }

    /* ---- consultation rooms ---- */

    /**
     * The signed-in doctor's invitation to the order of the push the request hands back as ext
     * ({"d": {"o": order, ...}, "a": action}), or null.
     */
    private static JsonObject inviteOf(Request req) {
        long order = Json.lng(Json.obj(Json.obj(req.data(), "ext"), "d"), "o");
        for (JsonObject invite : req.store.where("consultInvites", "OrderID", order)) {
            if (Json.lng(invite, "DoctorUserNumber") == req.me()) {
                return invite;
            }
        }
        return null;
    }

    /** {ext} -> ConsultAuthResult {InviteType}: ClinicsEnd once the order's consultation is over. */
    private static Reply consultBefore(Request req) {
        JsonObject invite = inviteOf(req);
        if (invite == null) {
            return Reply.fail("会诊邀请不存在");
        }
        JsonObject order = req.store.find("clinicOrders", "OrderID", Json.lng(invite, "OrderID"));
        JsonObject out = new JsonObject();
        boolean ended = order != null && !Json.is(order, "OrderState", "接诊中");
        out.addProperty("InviteType", ended && Json.is(invite, "InviteType", "Select") ? "ClinicsEnd" : Json.str(invite, "InviteType"));
        return Reply.ok(out);
    }

    /** {AuthState, ext}: accepts or refuses the invitation while it is open. */
    private static Reply consultAuth(Request req) {
        JsonObject invite = inviteOf(req);
        if (invite == null || !Json.is(invite, "InviteType", "Select")) {
            return Reply.fail("会诊邀请已失效");
        }
        invite.addProperty("InviteType", req.bool("AuthState") ? "Agree" : "Reject");
        return Reply.done("");
    }

    /* ---- assistants ---- */

    /** List<DoctorAide {UserNumber, AideRate}>: the confirmed links where I am the me side. */
    private static JsonArray aides(Request req, String me, String other) {
        JsonArray out = new JsonArray();
        for (JsonObject row : req.store.where("doctorAides", me, req.me())) {
            if (Json.bool(row, "Confirmed")) {
                JsonObject aide = new JsonObject();
                aide.addProperty("UserNumber", Json.lng(row, other));
                aide.addProperty("AideRate", Json.integer(row, "AideRate", 0));
                out.add(aide);
            }
        }
        return out;
    }

    private static JsonObject aideRow(Request req, long teacher, long aide) {
        for (JsonObject row : req.store.where("doctorAides", "TeacherUserNumber", teacher)) {
            if (Json.lng(row, "AideUserNumber") == aide) {
                return row;
            }
        }
        return null;
    }

    private static Reply badRate(Request req) {
        int rate = Json.integer(req.data(), "AideRate", 0);
        return rate < 5 || rate > 95 ? Reply.fail("诊金分配百分比范围为5~95") : null;
    }

    /** {UserNumbers, AideRate}: invites doctor friends as assistants; each must accept. */
    private static Reply aideOffer(Request req) {
        Reply bad = badRate(req);
        if (bad != null) {
            return bad;
        }
        List<Long> doctors = Json.longs(req.data(), "UserNumbers");
        for (long doctor : doctors) {
            JsonObject user = req.store.find("users", "UserNumber", doctor);
            if (doctor == req.me() || !Views.DOCTOR.equals(Json.str(user, "UserType"))) {
                return Reply.fail("只能邀请医生好友成为助手");
            }
            JsonObject row = aideRow(req, req.me(), doctor);
            if (row != null && Json.bool(row, "Confirmed")) {
                return Reply.fail(Json.str(user, "TrueName") + "已是您的助手");
            }
        }
        for (long doctor : doctors) {
            JsonObject row = aideRow(req, req.me(), doctor);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("TeacherUserNumber", req.me());
                row.addProperty("AideUserNumber", doctor);
                row.addProperty("Confirmed", false);
                req.store.table("doctorAides").add(row);
            }
            row.addProperty("AideRate", Json.integer(req.data(), "AideRate", 0));
        }
        return Reply.done("已发送邀请");
    }

    /** {UserNumbers, AideRate}: asks assistants to accept a new share. */
    private static Reply aideUpdate(Request req) {
        Reply bad = badRate(req);
        if (bad != null) {
            return bad;
        }
        for (long doctor : Json.longs(req.data(), "UserNumbers")) {
            JsonObject row = aideRow(req, req.me(), doctor);
            if (row == null || !Json.bool(row, "Confirmed")) {
                return Reply.fail("该医生不是您的助手");
            }
            row.addProperty("PendingRate", Json.integer(req.data(), "AideRate", 0));
        }
        return Reply.done("已发送请求");
    }

    /** {UserNumber = the teacher, Result 同意 / 拒绝}: the assistant answers an invitation or a new share. */
    private static Reply aideAnswer(Request req, boolean rate) {
        JsonObject row = aideRow(req, req.lng("UserNumber"), req.me());
        boolean open = row != null && (rate ? row.has("PendingRate") : !Json.bool(row, "Confirmed"));
        if (!open) {
            return Reply.fail("该请求已失效");
        }
        boolean agree = "同意".equals(req.str("Result"));
        if (rate) {
            if (agree) {
                row.add("AideRate", row.get("PendingRate"));
            }
            row.remove("PendingRate");
        } else if (agree) {
            row.addProperty("Confirmed", true);
        } else {
            req.store.table("doctorAides").remove(row);
        }
        return Reply.done(agree ? "已同意" : "已拒绝");
    }

    /** {UserNumber}: removes that assistant, or unbinds from that teacher. */
    private static Reply aideDelete(Request req) {
        JsonObject row = aideRow(req, req.me(), req.lng("UserNumber"));
        if (row == null) {
            row = aideRow(req, req.lng("UserNumber"), req.me());
        }
        if (row == null) {
            return Reply.fail("该医生不是您的助手或导师");
        }
        req.store.table("doctorAides").remove(row);
        return Reply.done("已移除");
    }
}
