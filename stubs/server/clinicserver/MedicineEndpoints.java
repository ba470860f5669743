// Stands in for the app's clinic server, which can't be had: medicines (table "medicines", rows as
// the app's MedicineData plus UpdateTime, the millis of the row's last change, ClassifyID and
// Recommend), their classes ("medicineClassifies": ID, Name, ParentID 0 for a top class), drug
// stores ("drugStores": ID, ParentID 0 for a main store or the main store of a branch, Name,
// Areas, AreasName, Address, TelPhone, Contacts, Recommend), the drug store a doctor sends a
// patient's prescriptions to ("drugStoreConfigs": DoctorUserNumber, UserNumber = patient, Mode,
// DrugStoreID, DrugStoreGridID) and recommended new stores ("drugStoreRecommends").
// Favourite medicines and stores are marks ("collection") on "medicines" / "drugStores".
package clinicserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

final class MedicineEndpoints {

    private MedicineEndpoints() {
    }

    static void register(Routes r) {
        r.auth("Clinics/Medicines", "getgeneralnamelist", MedicineEndpoints::nameList);
        r.auth("Clinics/MedicineClassifies", "getall", MedicineEndpoints::classifies);
        r.auth("Clinics/Medicines", "getalllist", Crud.list("medicines", null, "ID",
                MedicineEndpoints::medicineMatches, (req, row) -> medicineView(row)));
        r.auth("Clinics/Medicines", "getcollectionids", MedicineEndpoints::collectionIds);
        r.auth("Clinics/Medicines", "addcollection", req -> collect(req, true));
        r.auth("Clinics/Medicines", "deletecollection", req -> collect(req, false));
        r.auth("CMS/DrugStore", "getconfigforpushdrugs", MedicineEndpoints::storeConfig);
        r.auth("CMS/DrugStore", "setconfigforpushdrugs", MedicineEndpoints::setStoreConfig);
        r.auth("CMS/DrugStore", "getall", MedicineEndpoints::allStores);
        r.auth("CMS/DrugStore", "getchildren", Crud.list("drugStores", null, "ID",
                (req, row) -> Json.lng(row, "ParentID") == req.lng("DrugStoreID") && storeMatches(req, row),
                (req, row) -> storeView(req, row, false)));
        r.auth("CMS/DrugStore", "getallcollection", MedicineEndpoints::collectedStores);
        r.auth("Commons/Interact", "collection", MedicineEndpoints::collectStore);
        r.auth("Commons/Comment", "adddrugstoreenter", MedicineEndpoints::recommendStore);
    }

    /**
     * data {"UpdateTime": millis the app last updated its list, 0 = never} -> MedicineNameRes
     * {Name: the medicine names, UpdateTime: the latest change, NeedUpdate}; the names are sent
     * only when something changed since the app's time.
     */
    private static Reply nameList(Request req) {
        long latest = 0;
        TreeSet<String> names = new TreeSet<>();
        for (JsonObject row : req.store.table("medicines")) {
            latest = Math.max(latest, Json.lng(row, "UpdateTime"));
            if (!Json.str(row, "Name").isEmpty()) {
                names.add(Json.str(row, "Name"));
            }
        }
        boolean needUpdate = req.lng("UpdateTime") < latest;
        JsonObject out = new JsonObject();
        if (needUpdate) {
            out.add("Name", Json.strArray(names));
        }
        out.addProperty("UpdateTime", latest);
        out.addProperty("NeedUpdate", needUpdate);
        return Reply.ok(out);
    }

    /* ---- medicines ---- */

    /** UseType 推荐 / 曾用过 / 收藏 narrows to recommended, prescribed before, or favourite medicines. */
    private static boolean inUse(Request req, JsonObject medicine) {
        String use = req.str("UseType");
        long id = Json.lng(medicine, "ID");
        if ("推荐".equals(use)) {
            return Json.bool(medicine, "Recommend");
        }
        if ("曾用过".equals(use)) {
            for (JsonObject row : req.store.where("userHealthy", "DoctorUserNumber", req.me())) {
                for (com.google.gson.JsonElement m : row.getAsJsonArray("Medicine")) {
                    if (Json.lng(m.getAsJsonObject(), "MedicineID") == id) {
                        return true;
                    }
                }
            }
            return false;
        }
        if ("收藏".equals(use)) {
            return Marks.has(req.store, req.me(), "collection", "medicines", id);
        }
        return true;
    }

