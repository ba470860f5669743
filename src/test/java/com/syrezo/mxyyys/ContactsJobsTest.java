package com.syrezo.mxyyys;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ag.controls.swipelistview.SwipeMenuListView;
import com.brabelor.library.ui.contact.ChoiceGroupActivity;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.doctor.DoctorSimpleActivity;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.tw.evmeza.ui.chat.doctor.DoctorInfoActivity;
import com.tw.evmeza.ui.chat.friend.ApplyFriendActivity;
import com.tw.evmeza.ui.chat.friend.AuthenticationActivity;
import com.tw.evmeza.ui.chat.friend.KnowFriendActivity;
import com.tw.evmeza.ui.chat.friend.NewFriendActivity;
import com.tw.evmeza.ui.chat.suffer.SufferBlackInfoActivity;
import com.tw.evmeza.ui.index.MainActivity;
import com.tw.evmeza.ui.index.QRScanActivity;
import com.tw.evmeza.ui.index.SearchUserActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import clinicserver.ClinicServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J17–J22: contacts (add a friend, requests, patient and doctor profiles, privacy, starred and groups). */
public class ContactsJobsTest extends AppTestBase {

    @Test
    public void searchADoctorAndSendAFriendRequest() {
        NewFriendActivity newFriend = openNewFriend(loginToMain());
        click(newFriend.findViewById(R.id.layout_search));
        SearchUserActivity search = next(newFriend, SearchUserActivity.class);
        ((EditText) search.findViewById(R.id.layout_et_search)).setText("周");
        click(search.findViewById(R.id.layout_tv_search));
        waitUntil("the results", () -> texts(search.getWindow().getDecorView()).contains("周伟"));
        clickRow(search, "周伟");
        waitUntil("the doctor's card", () -> shadowOf(search).peekNextStartedActivity() != null);
        DoctorSimpleActivity card = next(search, DoctorSimpleActivity.class);
        waitUntil("the doctor's details", () -> texts(card.getWindow().getDecorView()).contains("周伟"));
        click(card.findViewById(R.id.layout_add_doctor));
        AuthenticationActivity auth = next(card, AuthenticationActivity.class);
        waitUntil("the default group", () -> texts(auth.getWindow().getDecorView()).contains("我的同事"));
        ((EditText) auth.findViewById(R.id.layout_et_valid_message)).setText("我是陈明");
        click(auth.findViewById(R.id.layout_send_request));
        waitUntil("the request is sent", auth::isFinishing);
        JsonObject theirs = auth(33001, 100001);
        assertEquals("待认证", theirs.get("AuthState").getAsString());
        assertEquals("我是陈明", theirs.get("AuthContent").getAsString());
        assertEquals(3, auth(100001, 33001).get("GroupID").getAsLong());
    }

