// Stands in for the app's clinic server, which can't be had: how stored records are shown to the
// app, field for field as its model classes read them (Gson names = Java field names):
// UserBaseInfo, DoctorInfo, FriendMember, GroupInfo. Private fields (passwords) never leave.
package clinicserver;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class Views {

    /** VerifyState.Verify_Pass: the doctor's certification passed. */
    public static final String VERIFY_PASS = "审核通过";
    /** VerifyState.NoPerfect: the doctor's information is not complete yet. */
    public static final String NO_PERFECT = "未完善";
    /** FriendType / UserType values. */
    public static final String DOCTOR = "医生";
    public static final String PATIENT = "患者";

    private static final String[] BASE_FIELDS = {"UserNumber", "TrueName", "Areas", "AreasName", "NickName",
            "Sex", "Birthdate", "HeadPortrait", "MobileNumber", "QRCode", "UserType", "School", "Major",
            "Degrees", "GraduationYear", "IMAccess", "WeiXinUser", "Address"};

    private static final String[] DOCTOR_BASE_FIELDS = {"UserNumber", "TrueName", "Areas", "AreasName",
            "NickName", "Sex", "QRCode", "HeadPortrait", "MobileNumber", "School", "Major", "Degrees",
            "GraduationYear", "IMAccess"};

    private Views() {
    }

    /** UserBaseInfo of a user record, with Age worked out from Birthdate. */
    public static JsonObject userBase(JsonObject user) {
        JsonObject out = Json.pick(user, BASE_FIELDS);
        out.addProperty("Age", age(Json.str(user, "Birthdate")));
        if (Json.str(out, "QRCode").isEmpty()) {
            // No card of their own: the QR card the server makes of the user's data.
            out.addProperty("QRCode", ClinicServer.fileUrl(GeneralEndpoints.qrCardName(user)));
        }
        return out;
    }

    /**
     * DoctorInfo of a doctor: the doctor record (ID and the practice fields) joined with the
     * user's own fields. CertificationPassed follows the review state.
     */
    public static JsonObject doctor(Store store, JsonObject user) {
        JsonObject doctor = store.find("doctors", "UserNumber", Json.lng(user, "UserNumber"));
        JsonObject out = doctor == null ? new JsonObject() : doctor.deepCopy();
        if (doctor == null) {
            out.addProperty("State", NO_PERFECT);
        }
        Json.copy(user, out, DOCTOR_BASE_FIELDS);
        out.addProperty("CertificationPassed", VERIFY_PASS.equals(Json.str(out, "State")));
        return out;
    }

    /** FriendMember of a friend row: the relation joined with the friend's own record. */
    public static JsonObject friend(Store store, JsonObject row) {
        JsonObject user = store.find("users", "UserNumber", Json.lng(row, "FriendUserNumber"));
        JsonObject out = new JsonObject();
        out.addProperty("FriendUserNumber", Json.lng(row, "FriendUserNumber"));
        out.addProperty("FriendType", Json.str(user, "UserType"));
        out.addProperty("Remarks", Json.str(row, "Remarks"));
        out.addProperty("NickName", Json.str(user, "NickName"));
        out.addProperty("TrueName", Json.str(user, "TrueName"));
        out.addProperty("HeadPortrait", Json.str(user, "HeadPortrait"));
        out.addProperty("IMAccess", Json.str(user, "IMAccess"));
        out.addProperty("SpecialCare", Json.bool(row, "SpecialCare"));
        out.addProperty("IsBlack", Json.bool(row, "IsBlack"));
        out.addProperty("GroupID", Json.lng(row, "GroupID"));
        out.addProperty("OnLine", user == null ? 0 : onLine(store, user));
        out.addProperty("LastUpdate", Json.str(row, "LastUpdate"));
        return out;
    }

    /** GroupInfo of a group row, with the number of friends in it. */
    public static JsonObject group(Store store, JsonObject row) {
        JsonObject out = Json.pick(row, "ID", "GroupName", "OrderNumber", "IsDefault", "FriendType");
        int count = 0;
        for (JsonObject f : store.where("friends", "UserNumber", Json.lng(row, "UserNumber"))) {
            if (Json.lng(f, "GroupID") == Json.lng(row, "ID")) {
                count++;
            }
        }
        out.addProperty("FriendCount", count);
        return out;
    }

    /**
     * 1 when the user is online: a heartbeat within two heartbeat intervals, or, for the seeded
     * people who run no app here, the record's own OnLine flag.
     */
    public static int onLine(Store store, JsonObject user) {
        long last = store.lastBeat(Json.lng(user, "UserNumber"));
        JsonObject setting = store.single("systemSetting");
        int interval = Json.integer(Json.obj(setting, "SystemInfo"), "HeartBeatTime", 120);
        if (last > 0 && System.currentTimeMillis() - last <= 2000L * Math.max(interval, 1)) {
            return 1;
        }
        return Json.integer(user, "OnLine", 0) > 0 ? 1 : 0;
    }

    private static int age(String birthdate) {
        if (birthdate == null || birthdate.isEmpty()) {
            return 0;
        }
        try {
            Date born = new SimpleDateFormat("yyyy-MM-dd").parse(birthdate);
            Calendar b = Calendar.getInstance();
            b.setTime(born);
            Calendar now = Calendar.getInstance();
            int years = now.get(Calendar.YEAR) - b.get(Calendar.YEAR);
            if (now.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) {
                years--;
            }
            return Math.max(years, 0);
        } catch (ParseException e) {
            return 0;
        }
    }
}