    /**
     * data {UseType, DrugStore} -> MedicineClassify {Unit: the top classes, each with its classes
     * (Children) that hold medicines of that use, and their counts}.
     */
    private static Reply classifies(Request req) {
        JsonArray units = new JsonArray();
        for (JsonObject top : req.store.where("medicineClassifies", "ParentID", 0)) {
            JsonArray children = new JsonArray();
            int total = 0;
            for (JsonObject child : req.store.where("medicineClassifies", "ParentID", Json.lng(top, "ID"))) {
                int count = 0;
                for (JsonObject medicine : req.store.where("medicines", "ClassifyID", Json.lng(child, "ID"))) {
                    if (inUse(req, medicine)) {
                        count++;
                    }
                }
                if (count > 0) {
                    JsonObject unit = Json.pick(child, "ID", "Name");
                    unit.addProperty("MedicineCount", count);
                    children.add(unit);
                    total += count;
                }
            }
            if (children.size() > 0) {
                JsonObject unit = Json.pick(top, "ID", "Name");
                unit.addProperty("MedicineCount", total);
                unit.add("Children", children);
                units.add(unit);
            }
        }
        JsonObject out = new JsonObject();
        out.add("Unit", units);
        return Reply.ok(out);
    }

    /**
     * getalllist's data {Pager, Name, ClassifyIDs "top,class" ("" = all), UseType, DrugStore}: a
     * name search looks through all medicines.
     */
    private static boolean medicineMatches(Request req, JsonObject medicine) {
        String name = req.str("Name").trim();
        if (!name.isEmpty()) {
            return Json.str(medicine, "Name").contains(name);
        }
        String[] ids = req.str("ClassifyIDs").split(",");
        String classId = ids[ids.length - 1].trim();
        if (!classId.isEmpty() && !Json.is(medicine, "ClassifyID", classId)) {
            return false;
        }
        return inUse(req, medicine);
    }

    /** MedicineData of a row: a row with no stock state has enough stock. */
    private static JsonObject medicineView(JsonObject row) {
        JsonObject out = Json.without(row, "ClassifyID", "Recommend", "UpdateTime");
        if (Json.str(out, "InventoryState").isEmpty()) {
            out.addProperty("InventoryState", "库存充足");
        }
        return out;
    }

    /** -> MedicineCollection {MedicineIDs}. */
    private static Reply collectionIds(Request req) {
        JsonObject out = new JsonObject();
        out.add("MedicineIDs", Reply.GSON.toJsonTree(Marks.ids(req.store, req.me(), "collection", "medicines")));
        return Reply.ok(out);
    }

    /** data {MedicineIDs}: marks (or unmarks) them as the caller's favourites. */
    private static Reply collect(Request req, boolean add) {
        List<Long> ids = Json.longs(req.data(), "MedicineIDs");
        for (long id : ids) {
            if (req.store.find("medicines", "ID", id) == null) {
                return Reply.fail("药品不存在");
            }
        }
        for (long id : ids) {
            if (add) {
                Marks.set(req.store, req.me(), "collection", "medicines", id);
            } else {
                Marks.clear(req.store, req.me(), "collection", "medicines", id);
            }
        }
        return Reply.done(add ? "收藏成功" : "已取消收藏");
    }

    /* ---- drug stores ---- */

