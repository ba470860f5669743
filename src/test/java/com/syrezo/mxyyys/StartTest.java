/*
 * Checks where the start screen sends the app and how the login screen answers. Most tests log in
 * first, which leaves a token in DataHelper. A second StartActivity then starts from that saved
 * session, and each such test waits until it has queued its next screen before checking that
 * screen's class.
 */
package com.syrezo.mxyyys;

import com.brabelor.library.utils.helper.DataHelper;
import com.tw.evmeza.ui.index.MainActivity;
import com.tw.evmeza.ui.index.StartActivity;
import com.tw.evmeza.ui.usercenter.userinfo.UserLoginActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J1 (open the app and stay signed in) and J2 (log in with mobile and password). */
public class StartTest extends AppTestBase {

    @Test
    public void loginOpensMainWithItsFourTabs() {
        MainActivity main = loginToMain();
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("消息", "通讯录", "学术", "我的")));
        assertFalse(DataHelper.getInstance().getToken().isEmpty());
    }

    @Test
    public void startWithSavedSessionGoesStraightToMain() {
        loginToMain();
        StartActivity again = start(StartActivity.class);
        waitUntil("the main screen", () -> shadowOf(again).peekNextStartedActivity() != null);
        next(again, MainActivity.class);
    }

    @Test
    public void startWithSavedSessionKeepsEachSettingOnce() {
        loginToMain();
        // Counted after the first login so the test can show that a second start with the saved
        // session adds no duplicate settings.
        int settings = DataHelper.getUserConfigInfos().size();
        StartActivity again = start(StartActivity.class);
        waitUntil("the main screen", () -> shadowOf(again).peekNextStartedActivity() != null);
        next(again, MainActivity.class);
        assertEquals(settings, DataHelper.getUserConfigInfos().size());
    }

    @Test
    public void startWithExpiredSessionGoesToLogin() throws Exception {
        loginToMain();
        // The server is reset while the app keeps its saved token, and the test expects the start
        // screen to open login instead of main.
        clinicserver.ClinicServer.reset();
        StartActivity again = start(StartActivity.class);
        waitUntil("the login screen", () -> shadowOf(again).peekNextStartedActivity() != null);
        next(again, UserLoginActivity.class);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        UserLoginActivity login = openLogin();
        typeLogin(login, MOBILE, "wrong");
        // The server's answer comes back later, so the test waits for a toast before comparing it.
        waitUntil("the server's answer", () -> lastToast() != null);
        assertEquals("Wrong mobile number or password", lastToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(DataHelper.getInstance().getToken().isEmpty());
    }

    @Test
    public void emptyFieldsAreCheckedBeforeAnyRequest() {
        UserLoginActivity login = openLogin();
        // A mobile number of only spaces counts as empty. The app's own message is expected, and
        // no screen is started.
        typeLogin(login, "  ", PASSWORD);
        assertEquals(login.getString(com.tw.evmeza.R.string.str_toolip_no_null), lastToast());
        typeLogin(login, MOBILE, "");
        assertEquals(login.getString(com.tw.evmeza.R.string.str_toolip_pwd_null), lastToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
