// Stands in for the app's clinic server, which can't be had: the doctor's profile: personal info,
// honours, work history and education (with the hospital and school directories and their
// correction requests), certification, the tag columns the forms pick from (departments, titles,
// disease tags: table "caseColumns", a row's children are the rows whose ParentID is its ColumnID)
// and the signed address of a web page of the server (checkurl).
package clinicserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class ProfileEndpoints {

    /** Review states (VerifyState). */
    private static final String VERIFY_NOW = "审核中";
    private static final String VERIFY_AGAIN = "重新审核中";

    /** Fields of the user record that setunauthinfoforsingle may set; the others are the doctor's. */
    private static final List<String> USER_FIELDS = Arrays.asList("NickName", "Sex", "TrueName");
    private static final List<String> DOCTOR_FIELDS = Arrays.asList("WorkHistory", "Specialty", "SpecialtyDiseases");

    private ProfileEndpoints() {
    }

    static void register(Routes r) {
        r.auth("Users/Doctor", "setunauthinfoforsingle", ProfileEndpoints::setSingle);
        r.auth("Users/Doctor", "setauthinfo", ProfileEndpoints::setAuthInfo);
        r.auth("Users/Certificate", "gethonor", ProfileEndpoints::honors);
        r.auth("Users/Certificate", "addhonor", ProfileEndpoints::addHonors);
        r.auth("Users/Certificate", "deletehonor", ProfileEndpoints::deleteHonors);
        r.auth("Users/WorkHistory", "getlist", Crud.list("workHistories", "UserNumber", "ID", null, null));
        r.auth("Users/WorkHistory", "set", Crud.set("workHistories", "ID", "UserNumber"));
        r.auth("Users/WorkHistory", "delete", Crud.delete("workHistories", "ID", "UserNumber", "IDs"));
        r.auth("Users/School", "getlist", Crud.list("userSchools", "UserNumber", "ID", null, null));
        r.auth("Users/School", "set", Crud.set("userSchools", "ID", "UserNumber"));
        r.auth("Users/School", "delete", Crud.delete("userSchools", "ID", "UserNumber", "IDs"));
        r.auth("Commons/Hospital", "getlist", Crud.list("hospitals", null, "ID", ProfileEndpoints::found, null));
        r.auth("Commons/School", "getlist", Crud.list("schools", null, "ID", ProfileEndpoints::found, null));
        r.auth("Commons/Comment", "addhospitalrepair", req -> repair(req, "单位"));
        r.auth("Commons/Comment", "addschoolrepair", req -> repair(req, "学校"));
        r.auth("Users/Share", "checkurl", ProfileEndpoints::checkUrl);
    }

    /* ---- personal info ---- */

    /**
     * data KeyValueReq {NameType, Value}: one field of the profile. SpecialtyDiseases comes as a
     * JSON array in text (or null: none).
     */
    private static Reply setSingle(Request req) {
        String name = req.str("NameType");
        if (USER_FIELDS.contains(name)) {
            req.user().addProperty(name, req.str("Value"));
        } else if (DOCTOR_FIELDS.contains(name)) {
            JsonObject doctor = doctorOf(req);
            if ("SpecialtyDiseases".equals(name)) {
                doctor.add(name, Json.strArray(Json.strs(req.data(), "Value")));
            } else {
                doctor.addProperty(name, req.str("Value"));
            }
        } else {
            return Reply.fail("不支持修改该项");
        }
        return Reply.done("修改成功");
    }

    /** The signed-in user's doctor record, made (not yet certified) when there is none. */
    private static JsonObject doctorOf(Request req) {
        JsonObject doctor = req.store.find("doctors", "UserNumber", req.me());
        if (doctor == null) {
            doctor = new JsonObject();
            doctor.addProperty("ID", Math.max(req.store.nextId("doctors", "ID"), 31000));
            doctor.addProperty("UserNumber", req.me());
            doctor.addProperty("State", Views.NO_PERFECT);
            req.store.table("doctors").add(doctor);
        }
        return doctor;
    }

    /**
     * data DoctorInfo {TrueName, Areas, LicensedPlace, LicensedScopeIDs, ProfessionalTitles,
     * UpdateCredentials, Credentials}: the certification form, sent for review.
     */
    private static Reply setAuthInfo(Request req) {
        List<String> scopeIds = Json.strs(req.data(), "LicensedScopeIDs");
        JsonObject scope = scopeIds.isEmpty() ? null
                : req.store.find("caseColumns", "ColumnID", scopeIds.get(0));
        if (req.str("TrueName").isEmpty() || req.str("LicensedPlace").isEmpty()
                || scope == null || req.str("ProfessionalTitles").isEmpty()) {
            return Reply.fail("请填写完整的资质信息");
        }
        JsonObject user = req.user();
        user.addProperty("TrueName", req.str("TrueName"));
        user.addProperty("Areas", req.str("Areas"));
        JsonObject doctor = doctorOf(req);
        doctor.addProperty("LicensedPlace", req.str("LicensedPlace"));
        doctor.add("LicensedScopeIDs", Json.strArray(scopeIds));
        doctor.addProperty("LicensedScopeID", scopeIds.get(0));
        doctor.addProperty("LicensedScope", Json.str(scope, "ColumnName"));
        doctor.addProperty("ProfessionalTitles", req.str("ProfessionalTitles"));
        if (req.bool("UpdateCredentials")) {
            doctor.add("Credentials", Json.strArray(Json.strs(req.data(), "Credentials")));
        }
        doctor.addProperty("State", Views.VERIFY_PASS.equals(Json.str(doctor, "State")) ? VERIFY_AGAIN : VERIFY_NOW);
        return Reply.done("提交成功，请等待审核");
    }

    /* ---- honours ---- */

    /** data CommonListRequestParam {UserNumber: "" for oneself} -> CommonPager<String> of image URLs. */
    private static Reply honors(Request req) {
        long number = req.lng("UserNumber");
        List<JsonObject> rows = req.store.where("honors", "UserNumber", number > 0 ? number : req.me());
        JsonArray urls = new JsonArray();
        for (JsonObject row : rows) {
            urls.add(Json.str(row, "Url"));
        }
        JsonObject out = new JsonObject();
        out.add("Data", urls);
        out.addProperty("IsPaging", false);
        out.addProperty("PageCount", 1);
        out.addProperty("PageNo", 1);
        out.addProperty("PageSize", rows.size());
        out.addProperty("TotalRecordCount", rows.size());
        return Reply.ok(out);
    }

    /** data {Images: [url...]}: adds the uploaded images as honour certificates. */
    private static Reply addHonors(Request req) {
        List<String> urls = Json.strs(req.data(), "Images");
        if (urls.isEmpty()) {
            return Reply.fail("请选择图片");
        }
        for (String url : urls) {
            JsonObject row = new JsonObject();
            row.addProperty("ID", Math.max(req.store.nextId("honors", "ID"), 31000));
            row.addProperty("UserNumber", req.me());
            row.addProperty("Url", url);
            row.addProperty("CreateTime", Store.now());
            req.store.table("honors").add(row);
        }
        countHonors(req);
        return Reply.done("上传成功");
    }

    /** data {Images: [url...]}: removes those of one's certificates. */
    private static Reply deleteHonors(Request req) {
        List<String> urls = Json.strs(req.data(), "Images");
        List<JsonObject> gone = new ArrayList<>();
        for (JsonObject row : req.store.where("honors", "UserNumber", req.me())) {
            if (urls.contains(Json.str(row, "Url"))) {
                gone.add(row);
            }
        }
        if (gone.isEmpty()) {
            return Reply.fail("证书不存在");
        }
        req.store.table("honors").removeAll(gone);
        countHonors(req);
        return Reply.done("删除成功");
    }

    private static void countHonors(Request req) {
        doctorOf(req).addProperty("HonorCertificateCount", req.store.where("honors", "UserNumber", req.me()).size());
    }

    /* ---- directories ---- */

    /**
     * SearchRequestParam {Name, Area}: the name contains Name, and Area (0: any) is one of the
     * record's area ids ("province,city,district").
     */
    private static boolean found(Request req, JsonObject row) {
        long area = req.lng("Area");
        return Json.str(row, "Name").contains(req.str("Name"))
                && (area <= 0 || Arrays.asList(Json.str(row, "Areas").split(",")).contains(String.valueOf(area)));
    }

    /** data {Areas, Name, Remarks}: a missing hospital or school, kept for the staff to add. */
    private static Reply repair(Request req, String type) {
        if (req.str("Areas").isEmpty() || req.str("Name").trim().isEmpty()) {
            return Reply.fail("请填写完整信息");
        }
        JsonObject row = Json.pick(req.data(), "Areas", "Name", "Remarks");
        row.addProperty("ID", Math.max(req.store.nextId("repairs", "ID"), 31000));
        row.addProperty("Type", type);
        row.addProperty("UserNumber", req.me());
        row.addProperty("CreateTime", Store.now());
        req.store.table("repairs").add(row);
        return Reply.done("提交成功，感谢您的纠错");
    }

    /**
     * data {Url} -> CheckArticleUrl {Url, Cookie: [{Key, Value}]}: the page with the caller's
     * session as a cookie, so the page knows who reads it.
     */
    private static Reply checkUrl(Request req) {
        String url = req.str("Url");
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return Reply.fail("链接无效");
        }
        JsonObject cookie = new JsonObject();
        cookie.addProperty("Key", "token");
        cookie.addProperty("Value", req.token());
        JsonArray cookies = new JsonArray();
        cookies.add(cookie);
        JsonObject out = new JsonObject();
        out.addProperty("Url", url);
        out.add("Cookie", cookies);
        return Reply.ok(out);
    }
}
