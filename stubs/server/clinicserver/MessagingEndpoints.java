// Stands in for the app's clinic server, which can't be had: chat-side calls: finding contacts,
// people behind chat accounts, the consultation state from the chat (tables "chatOrders" of
// seed.json, "chatFreeGifts": ID, DoctorUserNumber, UserNumber = the patient, Count of free
// messages the doctor gave), callback phone calls ("rlyMobiles": ID, UserNumber = the doctor, MobileNumbers,
// LastUseMobileNumber; "rlySetting": CallNumber, CallNumbers, WaitTime; "rlyCalls": ID, Ticket,
// DoctorUserNumber, UserNumber, MobileNumber, UserMobileNumber, State, CreateTime), and the
// pictures of a consultation ("clinicsOrderChats": ChatID, DoctorUserNumber, UserNumber = the
// patient, Url, MsgType, CreateTime) kept as notes on the patient ("chatRemarks": ID,
// DoctorUserNumber, UserNumber, MsgType, Url, Remarks, Title, AudioTime, CreateDate, ChatID).
package clinicserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class MessagingEndpoints {

    /** New rows of this area's tables get ids from here on. */
    private static final long FIRST_ID = 32001;

    private static final String TEXT_VOICE = "图文语音";
    private static final String PHONE = "实时通话";
    private static final String VIDEO = "实时视频";
    private static final String ALL = "全包咨询";

    private MessagingEndpoints() {
    }

    static void register(Routes r) {
        r.auth("Users/Friend", "getlistfromim", MessagingEndpoints::listFromIM);
        r.auth("Clinics/ClinicsChatService", "getstate", MessagingEndpoints::serviceState);
        r.auth("Clinics/ClinicsChatPackage", "confim", MessagingEndpoints::confirmPackage);
        r.auth("Clinics/ClinicsChatPackage", "endrichtext", MessagingEndpoints::endTextVoice);
        r.auth("Clinics/ClinicsChatFree", "givecount", MessagingEndpoints::giveCount);
        r.auth("RLYs/RLY", "getmobileinfo", MessagingEndpoints::mobileInfo);
        r.auth("RLYs/RLY", "setmobile", MessagingEndpoints::setMobile);
        r.auth("RLYs/RLY", "deletemobile", MessagingEndpoints::deleteMobile);
        r.auth("RLYs/RLY", "call", MessagingEndpoints::call);
        r.auth("RLYs/RLY", "cancel", MessagingEndpoints::cancelCall);
        r.auth("Clinics/ClinicsOrderChat", "get", MessagingEndpoints::orderChats);
        r.auth("Clinics/ClinicsOrderChat", "delete", MessagingEndpoints::deleteOrderChats);
        r.auth("Clinics/ClinicsOrderChatRemark", "add", MessagingEndpoints::addRemark);
    }

    /* ---- contacts ---- */

    /**
     * data {"IMAccesses": [...]} -> List<FriendMember> of the people with those chat accounts:
     * friends as the friend list shows them, others with no group.
     */
    private static Reply listFromIM(Request req) {
        JsonArray out = new JsonArray();
        for (String access : Json.strs(req.data(), "IMAccesses")) {
            JsonObject user = req.store.find("users", "IMAccess", access);
            if (user != null) {
                out.add(FriendEndpoints.memberView(req, user));
            }
        }
        return Reply.ok(out);
    }

    /* ---- consultation from the chat ---- */

    /**
     * data {"UserNumber": patient} -> ClinicsStateRes {Title: the header page (HTML) describing
     * the patient's consultations with the caller and their free messages, with its buttons,
     * CanUseService {Text, Voice, Video}}.
     */
    private static Reply serviceState(Request req) {
        long patient = req.lng("UserNumber");
        if (req.store.find("users", "UserNumber", patient) == null) {
            return Reply.fail("该用户不存在");
        }
        List<JsonObject> inService = ordersInService(req, patient, null);
        int free = freeCount(req, patient);
        StringBuilder html = new StringBuilder("<html><body style='margin:0;font-size:13px;color:#333'>");
        if (inService.isEmpty()) {
            html.append("<div>暂无进行中的付费咨询</div>");
        }
        boolean text = free > 0;
        boolean voice = false;
        boolean video = false;
        for (JsonObject order : inService) {
            String type = Json.str(order, "PackageType");
            html.append("<div>").append(type).append("：")
                    .append(Json.bool(order, "Confirmed") ? "服务中" : "待确认").append("</div>");
            text |= TEXT_VOICE.equals(type) || ALL.equals(type);
            voice |= PHONE.equals(type) || ALL.equals(type);
            video |= VIDEO.equals(type) || ALL.equals(type);
        }
        html.append("<div>剩余免费消息：").append(free).append("条</div>");
        String data = "{UserNumber:" + patient + "}";
        html.append("<a href=\"javascript:WebViewJavascriptBridge.callHandler('YSS_Native_ClinicsChatPackageGive',")
                .append(data).append(")\">赠送消息</a> ");
        html.append("<a href=\"javascript:WebViewJavascriptBridge.callHandler('YSS_Native_ClinicsChatPackageSet',")
                .append(data).append(")\">收费设置</a>");
        html.append("</body></html>");
        JsonObject can = new JsonObject();
        can.addProperty("Text", text);
        can.addProperty("Voice", voice);
        can.addProperty("Video", video);
        JsonObject out = new JsonObject();
        out.addProperty("Title", html.toString());
        out.add("CanUseService", can);
        return Reply.ok(out);
    }

    /**
     * data {"PackageType", "UserNumber": patient}: the doctor answering confirms the patient's
     * bought package of that type -> ConfirmClinicsServerRes {NeedEnd: the patient has no such
     * service (nor free messages for text) left}.
     */
    private static Reply confirmPackage(Request req) {
        long patient = req.lng("UserNumber");
        String type = req.str("PackageType");
        List<JsonObject> orders = ordersInService(req, patient, type);
        for (JsonObject order : orders) {
            order.addProperty("Confirmed", true);
        }
        JsonObject out = new JsonObject();
        out.addProperty("NeedEnd", orders.isEmpty() && !(TEXT_VOICE.equals(type) && freeCount(req, patient) > 0));
        return Reply.ok(out);
    }

    /** data {"UserNumber": patient}: the patient's text and voice consultation ends. */
    private static Reply endTextVoice(Request req) {
        List<JsonObject> orders = ordersInService(req, req.lng("UserNumber"), TEXT_VOICE);
        if (orders.isEmpty()) {
            return Reply.fail("当前没有进行中的图文语音咨询");
        }
        for (JsonObject order : orders) {
            order.addProperty("OrderState", "Stop");
        }
        return Reply.done("已结束");
    }

    /** data {"UserNumber": patient, "Count"}: the patient gets Count more free messages. */
    private static Reply giveCount(Request req) {
        long patient = req.lng("UserNumber");
        long count = req.lng("Count");
        if (count <= 0) {
            return Reply.fail("赠送数量须大于0");
        }
        if (FriendEndpoints.friendRow(req.store, req.me(), patient) == null) {
            return Reply.fail("该患者不是您的好友");
        }
        JsonObject row = freeRow(req, patient);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("ID", nextId(req, "chatFreeGifts", "ID"));
            row.addProperty("DoctorUserNumber", req.me());
            row.addProperty("UserNumber", patient);
            row.addProperty("Count", 0);
            req.store.table("chatFreeGifts").add(row);
        }
        row.addProperty("Count", Json.lng(row, "Count") + count);
        return Reply.done("赠送成功");
    }

    /* ---- callback phone calls ---- */

    /**
     * data {"UserNumber": patient} -> MobileInfoRes {MobileInfo {DoctorLastUseMobileNumber,
     * PatientLastUseMobileNumber, DoctorMobileNumbers, PatientMobileNumbers}, CallNumber,
     * CallNumbers, WaitTime}.
     */
    private static Reply mobileInfo(Request req) {
        JsonObject patient = req.store.find("users", "UserNumber", req.lng("UserNumber"));
        if (patient == null) {
            return Reply.fail("该用户不存在");
        }
        JsonObject mine = rlyRow(req);
        JsonObject info = new JsonObject();
        info.addProperty("DoctorLastUseMobileNumber", Json.str(mine, "LastUseMobileNumber"));
        info.addProperty("PatientLastUseMobileNumber", Json.str(patient, "MobileNumber"));
        info.add("DoctorMobileNumbers", mine.get("MobileNumbers").deepCopy());
        JsonArray patientNumbers = new JsonArray();
        if (!Json.str(patient, "MobileNumber").isEmpty()) {
            patientNumbers.add(Json.str(patient, "MobileNumber"));
        }
        info.add("PatientMobileNumbers", patientNumbers);
        JsonObject setting = req.store.single("rlySetting");
        JsonObject out = new JsonObject();
        out.add("MobileInfo", info);
        out.addProperty("CallNumber", Json.str(setting, "CallNumber"));
        out.add("CallNumbers", setting == null || setting.get("CallNumbers") == null
                ? new JsonArray() : setting.get("CallNumbers").deepCopy());
        out.addProperty("WaitTime", Json.integer(setting, "WaitTime", 30));
        return Reply.ok(out);
    }

    /**
     * data {"UserNumber", "MobileNumber", "OldMobileNumber", "UseType"}: UseType "我的" adds the
     * doctor's answering number (or, with OldMobileNumber, changes that one); "我的最后使用" picks
     * one of them as the number to ring.
     */
    private static Reply setMobile(Request req) {
        String mobile = req.str("MobileNumber").trim();
        String old = req.str("OldMobileNumber").trim();
        String useType = req.str("UseType");
        JsonObject mine = rlyRow(req);
        List<String> numbers = Json.strs(mine, "MobileNumbers");
        if ("我的最后使用".equals(useType)) {
            if (!numbers.contains(mobile)) {
                return Reply.fail("该号码不在您的接听号码中");
            }
            mine.addProperty("LastUseMobileNumber", mobile);
            return Reply.done("设置成功");
        }
        if (!"我的".equals(useType)) {
            return Reply.fail("号码类型不正确");
        }
        if (!mobile.matches("1\\d{10}")) {
            return Reply.fail("请输入正确的手机号码");
        }
        if (!mobile.equals(old) && numbers.contains(mobile)) {
            return Reply.fail("该号码已存在");
        }
        if (old.isEmpty()) {
            numbers.add(mobile);
        } else {
            int at = numbers.indexOf(old);
            if (at < 0) {
                return Reply.fail("原号码不存在");
            }
            numbers.set(at, mobile);
            if (old.equals(Json.str(mine, "LastUseMobileNumber"))) {
                mine.addProperty("LastUseMobileNumber", mobile);
            }
        }
        if (Json.str(mine, "LastUseMobileNumber").isEmpty()) {
            mine.addProperty("LastUseMobileNumber", mobile);
        }
        mine.add("MobileNumbers", Json.strArray(numbers));
        return Reply.done("保存成功");
    }

    /** data {"UserNumber", "MobileNumber", "UseType": "我的"}: the answering number goes. */
    private static Reply deleteMobile(Request req) {
        String mobile = req.str("MobileNumber").trim();
        JsonObject mine = rlyRow(req);
        List<String> numbers = Json.strs(mine, "MobileNumbers");
        if (!numbers.remove(mobile)) {
            return Reply.fail("该号码不存在");
        }
        mine.add("MobileNumbers", Json.strArray(numbers));
        if (mobile.equals(Json.str(mine, "LastUseMobileNumber"))) {
            mine.addProperty("LastUseMobileNumber", numbers.isEmpty() ? "" : numbers.get(0));
        }
        return Reply.done("删除成功");
    }

    /**
     * data CallReq {"UserNumber": patient, "MobileNumber": the doctor's, "UserMobileNumber": the
     * patient's, "CallMobile"}: the service is asked to ring both phones -> CallRes {Ticket}.
     */
    private static Reply call(Request req) {
        String doctorMobile = req.str("MobileNumber").trim();
        String patientMobile = req.str("UserMobileNumber").trim();
        if (doctorMobile.isEmpty() || !Json.strs(rlyRow(req), "MobileNumbers").contains(doctorMobile)) {
            return Reply.fail("请先设置您的接听号码");
        }
        if (patientMobile.isEmpty()) {
            return Reply.fail("患者未留手机号码，无法拨打");
        }
        long id = nextId(req, "rlyCalls", "ID");
        JsonObject row = new JsonObject();
        row.addProperty("ID", id);
        row.addProperty("Ticket", "RLY" + id);
        row.addProperty("DoctorUserNumber", req.me());
        row.addProperty("UserNumber", req.lng("UserNumber"));
        row.addProperty("MobileNumber", doctorMobile);
        row.addProperty("UserMobileNumber", patientMobile);
        row.addProperty("CallMobile", req.str("CallMobile"));
        row.addProperty("State", "呼叫中");
        row.addProperty("CreateTime", Store.now());
        req.store.table("rlyCalls").add(row);
        JsonObject out = new JsonObject();
        out.addProperty("Ticket", Json.str(row, "Ticket"));
        return Reply.ok(out);
    }

    /** data {"UserNumber", "Ticket"}: the call still ringing is called off. */
    private static Reply cancelCall(Request req) {
        for (JsonObject row : req.store.where("rlyCalls", "Ticket", req.str("Ticket"))) {
            if (Json.lng(row, "DoctorUserNumber") == req.me() && Json.is(row, "State", "呼叫中")) {
                row.addProperty("State", "已取消");
                return Reply.done("已取消");
            }
        }
        return Reply.fail("该呼叫不存在或已结束");
    }

    /* ---- pictures of a consultation ---- */

    /** data {"Pager", "UserNumber": patient} -> CommonPager<ClinicsOrderChat {ChatID, Url}>, newest first. */
    private static Reply orderChats(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : myOrderChats(req, req.lng("UserNumber"))) {
            rows.add(0, Json.pick(row, "ChatID", "Url"));
        }
        return Reply.ok(Crud.page(req, rows, "ChatID"));
    }

    /** data {"ChatIDs": [...], "UserNumber": patient}: those pictures go. */
    private static Reply deleteOrderChats(Request req) {
        List<Long> ids = Json.longs(req.data(), "ChatIDs");
        List<JsonObject> gone = new ArrayList<>();
        for (JsonObject row : myOrderChats(req, req.lng("UserNumber"))) {
            if (ids.contains(Json.lng(row, "ChatID"))) {
                gone.add(row);
            }
        }
        if (gone.isEmpty()) {
            return Reply.fail("图片不存在");
        }
        req.store.table("clinicsOrderChats").removeAll(gone);
        return Reply.done("删除成功");
    }

    /** data {"ChatID", "UserNumber": patient, "Remarks"}: the picture is kept as a note. */
    private static Reply addRemark(Request req) {
        JsonObject chat = null;
        for (JsonObject row : myOrderChats(req, req.lng("UserNumber"))) {
            if (Json.lng(row, "ChatID") == req.lng("ChatID")) {
                chat = row;
            }
        }
        if (chat == null) {
            return Reply.fail("图片不存在");
        }
        JsonObject note = PatientEndpoints.addRemark(req, Json.lng(chat, "UserNumber"), Json.str(chat, "MsgType"),
                Json.str(chat, "Url"), req.str("Remarks"), "", 0);
        note.addProperty("ChatID", Json.lng(chat, "ChatID"));
        return Reply.done("保存成功");
    }

    /* ---- helpers ---- */

    private static List<JsonObject> myOrderChats(Request req, long patient) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : req.store.where("clinicsOrderChats", "DoctorUserNumber", req.me())) {
            if (Json.lng(row, "UserNumber") == patient) {
                out.add(row);
            }
        }
        return out;
    }

    /** The patient's bought orders with the caller still in service (of the type, or any). */
    private static List<JsonObject> ordersInService(Request req, long patient, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : req.store.where("chatOrders", "DoctorUserNumber", req.me())) {
            if (Json.lng(row, "UserNumber") == patient && Json.is(row, "OrderState", "Buy")
                    && (type == null || Json.is(row, "PackageType", type))) {
                out.add(row);
            }
        }
        return out;
    }

    private static JsonObject freeRow(Request req, long patient) {
        for (JsonObject row : req.store.where("chatFreeGifts", "DoctorUserNumber", req.me())) {
            if (Json.lng(row, "UserNumber") == patient) {
                return row;
            }
        }
        return null;
    }

    private static int freeCount(Request req, long patient) {
        return Json.integer(freeRow(req, patient), "Count", 0);
    }

    /** The caller's answering numbers (a row is made on first use). */
    private static JsonObject rlyRow(Request req) {
        JsonObject row = req.store.find("rlyMobiles", "UserNumber", req.me());
        if (row == null) {
            row = new JsonObject();
            row.addProperty("ID", nextId(req, "rlyMobiles", "ID"));
            row.addProperty("UserNumber", req.me());
            row.add("MobileNumbers", new JsonArray());
            row.addProperty("LastUseMobileNumber", "");
            req.store.table("rlyMobiles").add(row);
        }
        return row;
    }

    private static long nextId(Request req, String table, String idField) {
        return Math.max(FIRST_ID, req.store.nextId(table, idField));
    }
}
