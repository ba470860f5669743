// Stands in for the app's clinic server, which can't be had: sign-in, the signed-in user's and
// doctor's information, app settings and configuration, and the online heartbeat (the calls of
// the app's start and login path, RxUserHttp.login / autoLoginByDoctor / doctorLogin); SMS codes,
// password and mobile changes, logout, and the WeChat identity of an account. No SMS leaves here:
// a sent code is kept in the table "mobileCodes" (the phone's inbox, for tests to read). WeChat
// can't be asked from here, so the openid an authorised app sends is taken as it is (with its
// token) and the WeChat nickname is "微信用户". A WeChat login with an openid bound to an account
// signs that account in; an unknown one asks for a mobile number to be bound, which signs in once
// its SMS code is right.
package clinicserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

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
        r.open("Users/User", "sendmobilecode", AccountEndpoints::sendMobileCode);
        r.open("Users/User", "verifymobilecode", AccountEndpoints::verifyMobileCode);
        r.open("Users/User", "forgetpassword", AccountEndpoints::forgetPassword);
        r.auth("Users/User", "setpassword", AccountEndpoints::setPassword);
        r.auth("Users/User", "setmobilenumber", AccountEndpoints::setMobileNumber);
        r.open("Users/User", "register", AccountEndpoints::register);
        r.open("Users/User", "weixinloginbind", AccountEndpoints::weiXinLoginBind);
        r.open("Users/WeiXinUser", "login", AccountEndpoints::weiXinLogin);
        r.auth("Users/WeiXinUser", "bind", AccountEndpoints::weiXinBind);
        r.auth("Users/WeiXinUser", "unbind", AccountEndpoints::weiXinUnBind);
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
        return Reply.ok(loginResult(req, user), "Logged in");
    }

    private static Reply logout(Request req) {
        req.store.closeSession(req.token());
        req.store.forgetBeat(req.me());
        return Reply.done("Logged out");
    }

    /** data {"UserNumber": ""} for oneself, or a user's number -> UserBaseInfo. */
    private static Reply userInfo(Request req) {
        JsonObject user = userOf(req);
        if (user == null) {
            return Reply.fail("The user does not exist");
        }
        JsonObject out = Views.userBase(user);
        if (!out.has("WeiXinUser")) {
            out.add("WeiXinUser", weiXinUser("", false));
        }
        return Reply.ok(out);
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

    /* ---- SMS codes ---- */

    /** Use types whose code goes to the signed-in user's own number. */
    private static final List<String> OWN_NUMBER_USES = Arrays.asList("setpassword", "setmobilenumberold");

    /**
     * data {mobilenumber, usetype} -> SendMobileResponse {token: the caller's own (a signed-in or a
     * pending WeChat session stays), NeedSetPasswork: no account has the number yet}. The code
     * replaces any earlier one of the number for that use.
     */
    private static Reply sendMobileCode(Request req) {
        String mobile = req.str("mobilenumber").trim();
        String use = req.str("usetype");
        JsonObject owner = req.store.find("users", "MobileNumber", mobile);
        if (!mobile.matches("1\\d{10}")) {
            return Reply.fail("手机号码格式不正确");
        }
        if (OWN_NUMBER_USES.contains(use)) {
            if (!req.signedIn()) {
                return Reply.notSignedIn();
            }
            if (owner == null || Json.lng(owner, "UserNumber") != req.me()) {
                return Reply.fail("该手机号不是您绑定的手机号");
            }
        } else if ("forgetpassword".equals(use)) {
            if (owner == null) {
                return Reply.fail("该手机号尚未注册");
            }
        } else if ("register".equals(use) || "setmobilenumbernew".equals(use)) {
            if (owner != null) {
                return Reply.fail("该手机号已被注册");
            }
        } else if (!"weixinregister".equals(use)) {
            return Reply.fail("不支持的验证码用途");
        }
        List<JsonObject> codes = req.store.table("mobileCodes");
        codes.removeAll(codesOf(req, mobile, use));
        JsonObject code = new JsonObject();
        code.addProperty("MobileNumber", mobile);
        code.addProperty("UseType", use);
        code.addProperty("Code", String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000)));
        code.addProperty("CreateTime", Store.now());
        codes.add(code);
        JsonObject out = new JsonObject();
        out.addProperty("token", req.token());
        out.addProperty("NeedSetPasswork", owner == null);
        return Reply.ok(out, "验证码已发送");
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private static List<JsonObject> codesOf(Request req, String mobile, String use) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : req.store.where("mobileCodes", "MobileNumber", mobile)) {
            if (Json.is(c, "UseType", use)) {
                out.add(c);
            }
        }
        return out;
    }

    /** True when the code is the one last sent to the number for that use. */
    private static boolean codeRight(Request req, String mobile, String use, String code) {
        for (JsonObject c : codesOf(req, mobile, use)) {
            if (!code.isEmpty() && Json.is(c, "Code", code.trim())) {
                return true;
            }
        }
        return false;
    }

    /** A used code can't be used again. */
    private static void useCode(Request req, String mobile, String use) {
        req.store.table("mobileCodes").removeAll(codesOf(req, mobile, use));
    }

    /** data {mobilenumber, usetype, mobilecode}: checks the code without using it up. */
    private static Reply verifyMobileCode(Request req) {
        return codeRight(req, req.str("mobilenumber").trim(), req.str("usetype"), req.str("mobilecode"))
                ? Reply.done("验证成功") : Reply.fail("验证码错误");
    }

    /* ---- password and mobile ---- */

    /** data {mobilenumber, mobilecode, password: Base64}: a new password for the number's account. */
    private static Reply forgetPassword(Request req) {
        String mobile = req.str("mobilenumber").trim();
        JsonObject user = req.store.find("users", "MobileNumber", mobile);
        if (user == null || !codeRight(req, mobile, "forgetpassword", req.str("mobilecode"))) {
            return Reply.fail("验证码错误");
        }
        return newPassword(req, user, mobile, "forgetpassword");
    }

    /** data {mobilecode, password: Base64}: a new password, the code sent to one's own number. */
    private static Reply setPassword(Request req) {
        JsonObject user = req.user();
        String mobile = Json.str(user, "MobileNumber");
        if (!codeRight(req, mobile, "setpassword", req.str("mobilecode"))) {
            return Reply.fail("验证码错误");
        }
        return newPassword(req, user, mobile, "setpassword");
    }

    private static Reply newPassword(Request req, JsonObject user, String mobile, String use) {
        String password = base64Decode(req.str("password"));
        if (password == null || password.length() < 6) {
            return Reply.fail("密码至少6位");
        }
        useCode(req, mobile, use);
        user.addProperty("Password", password);
        return Reply.done("密码已修改");
    }

    /**
     * data {mobilecode: the code sent to the old number, newmobilenumber, newmobilecode}: the
     * account's number becomes the new one, and its session ends (it logs in again).
     */
    private static Reply setMobileNumber(Request req) {
        JsonObject user = req.user();
        String old = Json.str(user, "MobileNumber");
        String mobile = req.str("newmobilenumber").trim();
        if (!codeRight(req, old, "setmobilenumberold", req.str("mobilecode"))) {
            return Reply.fail("原手机号验证码错误");
        }
        if (!codeRight(req, mobile, "setmobilenumbernew", req.str("newmobilecode"))) {
            return Reply.fail("新手机号验证码错误");
        }
        if (req.store.find("users", "MobileNumber", mobile) != null) {
            return Reply.fail("该手机号已被注册");
        }
        useCode(req, old, "setmobilenumberold");
        useCode(req, mobile, "setmobilenumbernew");
        user.addProperty("MobileNumber", mobile);
        req.store.closeSession(req.token());
        return Reply.done("手机号已修改，请重新登录");
    }

    /* ---- registration and WeChat ---- */

    /**
     * data {mobilenumber, mobilecode, password: Base64} -> LoginResult of a new doctor account
     * with that number; a pending WeChat login of the caller's token is bound to it.
     */
    private static Reply register(Request req) {
        String mobile = req.str("mobilenumber").trim();
        String code = req.str("mobilecode");
        String use = codeRight(req, mobile, "weixinregister", code) ? "weixinregister" : "register";
        if (!codeRight(req, mobile, use, code)) {
            return Reply.fail("验证码错误");
        }
        if (req.store.find("users", "MobileNumber", mobile) != null) {
            return Reply.fail("该手机号已被注册");
        }
        String password = base64Decode(req.str("password"));
        if (password == null || password.length() < 6) {
            return Reply.fail("密码至少6位");
        }
        useCode(req, mobile, use);
        long number = maxInRange(req) + 1;
        JsonObject user = new JsonObject();
        user.addProperty("UserNumber", number);
        user.addProperty("UserType", Views.DOCTOR);
        user.addProperty("MobileNumber", mobile);
        user.addProperty("Password", password);
        user.addProperty("NickName", "");
        user.addProperty("TrueName", "");
        user.addProperty("IMAccess", "doc" + number);
        user.addProperty("IMPassword", "im" + number);
        req.store.table("users").add(user);
        bindPendingWeiXin(req, user);
        return Reply.ok(loginResult(req, user), "注册成功");
    }

    /** The largest user number in this area's range 31000-31999 (31000 when none). */
    private static long maxInRange(Request req) {
        long max = 31000;
        for (JsonObject u : req.store.table("users")) {
            long n = Json.lng(u, "UserNumber");
            if (n > max && n < 32000) {
                max = n;
            }
        }
        return max;
    }

    /**
     * data {mobilenumber, mobilecode} -> LoginResult: binds the caller's pending WeChat login to the
     * account of the number, and signs it in.
     */
    private static Reply weiXinLoginBind(Request req) {
        String mobile = req.str("mobilenumber").trim();
        JsonObject user = req.store.find("users", "MobileNumber", mobile);
        if (!codeRight(req, mobile, "weixinregister", req.str("mobilecode"))) {
            return Reply.fail("验证码错误");
        }
        if (user == null) {
            return Reply.fail("该手机号尚未注册，请先设置密码");
        }
        if (!bindPendingWeiXin(req, user)) {
            return Reply.fail("微信授权已失效，请重新登录");
        }
        useCode(req, mobile, "weixinregister");
        return Reply.ok(loginResult(req, user), "绑定成功");
    }

    /**
     * data WXLoginRequest {OpenID, UnionID, AccessToken} -> LoginResult: of the account the openid
     * is bound to, or {token of a pending WeChat login, NeedRegister true} (see the top of the file).
     */
    private static Reply weiXinLogin(Request req) {
        if (req.str("OpenID").isEmpty() || req.str("AccessToken").isEmpty()) {
            return Reply.fail("微信授权失败");
        }
        JsonObject bound = req.store.find("users", "WeiXinOpenID", req.str("OpenID"));
        if (bound != null) {
            return Reply.ok(loginResult(req, bound), "Logged in");
        }
        JsonObject pending = Json.pick(req.data(), "OpenID", "UnionID");
        String token = UUID.randomUUID().toString().replace("-", "");
        pending.addProperty("Token", token);
        req.store.table("weixinLogins").add(pending);
        JsonObject out = new JsonObject();
        out.addProperty("token", token);
        out.addProperty("NeedRegister", true);
        return Reply.ok(out);
    }

    /** Binds the WeChat identity of the caller's pending WeChat login to the user; false when none. */
    private static boolean bindPendingWeiXin(Request req, JsonObject user) {
        JsonObject pending = req.store.find("weixinLogins", "Token", req.token());
        if (pending == null || req.token().isEmpty()) {
            return false;
        }
        req.store.table("weixinLogins").remove(pending);
        for (JsonObject other : req.store.where("users", "WeiXinOpenID", Json.str(pending, "OpenID"))) {
            unbind(other);
        }
        bind(user, Json.str(pending, "OpenID"), Json.str(pending, "UnionID"));
        return true;
    }

    /** data WXLoginRequest {OpenID, UnionID, AccessToken}: binds that WeChat account to the caller's. */
    private static Reply weiXinBind(Request req) {
        String openId = req.str("OpenID");
        if (openId.isEmpty() || req.str("AccessToken").isEmpty()) {
            return Reply.fail("微信授权失败");
        }
        JsonObject owner = req.store.find("users", "WeiXinOpenID", openId);
        if (owner != null && Json.lng(owner, "UserNumber") != req.me()) {
            return Reply.fail("该微信已绑定其他帐号");
        }
        bind(req.user(), openId, req.str("UnionID"));
        return Reply.done("绑定成功");
    }

    private static void bind(JsonObject user, String openId, String unionId) {
        user.addProperty("WeiXinOpenID", openId);
        user.addProperty("WeiXinUnionID", unionId);
        user.add("WeiXinUser", weiXinUser("微信用户", true));
    }

    private static Reply weiXinUnBind(Request req) {
        JsonObject user = req.user();
        if (!Json.bool(Json.obj(user, "WeiXinUser"), "Bind")) {
            return Reply.fail("尚未绑定微信");
        }
        unbind(user);
        return Reply.done("已解除绑定");
    }

    private static void unbind(JsonObject user) {
        user.remove("WeiXinOpenID");
        user.remove("WeiXinUnionID");
        user.add("WeiXinUser", weiXinUser("", false));
    }

    private static JsonObject weiXinUser(String nickName, boolean bind) {
        JsonObject w = new JsonObject();
        w.addProperty("NickName", nickName);
        w.addProperty("Bind", bind);
        return w;
    }

    /** Opens a session for the user: LoginResult {token, IMAccess, IMPassword (Base64), NeedRegister}. */
    private static JsonObject loginResult(Request req, JsonObject user) {
        JsonObject result = new JsonObject();
        result.addProperty("token", req.store.openSession(Json.lng(user, "UserNumber")));
        result.addProperty("IMAccess", Json.str(user, "IMAccess"));
        result.addProperty("IMPassword", base64Encode(Json.str(user, "IMPassword")));
        result.addProperty("NeedRegister", false);
        return result;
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
