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
     * List<ChatPackageOrderRes>, newest first; Keyword matches the patient's names or the package.
     */
    private static Reply orderList(Request req) {
        String keyword = req.str("Keyword").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : ordersIn(req, req.str("OrderState"))) {
            JsonObject patient = req.store.find("users", "UserNumber", Json.lng(order, "UserNumber"));
            if (!keyword.isEmpty() && !Json.str(patient, "TrueName").contains(keyword)
                    && !Json.str(patient, "NickName").contains(keyword) && !Json.str(order, "Name").contains(keyword)) {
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
            if (charge) {
                free.addProperty("FreeType", "收费");
                JsonObject prices = ownRow(req, "chatPackages", patient);
                for (String kind : new String[]{"Text", "Voice", "Video"}) {
                    JsonObject set = Json.obj(chatPackage, kind);
                    JsonObject item = Json.obj(prices, kind);
                    if (set != null && item != null) {
                        copy(set, item, "Price", "TxtCount", "State");
                    }
                }
                if (chatPackage != null && chatPackage.has("DayList") && prices.has("DayList")) {
                    for (JsonElement e : chatPackage.getAsJsonArray("DayList")) {
                        JsonObject set = e.getAsJsonObject();
                        for (JsonElement d : prices.getAsJsonArray("DayList")) {
                            JsonObject item = d.getAsJsonObject();
                            if (Json.lng(item, "Expire") == Json.lng(set, "Expire")
                                    && Json.str(item, "ExpireType").equals(Json.str(set, "ExpireType"))) {
                                copy(set, item, "Price", "State");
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
            copy(req.data(), ownRow(req, "chatFree", patient), "FreeType", "FreeNumber", "Expire");
        }
        return Reply.done("设置成功");
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) {
            if (from.has(k)) {
                to.add(k, from.get(k).deepCopy());
            }
        }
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
        copy(set, row, "Reply", "ReplyContent", "ConsultDaySet");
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
                    copy(set, h.getAsJsonObject(), "BeginTime", "EndTime", "IsAvailable");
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
        copy(req.data(), row, "DefaultMoney", "DefaultTime", "ImageTextMinuteMoney", "VideoMinuteMoney");
        return Reply.done("保存成功");
    }
}