    /**
     * DrugStoreInfo of a store: a main store names itself as DrugStoreID with grid 0, a branch
     * names its main store and itself as DrugStoreGridID; the caller's favourite mark is in
     * StatisticData.Handles.Collection. withChildren adds a main store's branches.
     */
    static JsonObject storeView(Request req, JsonObject row, boolean withChildren) {
        JsonObject out = Json.pick(row, "ID", "Name", "Areas", "AreasName", "Address", "TelPhone", "Contacts", "FaceImage");
        long id = Json.lng(row, "ID");
        long parent = Json.lng(row, "ParentID");
        out.addProperty("DrugStoreID", parent > 0 ? parent : id);
        out.addProperty("DrugStoreGridID", parent > 0 ? id : 0);
        JsonObject counts = new JsonObject();
        counts.addProperty("CollectionCount", Marks.count(req.store, "collection", "drugStores", id));
        JsonObject handles = new JsonObject();
        handles.addProperty("Collection", Marks.has(req.store, req.me(), "collection", "drugStores", id));
        JsonObject statistic = new JsonObject();
        statistic.add("Counts", counts);
        statistic.add("Handles", handles);
        out.add("StatisticData", statistic);
        if (withChildren && parent == 0) {
            JsonArray children = new JsonArray();
            for (JsonObject child : req.store.where("drugStores", "ParentID", id)) {
                children.add(storeView(req, child, false));
            }
            out.add("Children", children);
        }
        return out;
    }

    /** The DrugStoreInfo of the store with this id, or null. */
    static JsonObject storeOf(Request req, long id) {
        JsonObject row = id > 0 ? req.store.find("drugStores", "ID", id) : null;
        return row == null ? null : storeView(req, row, false);
    }

    /** getall / getchildren's data {KeyWord, Area}: the name holds the key word, the area begins with Area. */
    private static boolean storeMatches(Request req, JsonObject row) {
        String key = req.str("KeyWord").trim();
        String area = req.str("Area").trim();
        return Json.str(row, "Name").contains(key) && Json.str(row, "Areas").startsWith(area);
    }

    private static JsonObject config(Request req, long patient) {
        for (JsonObject row : req.store.where("drugStoreConfigs", "DoctorUserNumber", req.me())) {
            if (Json.lng(row, "UserNumber") == patient) {
                return row;
            }
        }
        return null;
    }

