// Stands in for the app's clinic server, which can't be had: sign-in, the signed-in user's and
// doctor's information, app settings and configuration, and the online heartbeat (the calls of
// the app's start and login path, RxUserHttp.login / autoLoginByDoctor / doctorLogin).
package clinicserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class AccountEndpoints {

    private AccountEndpoints() {
    }

    static void register(Routes r) {
        r.open("Users/User", "login", AccountEndpoints::login);
        r.open("Users/User", "checktoken", req -> req.signedIn() ? Reply.done("") : Reply.notSignedIn());
        r.auth("Users/User", "logout", AccountEndpoints::logout);
        r.auth("Users/User", "getinfo", AccountEndpoints::userInfo);
        r.auth("Users/Doctor", "getinfo", AccountEndpoints::doctorInfo);
        r.open("Users/InitData", "getinit", AccountEndpoints::systemSetting);
        r.open("Commons/SystemConfig", "get", req -> Reply.ok(configs(req.store.table("systemConfigs"))));
        r.auth("Users/UserConfig", "get", AccountEndpoints::userConfig);
        r.auth("Users/IMUser", "heartbeat", AccountEndpoints::heartbeat);
    }

    /**
     * data {"username": mobile, "password": Base64 of the password} -> LoginResult {token,
     * IMAccess, IMPassword (Base64), NeedRegister}.
     */
    private static Reply login(Request req) {
        JsonObject user = req.store.find("users", "MobileNumber", req.str("username").trim());
        String stored = Json.str(user, "Password");
        if (user == null || stored.isEmpty() || !stored.equals(base64Decode(req.str("password")))) {
            return Reply.fail("Wrong mobile number or password");
        }
        JsonObject result = new JsonObject();
        result.addProperty("token", req.store.openSession(Json.lng(user, "UserNumber")));
        result.addProperty("IMAccess", Json.str(user, "IMAccess"));
        result.addProperty("IMPassword", base64Encode(Json.str(user, "IMPassword")));
        result.addProperty("NeedRegister", false);
        return Reply.ok(result, "Logged in");
    }

    private static Reply logout(Request req) {
        req.store.closeSession(req.token());
        req.store.forgetBeat(req.me());
        return Reply.done("Logged out");
    }

    /** data {"UserNumber": ""} for oneself, or a user's number -> UserBaseInfo. */
    private static Reply userInfo(Request req) {
        JsonObject user = userOf(req);
        return user == null ? Reply.fail("The user does not exist") : Reply.ok(Views.userBase(user));
    }

    /** data {"UserNumber": ""} for oneself, or a doctor's number -> DoctorInfo. */
    private static Reply doctorInfo(Request req) {
        JsonObject user = userOf(req);
        if (user == null || !Views.DOCTOR.equals(Json.str(user, "UserType"))) {
            return Reply.fail("The doctor does not exist");
        }
        return Reply.ok(Views.doctor(req.store, user));
    }

    private static JsonObject userOf(Request req) {
        long number = req.lng("UserNumber");
        return req.store.find("users", "UserNumber", number > 0 ? number : req.me());
    }

    /**
     * SystemSettingInfo: the app-wide settings (update, contact, system, URLs) and, for a signed-in
     * doctor, the review state of their certification.
     */
    private static Reply systemSetting(Request req) {
        JsonObject setting = req.store.single("systemSetting");
        JsonObject out = setting == null ? new JsonObject() : setting.deepCopy();
        JsonObject user = req.user();
        if (user != null && Views.DOCTOR.equals(Json.str(user, "UserType"))) {
            JsonObject doctor = Views.doctor(req.store, user);
            boolean passed = Json.bool(doctor, "CertificationPassed");
            out.addProperty("AuthState", Json.str(doctor, "State"));
            out.addProperty("CertificationPassed", passed);
            out.addProperty("ShowGoToAuthWindows", !passed);
        }
        return Reply.ok(out);
    }

    /** data "" for oneself, or {"UserNumber": n} -> that user's List<UserConfigInfo>. */
    private static Reply userConfig(Request req) {
        long number = req.lng("UserNumber");
        return Reply.ok(configs(req.store.where("userConfigs", "UserNumber", number > 0 ? number : req.me())));
    }

    private static JsonArray configs(Iterable<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            out.add(Json.pick(row, "ModularName", "Name", "Value"));
        }
        return out;
    }

    /**
     * Notes the caller online and answers the online state of their friends as OnLineUser
     * {u: user number, ol: 1/0, ut: user type}.
     */
    private static Reply heartbeat(Request req) {
        req.store.beat(req.me());
        JsonArray out = new JsonArray();
        for (JsonObject row : req.store.where("friends", "UserNumber", req.me())) {
            JsonObject friend = req.store.find("users", "UserNumber", Json.lng(row, "FriendUserNumber"));
            if (friend == null) {
                continue;
            }
            JsonObject u = new JsonObject();
            u.addProperty("u", Json.lng(friend, "UserNumber"));
            u.addProperty("ol", Views.onLine(req.store, friend));
            u.addProperty("ut", Json.str(friend, "UserType"));
            out.add(u);
        }
        return Reply.ok(out);
    }

    static String base64Encode(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** The text of Base64 (line breaks allowed); null when it is not Base64. */
    static String base64Decode(String b64) {
        try {
            return new String(Base64.getMimeDecoder().decode(b64), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