    @Test
    public void addSomeoneYouMayKnow() {
        NewFriendActivity newFriend = openNewFriend(loginToMain());
        waitUntil("the count of new people", () -> texts(newFriend.getWindow().getDecorView()).contains("2"));
        click(newFriend.findViewById(R.id.layout_navigation_menu).findViewWithTag(1));
        KnowFriendActivity know = next(newFriend, KnowFriendActivity.class);
        waitForList(know, "钱芳");
        List<String> shown = texts(know.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("周伟", "校友:北京中医药大学", "手机联系人:钱阿姨")));
        click(row(know, "钱芳").findViewById(R.id.item_btn_add));
        AuthenticationActivity auth = next(know, AuthenticationActivity.class);
        waitUntil("the default group", () -> texts(auth.getWindow().getDecorView()).contains("我的患者"));
        click(auth.findViewById(R.id.layout_send_request));
        waitUntil("the request is sent", auth::isFinishing);
        assertEquals("系统推荐", auth(33005, 100001).get("SourceTitle").getAsString());
        waitForList(start(KnowFriendActivity.class), "等待验证");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanAFriendsCodeFromAPickedImage() throws Exception {
        MainActivity main = loginToMain();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(main.findViewById(R.id.layout_more));
        clickPopupItem(1);
        QRScanActivity scan = next(main, QRScanActivity.class);
        click(scan.findViewById(R.id.layout_img_photo));
        Intent pick = shadowOf(scan).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(qrImage("https://api.sample-clinic.example/qr/user/33001"))));
        waitUntil("the doctor's card", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertTrue(scan.isFinishing());
        DoctorSimpleActivity card = next(main, DoctorSimpleActivity.class);
        waitUntil("the doctor's details", () -> texts(card.getWindow().getDecorView()).contains("周伟"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCodeTheServerDoesNotKnowIsReported() throws Exception {
        MainActivity main = loginToMain();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(main.findViewById(R.id.layout_more));
        clickPopupItem(1);
        QRScanActivity scan = next(main, QRScanActivity.class);
        click(scan.findViewById(R.id.layout_img_photo));
        Intent pick = shadowOf(scan).getNextStartedActivity();
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(qrImage("hello"))));
        waitUntil("the server's answer", () -> "无法识别的二维码".equals(lastToast()));
        File blank = File.createTempFile("blank", ".png");
        ImageIO.write(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "png", blank);
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(blank)));
        assertEquals("解析二维码失败", lastToast());
        assertFalse(scan.isFinishing());
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    @Test
    public void inviteFriendsOpensTheShareSheet() {
        NewFriendActivity newFriend = openNewFriend(loginToMain());
        click(newFriend.findViewById(R.id.layout_navigation_menu).findViewWithTag(0));
        waitUntil("the share sheet", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog sheet = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("分享到", sheet.getTitle().toString());
        assertTrue(sheet.getItems().length > 0);
    }

    @Test
    public void foundPeopleOpenTheScreenThatFitsThem() {
        NewFriendActivity newFriend = openNewFriend(loginToMain());
        click(newFriend.findViewById(R.id.layout_search));
        SearchUserActivity search = next(newFriend, SearchUserActivity.class);
        EditText keyword = search.findViewById(R.id.layout_et_search);
        keyword.setText("没有这个人");
        click(search.findViewById(R.id.layout_tv_search));
        waitUntil("the empty view", () -> texts(search.getWindow().getDecorView()).contains("搜索不到相关好友"));
        keyword.setText("张");
        click(search.findViewById(R.id.layout_tv_search));
        waitUntil("the results", () -> texts(search.getWindow().getDecorView()).contains("张华"));
        clickRow(search, "张华");
        waitUntil("a screen", () -> shadowOf(search).peekNextStartedActivity() != null);
        assertEquals(DoctorInfoActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        keyword.setText("郑");
        click(search.findViewById(R.id.layout_tv_search));
        waitUntil("the results", () -> texts(search.getWindow().getDecorView()).contains("郑浩"));
        clickRow(search, "郑浩");
        SufferBlackInfoActivity black = next(search, SufferBlackInfoActivity.class);
        waitUntil("the patient", () -> texts(black.getWindow().getDecorView()).contains("郑浩"));
    }

    @Test
    public void agreeInTheListAndIgnoreOnTheRequestScreen() {
        NewFriendActivity newFriend = openNewFriend(loginToMain());
        waitUntil("the requests", () -> texts(newFriend.getWindow().getDecorView()).containsAll(Arrays.asList("孙丽", "吴刚")));
        click(row(newFriend, "孙丽").findViewById(R.id.layout_agree));
        waitUntil("the chat", () -> shadowOf(newFriend).peekNextStartedActivity() != null);
        assertEquals(NewChatActivity.class.getName(), shadowOf(newFriend).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, friend(100001, 33002).get("GroupID").getAsLong());
        friend(33002, 100001);
        clickRow(newFriend, "吴刚");
        ApplyFriendActivity apply = next(newFriend, ApplyFriendActivity.class);
        waitUntil("the doctor", () -> texts(apply.getWindow().getDecorView()).contains("外科专业 主任医师"));
        click(apply.findViewById(R.id.layout_igore));
        waitUntil("the answer", apply::isFinishing);
        NewFriendActivity again = start(NewFriendActivity.class);
        waitUntil("the states", () -> texts(again.getWindow().getDecorView()).containsAll(Arrays.asList("已添加", "已忽略")));
        assertNull(friendOrNull(100001, 33003));
    }

    @Test
    public void answerAPatientWithAChosenGroupAndDeleteARequest() {
        NewFriendActivity newFriend = openNewFriend(loginToMain());
        waitUntil("the requests", () -> texts(newFriend.getWindow().getDecorView()).contains("孙丽"));
        clickRow(newFriend, "孙丽");
        ApplyFriendActivity apply = next(newFriend, ApplyFriendActivity.class);
        // the requester's own details, not the signed-in doctor's
        waitUntil("the patient", () -> texts(apply.getWindow().getDecorView()).stream().anyMatch(t -> t.matches("女 \\d+岁 北京市 丰台区")));
        click(apply.findViewById(R.id.layout_group));
        ChoiceGroupActivity groups = next(apply, ChoiceGroupActivity.class);
        waitUntil("the groups", () -> texts(groups.getWindow().getDecorView()).contains("复诊患者"));
        clickRow(groups, "复诊患者");
        shadowOf(apply).receiveResult(shadowOf(apply).getNextStartedActivityForResult().intent,
                shadowOf(groups).getResultCode(), shadowOf(groups).getResultIntent());
        ((EditText) apply.findViewById(R.id.layout_et_valid_remark)).setText("孙阿姨");
        click(apply.findViewById(R.id.layout_agree));
        waitUntil("the answer", apply::isFinishing);
        JsonObject row = friend(100001, 33002);
        assertEquals(2, row.get("GroupID").getAsLong());
        assertEquals("孙阿姨", row.get("Remarks").getAsString());

        ListView list = newFriend.findViewById(R.id.layout_listview);
        SwipeMenuListView swipe = (SwipeMenuListView) list;
        swipe.smoothOpenMenu(list.getPositionForView(row(newFriend, "吴刚")));
        click(find(row(newFriend, "吴刚"), newFriend.getString(R.string.str_delete)));
        waitUntil("the row goes", () -> !texts(newFriend.getWindow().getDecorView()).contains("吴刚"));
        for (JsonObject r : ClinicServer.records("friendAuths"))
            assertFalse(r.get("UserNumber").getAsLong() == 100001 && r.get("FriendUserNumber").getAsLong() == 33003);
    }

    /* ---- helpers ---- */

    /** Messages tab "+" › 添加好友. */
    private static NewFriendActivity openNewFriend(MainActivity main) {
        click(main.findViewById(R.id.layout_more));
        clickPopupItem(0);
        return next(main, NewFriendActivity.class);
    }

    /** Lets a list screen load (it asks the server half a second after it opens) until it shows the text. */
    private static void waitForList(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(text, () -> texts(activity.getWindow().getDecorView()).contains(text));
    }

    /** Taps the item at position in the popup menu shown last. */
    private static void clickPopupItem(int position) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = listIn(popup.getContentView());
        list.performItemClick(list.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of a list that shows the text. */
    private static View row(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no row shows " + text, view);
        while (!(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the row of a list that shows the text. */
    private static void clickRow(Activity activity, String text) {
        View view = row(activity, text);
        AdapterView<?> list = (AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    private static void dump(View v, String indent) {
        System.out.println("DEBUG " + indent + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        if (v instanceof AdapterView) System.out.println("DEBUG " + indent + " adapter count " + ((AdapterView<?>) v).getCount());
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** A PNG file holding a QR code of the text, made with the ZXing core. */
    private static File qrImage(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++)
            for (int x = 0; x < 300; x++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
        File file = File.createTempFile("qrcode", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    private static JsonObject friend(long owner, long other) {
        JsonObject row = friendOrNull(owner, other);
        assertNotNull("no friend " + other + " of " + owner, row);
        return row;
    }

    private static JsonObject friendOrNull(long owner, long other) {
        for (JsonObject row : ClinicServer.records("friends"))
            if (row.get("UserNumber").getAsLong() == owner && row.get("FriendUserNumber").getAsLong() == other) return row;
        return null;
    }

    /** The request row in owner's list about other. */
    private static JsonObject auth(long owner, long other) {
        for (JsonObject row : ClinicServer.records("friendAuths"))
            if (row.get("UserNumber").getAsLong() == owner && row.get("FriendUserNumber").getAsLong() == other) return row;
        fail("no request of " + owner + " about " + other);
        return null;
    }
}