    /**
     * data {UserNumber: the patient} -> DrugStoreConfigForDrugsRes {Mode ("" before any choice),
     * DrugStoreID, DrugStoreGridID, RecommendList: the recommended main stores, CustomList: the
     * chosen store first, then the caller's favourite main stores (the recommended ones while
     * there are none), each with its branches}.
     */
    private static Reply storeConfig(Request req) {
        JsonObject config = config(req, req.lng("UserNumber"));
        JsonArray recommend = new JsonArray();
        List<Long> custom = new ArrayList<>();
        if (config != null && Json.lng(config, "DrugStoreID") > 0) {
            custom.add(Json.lng(config, "DrugStoreID"));
        }
        for (JsonObject row : req.store.where("drugStores", "ParentID", 0)) {
            long id = Json.lng(row, "ID");
            if (Json.bool(row, "Recommend")) {
                recommend.add(storeView(req, row, true));
            }
            if (Marks.has(req.store, req.me(), "collection", "drugStores", id) && !custom.contains(id)) {
                custom.add(id);
            }
        }
        JsonArray customList = new JsonArray();
        for (long id : custom) {
            JsonObject row = req.store.find("drugStores", "ID", id);
            if (row != null) {
                customList.add(storeView(req, row, true));
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("Mode", Json.str(config, "Mode"));
        out.addProperty("DrugStoreID", Json.lng(config, "DrugStoreID"));
        out.addProperty("DrugStoreGridID", Json.lng(config, "DrugStoreGridID"));
        out.add("RecommendList", recommend);
        out.add("CustomList", customList.size() > 0 ? customList : recommend.deepCopy());
        return Reply.ok(out);
    }

    /**
     * data DrugStoreConfigForDrugsReq {Mode 系统推荐药房 / 自定义药房, DrugStoreID, DrugStoreGridID,
     * UserNumber: the patient}: the store this doctor's prescriptions for the patient go to.
     */
    private static Reply setStoreConfig(Request req) {
        String mode = req.str("Mode");
        if (!"系统推荐药房".equals(mode) && !"自定义药房".equals(mode)) {
            return Reply.fail("请选择药房模式");
        }
        long storeId = req.lng("DrugStoreID");
        long gridId = req.lng("DrugStoreGridID");
        JsonObject store = req.store.find("drugStores", "ID", storeId);
        JsonObject grid = req.store.find("drugStores", "ID", gridId);
        if ("自定义药房".equals(mode) && (store == null || Json.lng(store, "ParentID") != 0
                || (gridId > 0 && (grid == null || Json.lng(grid, "ParentID") != storeId)))) {
            return Reply.fail("药房不存在");
        }
        JsonObject config = config(req, req.lng("UserNumber"));
        if (config == null) {
            config = new JsonObject();
            config.addProperty("DoctorUserNumber", req.me());
            config.addProperty("UserNumber", req.lng("UserNumber"));
            req.store.table("drugStoreConfigs").add(config);
        }
        config.addProperty("Mode", mode);
        config.addProperty("DrugStoreID", storeId);
        config.addProperty("DrugStoreGridID", gridId);
        return Reply.done("设置成功");
    }

    /** data DrugStoreReq {Pager, KeyWord, Area} -> DrugStoreRes {Data: a page of main stores}. */
    private static Reply allStores(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.store.where("drugStores", "ParentID", 0)) {
            if (storeMatches(req, row)) {
                rows.add(storeView(req, row, false));
            }
        }
        JsonObject out = new JsonObject();
        out.add("Data", Crud.page(req, rows, "ID").get("Data"));
        return Reply.ok(out);
    }

    /** -> List<DrugStoreInfo>: the caller's favourite stores, main stores with their branches. */
    private static Reply collectedStores(Request req) {
        JsonArray out = new JsonArray();
        for (long id : Marks.ids(req.store, req.me(), "collection", "drugStores")) {
            JsonObject row = req.store.find("drugStores", "ID", id);
            if (row != null) {
                out.add(storeView(req, row, true));
            }
        }
        return Reply.ok(out);
    }

    /**
     * data CommonLikeReq {SourceType 主药房 / 药房, SourceID}: turns the caller's favourite mark on
     * the store over -> CommonLikeRes {Do: marked now}.
     */
    private static Reply collectStore(Request req) {
        long id = req.lng("SourceID");
        JsonObject row = req.store.find("drugStores", "ID", id);
        boolean main = "主药房".equals(req.str("SourceType"));
        if (row == null || main != (Json.lng(row, "ParentID") == 0)) {
            return Reply.fail("药房不存在");
        }
        boolean marked = !Marks.has(req.store, req.me(), "collection", "drugStores", id);
        if (marked) {
            Marks.set(req.store, req.me(), "collection", "drugStores", id);
        } else {
            Marks.clear(req.store, req.me(), "collection", "drugStores", id);
        }
        JsonObject out = new JsonObject();
        out.addProperty("Do", marked);
        return Reply.ok(out, marked ? "收藏成功" : "已取消收藏");
    }

    /** data AddRecommendDrugStoreReq {Areas, DrugStoreName, Contacts, Grid}: a store asked to join. */
    private static Reply recommendStore(Request req) {
        if (req.str("Areas").trim().isEmpty() || req.str("DrugStoreName").trim().isEmpty()
                || req.str("Contacts").trim().isEmpty()) {
            return Reply.fail("请填写完整的药房信息");
        }
        JsonObject row = Json.pick(req.data(), "Areas", "DrugStoreName", "Contacts", "Grid");
        row.addProperty("ID", req.store.nextId("drugStoreRecommends", "ID"));
        row.addProperty("UserNumber", req.me());
        row.addProperty("CreateDate", Store.now());
        req.store.table("drugStoreRecommends").add(row);
        return Reply.done("提交成功，感谢您的推荐");
    }
}
