// Stands in for the app's clinic server, which can't be had: patient care: health files, medical records, return visits, notes on patients.
// Tables: "userHealthy" (the prescriptions a doctor pushed: ID, DoctorUserNumber = writer, UserNumber
// = patient, CreateDate, OrderID, OrderState 未提交/已提交/已完成, Result, Medicine, DrugStore, as the
// app's UserHealthy), "healthyApplies" (a doctor's requests to see a patient's records),
// "medicineAllergics" (UserNumber, Name), "visitAgains" (return visits, DoctorNumber = owner, as
// VisitAgain) and "chatRemarks" (image and voice notes on a patient: ID, DoctorUserNumber = owner,
// UserNumber = patient, MsgType 图片/语音, Url, Remarks, Title, AudioTime, CreateDate).
package clinicserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PatientEndpoints {

    /** ModularType.HeathFile / ModularKeyType.OpenMode: the patient lets doctors see the records. */
    private static final String HEALTH_FILE = "健康档案";
    private static final String OPEN_MODE = "公开模式";
    /** UserHealthType.Clinics: records of one consultation, named by its order id. */
    private static final String TYPE_CLINICS = "就诊";

    private PatientEndpoints() {
    }

    static void register(Routes r) {
        r.auth("Users/UserHealthy", "checkcanview", PatientEndpoints::checkCanView);
        r.auth("Users/UserHealthy", "apply", PatientEndpoints::apply);
        r.auth("Users/UserHealthy", "getlist", PatientEndpoints::healthyList);
        r.auth("Users/UserHealthy", "getsingle", PatientEndpoints::healthySingle);
        r.auth("Users/UserHealthy", "getsingleforagainpushdrugs", PatientEndpoints::healthyForPushAgain);
        r.auth("Users/UserHealthy", "delete", Crud.delete("userHealthy", "ID", "DoctorUserNumber", "IDs"));
        r.auth("Users/UserHealthy", "deleteall", PatientEndpoints::deleteAllHealthy);
        r.auth("Users/UserHealthy", "getmedicinetotallist", PatientEndpoints::medicineTotals);
        r.auth("Users/UserHealthy", "pushdrugs", PatientEndpoints::pushDrugs);
        r.auth("Clinics/MedicineAllergic", "get", PatientEndpoints::allergics);
        r.auth("Clinics/VisitAgain", "get", Crud.list("visitAgains", "DoctorNumber", "ID",
                (req, row) -> Json.lng(row, "UserNumber") == req.lng("UserNumber"), null));
        r.auth("Clinics/VisitAgain", "set", PatientEndpoints::setVisit);
        r.auth("Clinics/VisitAgain", "delete", Crud.delete("visitAgains", "ID", "DoctorNumber", "IDs"));
        r.auth("Clinics/ClinicsOrderChatRemark", "get", Crud.list("chatRemarks", "DoctorUserNumber", "ID",
                (req, row) -> Json.lng(row, "UserNumber") == req.lng("UserNumber")
                        && Json.is(row, "MsgType", req.str("MsgType")), null));
        r.auth("Clinics/ClinicsOrderChatRemark", "addcustom", PatientEndpoints::addRemarks);
        r.auth("Clinics/ClinicsOrderChatRemark", "update", PatientEndpoints::updateRemark);
        r.auth("Clinics/ClinicsOrderChatRemark", "delete", Crud.delete("chatRemarks", "ID", "DoctorUserNumber", "IDs"));
    }

    /* ---- medical records ---- */

    /** True when the patient opened their health file. */
    private static boolean canView(Request req, long patient) {
        for (JsonObject row : req.store.where("userConfigs", "UserNumber", patient)) {
            if (Json.is(row, "ModularName", HEALTH_FILE) && Json.is(row, "Name", OPEN_MODE)) {
                return "true".equalsIgnoreCase(Json.str(row, "Value"));
            }
        }
        return false;
    }

    /** data {UserNumber, Type, Data} -> UserHealthyLook {View}. */
    private static Reply checkCanView(Request req) {
        JsonObject out = new JsonObject();
        out.addProperty("View", canView(req, req.lng("UserNumber")));
        return Reply.ok(out);
    }

    /** data {UserNumber, Type, DataID}: asks the patient to open their records to this doctor. */
    private static Reply apply(Request req) {
        long patient = req.lng("UserNumber");
        JsonObject user = req.store.find("users", "UserNumber", patient);
        if (user == null) {
            return Reply.fail("该患者不存在");
        }
        JsonObject row = new JsonObject();
        row.addProperty("ID", req.store.nextId("healthyApplies", "ID"));
        row.addProperty("DoctorUserNumber", req.me());
        row.addProperty("UserNumber", patient);
        row.addProperty("Type", req.str("Type"));
        row.addProperty("DataID", req.str("DataID"));
        row.addProperty("CreateDate", Store.now());
        req.store.table("healthyApplies").add(row);
        return Reply.done("已发送请求");
    }

    /** The records the caller may see: their own, and all of a patient who lets them. */
    private static boolean visible(Request req, JsonObject row) {
        return Json.lng(row, "DoctorUserNumber") == req.me() || canView(req, Json.lng(row, "UserNumber"));
    }

    /**
     * data {Pager, UserNumber (0 = every patient), Type, Data (order id for 就诊), BeginDate,
     * EndDate ("yyyy-MM-dd", either may be empty)} -> CommonPager<UserHealthy>, newest first.
     */
    private static Reply healthyList(Request req) {
        long patient = req.lng("UserNumber");
        String begin = req.str("BeginDate");
        String end = req.str("EndDate");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.store.table("userHealthy")) {
            String day = Json.str(row, "CreateDate");
            day = day.length() >= 10 ? day.substring(0, 10) : day;
            if (patient > 0 ? Json.lng(row, "UserNumber") != patient || !visible(req, row)
                    : Json.lng(row, "DoctorUserNumber") != req.me()) {
                continue;
            }
            if (TYPE_CLINICS.equals(req.str("Type")) && !Json.is(row, "OrderID", req.str("Data"))) {
                continue;
            }
            if ((!begin.isEmpty() && day.compareTo(begin) < 0) || (!end.isEmpty() && day.compareTo(end) > 0)) {
                continue;
            }
            rows.add(healthyView(row));
        }
        rows.sort((a, b) -> Json.str(b, "CreateDate").compareTo(Json.str(a, "CreateDate")));
        return Reply.ok(Crud.page(req, rows, "ID"));
    }

    private static JsonObject healthyView(JsonObject row) {
        return Json.without(row, "DoctorUserNumber");
    }

    private static JsonObject visibleRecord(Request req) {
        JsonObject row = req.store.find("userHealthy", "ID", req.lng("ID"));
        return row != null && visible(req, row) ? row : null;
    }

    /** data MedicineDetailReq {ID, BuyID} -> UserHealthy. */
    private static Reply healthySingle(Request req) {
        JsonObject row = visibleRecord(req);
        return row == null ? Reply.fail("该药方不存在") : Reply.ok(healthyView(row));
    }

    /**
     * data {ID, BuyID} -> the record to recommend again: its medicines as they are now (those no
     * longer offered are left out), and its drug store.
     */
    private static Reply healthyForPushAgain(Request req) {
        JsonObject row = visibleRecord(req);
        if (row == null) {
            return Reply.fail("该药方不存在");
        }
        JsonObject out = healthyView(row);
        JsonArray medicines = new JsonArray();
        for (JsonElement e : row.getAsJsonArray("Medicine")) {
            JsonObject given = e.getAsJsonObject();
            JsonObject medicine = req.store.find("medicines", "ID", Json.lng(given, "MedicineID"));
            if (medicine != null) {
                JsonObject now = given.deepCopy();
                Json.copy(medicine, now, "Name", "Norms", "Price", "Unit", "Producer", "FaceImage", "LevelImage", "Url");
                medicines.add(now);
            }
        }
        out.add("Medicine", medicines);
        return Reply.ok(out);
    }

    /** Removes all of the caller's records. */
    private static Reply deleteAllHealthy(Request req) {
        req.store.table("userHealthy").removeAll(req.store.where("userHealthy", "DoctorUserNumber", req.me()));
        return Reply.done("已清空");
    }

    /**
     * data MedicineTotalReq {MedicineGeneralName, MedicineID, BeginDate, EndDate} ->
     * List<MedicineTotalRes>: per medicine in the caller's records (whose name contains the text,
     * or with that id), how many records hold it, by state.
     */
    private static Reply medicineTotals(Request req) {
        String name = req.str("MedicineGeneralName").trim();
        long medicineId = req.lng("MedicineID");
        String begin = req.str("BeginDate");
        String end = req.str("EndDate");
        Map<Long, JsonObject> totals = new LinkedHashMap<>();
        for (JsonObject row : req.store.where("userHealthy", "DoctorUserNumber", req.me())) {
            String day = Json.str(row, "CreateDate");
            day = day.length() >= 10 ? day.substring(0, 10) : day;
            if ((!begin.isEmpty() && day.compareTo(begin) < 0) || (!end.isEmpty() && day.compareTo(end) > 0)) {
                continue;
            }
            for (JsonElement e : row.getAsJsonArray("Medicine")) {
                JsonObject m = e.getAsJsonObject();
                long id = Json.lng(m, "MedicineID");
                if ((medicineId > 0 && id != medicineId) || !Json.str(m, "Name").contains(name)) {
                    continue;
                }
                JsonObject total = totals.get(id);
                if (total == null) {
                    total = new JsonObject();
                    total.addProperty("MedicineGeneralName", Json.str(m, "Name"));
                    total.addProperty("MedicineProducer", Json.str(m, "Producer"));
                    total.addProperty("MedicineNorms", Json.str(m, "Norms"));
                    total.addProperty("LevelImage", Json.str(m, "LevelImage"));
                    for (String k : new String[]{"Count", "UnSubmitCount", "SubmitCount", "FinishCount"}) {
                        total.addProperty(k, 0);
                    }
                    totals.put(id, total);
                }
                bump(total, "Count");
                String state = Json.str(row, "OrderState");
                if ("未提交".equals(state)) {
                    bump(total, "UnSubmitCount");
                } else if ("已提交".equals(state)) {
                    bump(total, "SubmitCount");
                } else if ("已完成".equals(state)) {
                    bump(total, "FinishCount");
                }
            }
        }
        return Reply.ok(Json.array(new ArrayList<>(totals.values())));
    }

    private static void bump(JsonObject o, String key) {
        o.addProperty(key, Json.integer(o, key, 0) + 1);
    }

    /**
     * data PushMedicineReq {UserNumbers, Medicines: [OrderMedicine], List: [ClinicsOrderResult],
     * DrugStore: {DrugStoreID, DrugStoreGridID}}: stores a prescription (未提交) for each patient and
     * tells each one in a chat message.
     */
    private static Reply pushDrugs(Request req) {
        List<Long> patients = Json.longs(req.data(), "UserNumbers");
        JsonArray given = req.data().has("Medicines") && req.data().get("Medicines").isJsonArray()
                ? req.data().getAsJsonArray("Medicines") : new JsonArray();
        if (given.size() == 0) {
            return Reply.fail("请先选择药品");
        }
        List<String> tos = new ArrayList<>();
        for (long patient : patients) {
            JsonObject user = req.store.find("users", "UserNumber", patient);
            if (user == null || patient <= 0) {
                return Reply.fail("该患者不存在");
            }
            tos.add(Json.str(user, "IMAccess"));
        }
        if (tos.isEmpty()) {
            return Reply.fail("请选择患者");
        }
        JsonArray medicines = new JsonArray();
        for (JsonElement e : given) {
            JsonObject m = e.getAsJsonObject();
            JsonObject medicine = req.store.find("medicines", "ID", Json.lng(m, "MedicineID"));
            if (medicine == null) {
                return Reply.fail("药品不存在");
            }
            JsonObject info = Json.pick(m, "MedicineID", "Usage", "Frequency", "Dosage", "Quantity", "Remark",
                    "DosageNumber");
            Json.copy(medicine, info, "Name", "Norms", "Unit", "FaceImage", "Price", "Producer", "LevelImage", "Url");
            medicines.add(info);
        }
        JsonObject storeData = Json.obj(req.data(), "DrugStore");
        JsonObject drugStore = MedicineEndpoints.storeOf(req, Json.lng(storeData, "DrugStoreGridID") > 0
                ? Json.lng(storeData, "DrugStoreGridID") : Json.lng(storeData, "DrugStoreID"));
        JsonArray result = req.data().has("List") && req.data().get("List").isJsonArray()
                ? req.data().getAsJsonArray("List") : new JsonArray();
        for (long patient : patients) {
            JsonObject row = new JsonObject();
            row.addProperty("ID", req.store.nextId("userHealthy", "ID"));
            row.addProperty("DoctorUserNumber", req.me());
            row.addProperty("UserNumber", patient);
            row.addProperty("CreateDate", Store.now());
            row.addProperty("OrderID", 0);
            row.addProperty("OrderState", "未提交");
            row.add("Result", result.deepCopy());
            row.add("Medicine", medicines.deepCopy());
            row.add("DrugStore", drugStore == null ? new JsonObject() : drugStore);
            req.store.table("userHealthy").add(row);
        }
        return Reply.done("推荐成功").immsg("txt", "医生为您推荐了用药，请查看推荐药方", null, tos.toArray(new String[0]));
    }

    /** data {UserNumber} -> the names of the medicines the patient is allergic to. */
    private static Reply allergics(Request req) {
        List<String> names = new ArrayList<>();
        for (JsonObject row : req.store.where("medicineAllergics", "UserNumber", req.lng("UserNumber"))) {
            names.add(Json.str(row, "Name"));
        }
        return Reply.ok(Json.strArray(names));
    }

    /* ---- return visits ---- */

    /** data VisitAgain: a new visit (ID 0) for the patient, or changes to one of the caller's. */
    private static Reply setVisit(Request req) {
        if (Json.str(req.data(), "VisitTime").isEmpty()) {
            return Reply.fail("请先设置复诊时间");
        }
        boolean isNew = req.lng("ID") <= 0;
        if (isNew && req.store.find("users", "UserNumber", req.lng("UserNumber")) == null) {
            return Reply.fail("该患者不存在");
        }
        JsonObject row = Crud.save(req, "visitAgains", "ID", "DoctorNumber");
        if (row == null) {
            return Reply.fail("复诊安排不存在");
        }
        if (isNew) {
            row.addProperty("CreateDate", Store.now());
            row.addProperty("IsAvailable", true);
            row.addProperty("DoctorTrueName", Json.str(req.user(), "TrueName"));
        }
        return Reply.done("保存成功");
    }

    /* ---- image and voice notes ---- */

    /**
     * data {Urls: [...], UserNumber} (images) or {UserNumber, Url, AudioTime, MsgType "语音"}: stores
     * each as a note on the patient.
     */
    private static Reply addRemarks(Request req) {
        long patient = req.lng("UserNumber");
        if (req.store.find("users", "UserNumber", patient) == null) {
            return Reply.fail("该患者不存在");
        }
        boolean voice = "语音".equals(req.str("MsgType"));
        List<String> urls = voice ? new ArrayList<>() : Json.strs(req.data(), "Urls");
        if (voice) {
            urls.add(req.str("Url"));
        }
        urls.removeIf(u -> u == null || u.trim().isEmpty());
        if (urls.isEmpty()) {
            return Reply.fail("请先上传文件");
        }
        Date now = new Date();
        for (String url : urls) {
            addRemark(req, patient, voice ? "语音" : "图片", url, "",
                    voice ? new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now) : "",
                    voice ? Json.integer(req.data(), "AudioTime", 0) : 0);
        }
        return Reply.done("添加成功");
    }

    /** Keeps a note on the patient (table "chatRemarks") and gives it. */
    static JsonObject addRemark(Request req, long patient, String msgType, String url, String remarks, String title, int audioTime) {
        JsonObject row = new JsonObject();
        row.addProperty("ID", req.store.nextId("chatRemarks", "ID"));
        row.addProperty("DoctorUserNumber", req.me());
        row.addProperty("UserNumber", patient);
        row.addProperty("MsgType", msgType);
        row.addProperty("Url", url);
        row.addProperty("Remarks", remarks);
        row.addProperty("Title", title);
        row.addProperty("AudioTime", audioTime);
        row.addProperty("CreateDate", Store.now());
        req.store.table("chatRemarks").add(row);
        return row;
    }

    /** data {ID, UserNumber, Remarks}: changes the caption of one of the caller's notes. */
    private static Reply updateRemark(Request req) {
        JsonObject row = Crud.one(req, "chatRemarks", "ID", req.lng("ID"), "DoctorUserNumber");
        if (row == null) {
            return Reply.fail("该备注不存在");
        }
        row.addProperty("Remarks", req.str("Remarks"));
        return Reply.done("修改成功");
    }
}
