/*
 * Drives the app's account screens (WeChat login, password reset, change of number, WeChat
 * binding, logout) under Robolectric against the clinic server, and checks both what the screens
 * show and the server's stored records. Tests tap through screens with the base class's click and
 * wait helpers. Each next screen is built from the intent the previous one started. Results travel
 * back only when `back` hands them down, so the order of `open` and `back` calls follows the app's
 * own screen stack. SMS codes and accounts are read straight from the server's "mobileCodes" and
 * "users" records.
 */
package com.syrezo.mxyyys;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.model.usercenter.LoginResult;
import com.brabelor.library.ui.usercenter.mobile.BindMobileActivity;
import com.brabelor.library.ui.usercenter.password.MobileValidActivity;
import com.brabelor.library.ui.usercenter.password.ResetPwdActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.index.MainActivity;
import com.tw.evmeza.ui.usercenter.setting.SettingActivity;
import com.tw.evmeza.ui.usercenter.userinfo.UserInfoActivity;
import com.tw.evmeza.ui.usercenter.userinfo.UserLoginActivity;
import com.tw.evmeza.ui.usercenter.userinfo.UserMobileActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import clinicserver.ClinicServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J3-J7: account and session. */
public class AccountJobsTest extends AppTestBase {

    /** J3: without the WeChat app on the phone, the login screen says so and stays. */
    @Test
    public void weChatLoginEndsInNotInstalled() {
        UserLoginActivity login = openLogin();
        click(login.findViewById(R.id.layout_wx_login));
        toast("尚未安装微信");
        // A null next intent confirms the tap ended at the toast and launched no screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** J3, bind branch: a WeChat login binds a registered mobile by its SMS code and signs in. */
    @Test
    public void bindMobileOfWeChatLoginBindsAndSignsIn() {
        // The package is registered before the login screen is opened, so this tap takes the
        // authorising path instead of the toast seen in the previous test.
        installWeChat();
        BindMobileActivity bind = open(openLogin(), R.id.layout_wx_login, BindMobileActivity.class);
        type(bind, R.id.layout_et_mobile, MOBILE);
        click(bind.findViewById(R.id.layout_get_validcode));
        Button check = bind.findViewById(R.id.layout_btn_check);
        // The button label changing to str_bind_once is the sign that the server has answered for
        // an already registered number. The next test waits for a different label for a new
        // number.
        waitUntil("the code", () -> check.getText().toString().equals(bind.getString(R.string.str_bind_once)));
        type(bind, R.id.layout_et_valid, sms(MOBILE));
        click(check);
        waitUntil("the bind", bind::isFinishing);
        // The result code and the "Key_Object" parcelable are read from the binding screen itself.
        // They are never handed on to the login screen in this test.
        assertEquals(118, shadowOf(bind).getResultCode());
        LoginResult result = shadowOf(bind).getResultIntent().getParcelableExtra("Key_Object");
        assertEquals("doc100001", result.getIMAccess());
        assertTrue(user(MOBILE).has("WeiXinOpenID"));
    }

    /**
     * J3: the phone's first WeChat sign-in binds a new number with a password (ResetPwdActivity)
     * and opens the main screen; after logging out, WeChat signs straight in.
     */
    @Test
    public void firstWeChatLoginRegistersAndTheNextSignsIn() {
        installWeChat();
        UserLoginActivity login = openLogin();
        BindMobileActivity bind = open(login, R.id.layout_wx_login, BindMobileActivity.class);
        String mobile = "13800031555";
        type(bind, R.id.layout_et_mobile, mobile);
        click(bind.findViewById(R.id.layout_get_validcode));
        Button check = bind.findViewById(R.id.layout_btn_check);
        // For a number the seed lacks, the label becomes "下一步", and the same tap then leads to
        // ResetPwdActivity instead of binding at once.
        waitUntil("the code", () -> check.getText().toString().equals("下一步"));
        type(bind, R.id.layout_et_valid, sms(mobile));
        ResetPwdActivity reset = open(bind, R.id.layout_btn_check, ResetPwdActivity.class);
        assertTrue(texts(reset.getWindow().getDecorView()).contains(reset.getString(R.string.str_set_pwd)));
        setPassword(reset, "newpass1");
        // Results are handed down in stack order: the password screen's to the binding screen,
        // then the binding screen's to login. The main screen is awaited only after both.
        back(reset, bind);
        back(bind, login);
        waitUntil("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = next(login, MainActivity.class);
        assertEquals("newpass1", user(mobile).get("Password").getAsString());

        // WeChat is still installed from the start of the test, so this tap on the fresh login
        // screen needs no binding step.
        UserLoginActivity again = logout(settings(main));
        click(again.findViewById(R.id.layout_wx_login));
        waitUntil("the main screen", () -> shadowOf(again).peekNextStartedActivity() != null);
        next(again, MainActivity.class);
        assertEquals(mobile, DataHelper.getInstance().getUserBaseInfo().getMobileNumber());
    }

    /** J4: forgotten password from the login screen; the new one logs in. */
    @Test
    public void forgottenPasswordIsResetAndLogsIn() {
        UserLoginActivity login = openLogin();
        MobileValidActivity valid = open(login, R.id.layout_tv_findpwd, MobileValidActivity.class);
        type(valid, R.id.layout_et_mobile, MOBILE);
        // `verify` types the first "mobileCodes" record, so it relies on this being the only code
        // sent since the server was reset.
        ResetPwdActivity reset = verify(valid);
        setPassword(reset, "fresh123");
        assertEquals(117, shadowOf(reset).getResultCode());
        back(reset, valid);
        // Handing back the password screen's result is enough for the code screen to finish
        // itself, checked without idling the looper.
        assertTrue(valid.isFinishing());
        typeLogin(login, MOBILE, "fresh123");
        waitUntil("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        next(login, MainActivity.class);
    }

    /** J4: 个人信息 › 修改登录密码 sends the code to the account's own number. */
    @Test
    public void loginPasswordIsChangedFromUserInfo() {
        UserInfoActivity info = userInfo(loginToMain());
        MobileValidActivity valid = open(info, R.id.layout_updatepwd, MobileValidActivity.class);
        EditText mobile = valid.findViewById(R.id.layout_et_mobile);
        assertFalse(mobile.isEnabled());
        // The hint is MOBILE with its four middle digits masked: 13800000001 gives 138****0001.
        assertEquals("138****0001", mobile.getHint().toString());
        setPassword(verify(valid), "other456");
        assertEquals("other456", user(MOBILE).get("Password").getAsString());
    }

    /** J4 rules: the number, the code and the two passwords are checked, each with its message. */
    @Test
    public void passwordResetChecksItsInput() {
        // Built directly with `start`, so no login or session comes before these checks.
        MobileValidActivity valid = start(MobileValidActivity.class);
        // Seven digits fail the format check. The eleven-digit number after it passes the format
        // but is not a seeded user.
        type(valid, R.id.layout_et_mobile, "1380000");
        click(valid.findViewById(R.id.layout_get_validcode));
        toast(valid.getString(R.string.str_mobile_error_format));
        type(valid, R.id.layout_et_mobile, "13800031999");
        click(valid.findViewById(R.id.layout_get_validcode));
        toast("该手机号尚未注册");
        type(valid, R.id.layout_et_mobile, MOBILE);
        click(valid.findViewById(R.id.layout_get_validcode));
        // the screen empties the code field when the server's answer arrives
        waitUntil("the code", () -> !ClinicServer.records("mobileCodes").isEmpty()
                && valid.findViewById(R.id.layout_get_validcode).isEnabled());
        // Picks a code that surely differs from the one sent: 111111 if the real code is 000000,
        // otherwise 000000.
        type(valid, R.id.layout_et_valid, "000000".equals(sms(MOBILE)) ? "111111" : "000000");
        click(valid.findViewById(R.id.layout_update));
        toast("验证码错误");
        assertNull(shadowOf(valid).getNextStartedActivity());

        ResetPwdActivity reset = start(ResetPwdActivity.class);
        // Five characters is below the length rule; the next attempt has a valid length but a
        // confirmation differing in its last digit.
        type(reset, R.id.layout_et_pwd, "12345");
        click(reset.findViewById(R.id.layout_ok));
        toast(reset.getString(R.string.str_set_word_6_20));
        type(reset, R.id.layout_et_pwd, "123456");
        type(reset, R.id.layout_et_pwd2, "123457");
        click(reset.findViewById(R.id.layout_ok));
        toast(reset.getString(R.string.str_pwd_2_nosame));
        // Neither rejected input closes the screen.
        assertFalse(reset.isFinishing());
    }

    /** J5: both numbers confirmed by code; the number changes and the login screen opens. */
    @Test
    public void mobileNumberIsChangedAndLoginAsked() {
        UserInfoActivity info = userInfo(loginToMain());
        UserMobileActivity change = open(info, R.id.layout_mobile, UserMobileActivity.class);
        assertEquals("138****0001", ((EditText) change.findViewById(R.id.layout_et_mobile_old)).getText().toString());
        String mobile = "13800031888";
        // `codeFor` waits for a code texted to this exact number, so the old and new numbers each
        // get their own.
        codeFor(change, R.id.layout_get_validcode_old, R.id.layout_et_valid_old, MOBILE);
        // This number belongs to the seed, so the screen refuses it before sending any code.
        type(change, R.id.layout_et_mobile_new, "13800000002");
        click(change.findViewById(R.id.layout_get_validcode_new));
        toast("该手机号已被注册");
        type(change, R.id.layout_et_mobile_new, mobile);
        codeFor(change, R.id.layout_get_validcode_new, R.id.layout_et_valid_new, mobile);
        click(change.findViewById(R.id.layout_update));
        waitUntil("the login screen", () -> shadowOf(change).peekNextStartedActivity() != null);
        next(change, UserLoginActivity.class);
        // The row found under the new number still carries user number 100001, so the same account
        // moved instead of a new one being made.
        assertEquals(100001, user(mobile).get("UserNumber").getAsLong());
        assertTrue(DataHelper.getInstance().getToken().isEmpty());
    }

    /** J6: unbinding WeChat after the confirm shows 未绑定; binding the phone's WeChat shows its nickname. */
    @Test
    public void weChatIsUnboundAndBoundAgain() {
        installWeChat();
        UserLoginActivity login = openLogin();
        // A second seeded user whose profile row starts bound, shown by the nickname awaited
        // below.
        typeLogin(login, "13800031001", "wang31001");
        waitUntil("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        UserInfoActivity info = userInfo(next(login, MainActivity.class));
        NormalTextImageRightView row = info.findViewById(R.id.layout_wx_login);
        waitUntil("the WeChat row", () -> "王磊的微信".equals(row.getRightValue()));
        click(row);
        // Unbinding happens only after the dialog's str_ok button is tapped.
        tapInDialog(info.getString(R.string.str_ok));
        waitUntil("the unbound row", () -> "未绑定".equals(row.getRightValue()));
        assertFalse(user("13800031001").has("WeiXinOpenID"));
        // With WeChat installed, tapping the now unbound row binds again without a dialog.
        click(row);
        waitUntil("the bound row", () -> "微信用户".equals(row.getRightValue()));
        assertTrue(user("13800031001").has("WeiXinOpenID"));
    }

    /** J7: Mine › 设置 › 退出登录 ends the session everywhere and opens the login screen. */
    @Test
    public void logoutClearsTheSessionAndOpensLogin() {
        MainActivity main = loginToMain();
        SettingActivity setting = settings(main);
        // A nonzero count first makes the zero after logout meaningful.
        assertTrue(RealmHelper.getInstance().getFriendCount() > 0);
        logout(setting);
        assertTrue(DataHelper.getInstance().getToken().isEmpty());
        assertEquals(0, RealmHelper.getInstance().getFriendCount());
        assertFalse(EMClient.getInstance().isLoggedInBefore());
        assertTrue(main.isFinishing());
    }

    /* ---- helpers ---- */

    /** The WeChat app is on the phone, so WeChat authorises its user. */
    private static void installWeChat() {
        // Registering a package under WeChat's package name in the shadow package manager is all
        // the app can see of the installed app.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** Mine › 设置. */
    private static SettingActivity settings(MainActivity main) {
        // The navigation item tagged 3 is the same one `userInfo` in the base class taps.
        click(main.findViewById(R.id.layout_navigation_view).findViewWithTag(3));
        return open(main, R.id.layout_settting, SettingActivity.class);
    }

    /** 退出登录, confirmed: the login screen that opens. */
    private static UserLoginActivity logout(SettingActivity setting) {
        click(setting.findViewById(R.id.layout_exit_login));
        tapInDialog("确定");
        // The login screen starts only after the app has done its logout work, hence the wait.
        waitUntil("the login screen", () -> shadowOf(setting).peekNextStartedActivity() != null);
        return next(setting, UserLoginActivity.class);
    }

    /** Asks for the code, types it from the SMS and goes on to the new password. */
    private static ResetPwdActivity verify(MobileValidActivity valid) {
        click(valid.findViewById(R.id.layout_get_validcode));
        // the screen empties the code field when the server's answer arrives
        waitUntil("the code", () -> !ClinicServer.records("mobileCodes").isEmpty()
                && valid.findViewById(R.id.layout_get_validcode).isEnabled());
        // Reads the first record, not the last code for the number as `sms` does.
        type(valid, R.id.layout_et_valid, ClinicServer.records("mobileCodes").get(0).get("Code").getAsString());
        return open(valid, R.id.layout_update, ResetPwdActivity.class);
    }

    /** Taps the view and gives the screen it opens. */
    private static <T extends Activity> T open(Activity from, int view, Class<T> cls) {
        // Overloads the base class's `open`, taking a view id looked up on `from` instead of a
        // View.
        click(from.findViewById(view));
        return started(from, cls);
    }

    /** The finished screen's result arrives at the screen that started it. */
    private static void back(Activity from, Activity to) {
        // Unlike the base class's `handBack`, this does not idle the main looper, so only what the
        // receiving screen does synchronously has happened when it returns.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /**
     * Types the same password in both fields and waits for the screen to close. It suits only the
     * accepting path, which is why the input-checking test types its fields itself.
     */
    private static void setPassword(ResetPwdActivity reset, String password) {
        type(reset, R.id.layout_et_pwd, password);
        type(reset, R.id.layout_et_pwd2, password);
        click(reset.findViewById(R.id.layout_ok));
        waitUntil("the new password", reset::isFinishing);
    }

    private static void codeFor(Activity screen, int button, int field, String mobile) {
        click(screen.findViewById(button));
        // Polls the server until a code for this number exists, then types it.
        waitUntil("the code", () -> !sms(mobile).isEmpty());
        type(screen, field, sms(mobile));
    }

    /** The last code the server texted to the number ("" when none). */
    private static String sms(String mobile) {
        // Every record is scanned and the last match kept, so a later resend replaces an earlier
        // code. The result is "" when nothing was sent.
        String code = "";
        for (JsonObject c : ClinicServer.records("mobileCodes"))
            if (c.get("MobileNumber").getAsString().equals(mobile)) code = c.get("Code").getAsString();
        return code;
    }

    /**
     * Returns the first row with this number. Otherwise it throws AssertionError, so a missing
     * account fails the test instead of yielding null.
     */
    private static JsonObject user(String mobile) {
        for (JsonObject u : ClinicServer.records("users"))
            if (u.get("MobileNumber").getAsString().equals(mobile)) return u;
        throw new AssertionError("no user " + mobile);
    }

    /** Taps the text in the dialog that shows it, once shown. */
    private static void tapInDialog(String text) {
        // A one-element array lets the lambda below store its match, since lambdas capture only
        // effectively final locals.
        View[] found = new View[1];
        waitUntil("a dialog with " + text, () -> {
            // Every dialog still showing is searched through its touchable views; when several
            // match, the last one scanned wins.
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing()) for (View v : d.getWindow().getDecorView().getTouchables())
                    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) found[0] = v;
            return found[0] != null;
        });
        click(found[0]);
    }
}
