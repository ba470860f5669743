/*
 * Drives the contact screens of the doctor app under Robolectric, starting from a logged-in
 * MainActivity and checking both the screens and ClinicServer's friends, friendAuths, friendGroups
 * and other tables. Screens are reached by visible text: findLabel finds a shown non-input
 * TextView, row climbs from it to the child of its AdapterView, and clickRow fires that row's item
 * click and drains the main looper. A screen that returns a result is closed by the app and then
 * handed back by hand with back(), which waits for it to finish and delivers its result code and
 * intent to the caller. Dialogs are located by content through dialogWith, since progress dialogs
 * of requests are shown in between. The QR tests run in native graphics mode so real images are
 * read and decoded.
 */
package com.syrezo.mxyyys;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ag.controls.swipelistview.SwipeMenuListView;
import com.brabelor.library.model.im_friend.GroupInfo;
import com.brabelor.library.ui.contact.ChoiceGroupActivity;
import com.brabelor.library.ui.contact.GroupManageActivity;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.ui.usercenter.setting.ComplainReportActivity;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.tw.evmeza.ui.chat.doctor.DoctorInfoActivity;
import com.tw.evmeza.ui.chat.doctor.DoctorSimpleActivity;
import com.tw.evmeza.ui.chat.doctor.DoctorSummaryActivity;
import com.tw.evmeza.ui.chat.friend.ApplyFriendActivity;
import com.tw.evmeza.ui.chat.friend.AuthenticationActivity;
import com.tw.evmeza.ui.chat.friend.KnowFriendActivity;
import com.tw.evmeza.ui.chat.friend.NewFriendActivity;
import com.tw.evmeza.ui.chat.suffer.SufferBlackInfoActivity;
import com.tw.evmeza.ui.chat.suffer.SufferInfoActivity;
import com.tw.evmeza.ui.index.DoctorAttentionsActivity;
import com.tw.evmeza.ui.index.MainActivity;
import com.tw.evmeza.ui.index.QRScanActivity;
import com.tw.evmeza.ui.index.SearchUserActivity;
import com.tw.evmeza.ui.usercenter.setting.BlackListActivity;
import com.tw.evmeza.ui.usercenter.setting.MyContactSettingActivity;
import com.tw.evmeza.ui.usercenter.setting.SecretSettingActivity;
import com.tw.evmeza.ui.usercenter.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import clinicserver.ClinicServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * J17–J22, contacts: add a friend (search, people you may know, a QR code from a picked image,
 * invite), answer friend requests, a patient's and a colleague's profile, privacy (blacklist, who
 * can add me), starred contacts and contact groups. Taps that go through the app's network check
 * act a moment later, so each step waits for its screen, dialog or record.
 */
public class ContactsJobsTest extends AppTestBase {

    @Test
    public void searchADoctorAndSendAFriendRequest() {
        NewFriendActivity newFriend = openNewFriend(loginToMain());
        SearchUserActivity search = open(newFriend, newFriend.findViewById(R.id.layout_search), SearchUserActivity.class);
        // The keyword is sent with the search button, not the keyboard.
        search(search, "周");
        waitUntil("the results", () -> texts(page(search)).contains("周伟"));
        DoctorSimpleActivity card = openRow(search, "周伟", DoctorSimpleActivity.class);
        waitUntil("the doctor's details", () -> texts(page(card)).contains("周伟"));
        AuthenticationActivity auth = open(card, card.findViewById(R.id.layout_add_doctor), AuthenticationActivity.class);
        waitUntil("the default group", () -> texts(page(auth)).contains("我的同事"));
        ((EditText) auth.findViewById(R.id.layout_et_valid_message)).setText("我是陈明");
        click(auth.findViewById(R.id.layout_send_request));
        waitUntil("the request is sent", auth::isFinishing);
        // auth(33001, 100001) is the request row in 33001's list about the signed-in doctor, so
        // the other side sees the pending state and the typed message.
        JsonObject theirs = auth(33001, 100001);
        assertEquals("待认证", theirs.get("AuthState").getAsString());
        assertEquals("我是陈明", theirs.get("AuthContent").getAsString());
        // The sender's own row goes into group 3, the default group the screen showed.
        assertEquals(3, auth(100001, 33001).get("GroupID").getAsLong());
    }

    @Test
    public void addSomeoneYouMayKnow() {
        NewFriendActivity newFriend = openNewFriend(loginToMain());
        // The new-people count badge must load before its tab is opened.
        waitUntil("the count of new people", () -> texts(page(newFriend)).contains("2"));
        // Tag 1 of the navigation menu opens the people-you-may-know list; tag 0 opens the invite
        // share sheet.
        KnowFriendActivity know = open(newFriend, newFriend.findViewById(R.id.layout_navigation_menu).findViewWithTag(1), KnowFriendActivity.class);
        waitForList(know, "钱芳");
        // Each suggestion shows why it is offered, such as a shared school or a phone contact.
        assertTrue(texts(page(know)).containsAll(Arrays.asList("周伟", "校友:北京中医药大学", "手机联系人:钱阿姨")));
        AuthenticationActivity auth = open(know, row(know, "钱芳").findViewById(R.id.item_btn_add), AuthenticationActivity.class);
        waitUntil("the default group", () -> texts(page(auth)).contains("我的患者"));
        // Choosing 复诊患者 replaces the default group, which group ID 2 then confirms on the server.
        chooseGroup(auth, auth.findViewById(R.id.layout_group), "复诊患者");
        assertTrue(texts(page(auth)).contains("复诊患者"));
        click(auth.findViewById(R.id.layout_send_request));
        waitUntil("the request is sent", auth::isFinishing);
        // The request row records where the contact came from, as 系统推荐.
        assertEquals("系统推荐", auth(33005, 100001).get("SourceTitle").getAsString());
        assertEquals(2, auth(100001, 33005).get("GroupID").getAsLong());
        // Opening the list again shows the sent request as waiting for confirmation.
        waitForList(start(KnowFriendActivity.class), "等待验证");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanAFriendsCodeFromAPickedImage() throws Exception {
        MainActivity main = loginToMain();
        QRScanActivity scan = openScan(main);
        // the card 周伟 shows in 我的 › 二维码, as the server serves it
        File shown = File.createTempFile("qrcard", ".png");
        // The code image is fetched from the server's file URL and rewritten as a local PNG so it
        // can be picked as a file.
        ImageIO.write(ImageIO.read(new java.net.URL(ClinicServer.fileUrl("qrcard-33001.png"))), "png", shown);
        pickImage(scan, shown);
        DoctorSimpleActivity card = started(main, DoctorSimpleActivity.class);
        // A recognised code opens the doctor's card and closes the scanner.
        assertTrue(scan.isFinishing());
        waitUntil("the doctor's details", () -> texts(page(card)).contains("周伟"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void codesTheAppCannotUseAreReported() throws Exception {
        MainActivity main = loginToMain();
        QRScanActivity scan = openScan(main);
        // A valid QR code holding plain text is decoded locally, but the server answers that it is
        // not a code the app can use.
        pickImage(scan, qrImage("hello"));
        waitUntil("the server's answer", () -> "无法识别的二维码".equals(lastToast()));
        File blank = File.createTempFile("blank", ".png");
        // A blank image holds no code, so decoding fails locally and the toast is there at once,
        // with no wait.
        ImageIO.write(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "png", blank);
        pickImage(scan, blank);
        assertEquals("解析二维码失败", lastToast());
        assertFalse(scan.isFinishing());
        // The scanner stays open and no screen was started for either image.
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    @Test
    public void inviteFriendsOpensTheShareSheet() {
        NewFriendActivity newFriend = openNewFriend(loginToMain());
        click(newFriend.findViewById(R.id.layout_navigation_menu).findViewWithTag(0));
        waitUntil("the share sheet", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog sheet = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("分享到", sheet.getTitle().toString());
        // The sheet must offer at least one target to share to.
        assertTrue(sheet.getItems().length > 0);
    }

    @Test
    public void foundPeopleOpenTheScreenThatFitsThem() {
        NewFriendActivity newFriend = openNewFriend(loginToMain());
        SearchUserActivity search = open(newFriend, newFriend.findViewById(R.id.layout_search), SearchUserActivity.class);
        // A keyword that finds nobody shows the empty view with its message.
        search(search, "没有这个人");
        waitUntil("the empty view", () -> texts(page(search)).contains("搜索不到相关好友"));
        search(search, "张");
        waitUntil("the results", () -> texts(page(search)).contains("张华"));
        // A doctor found by search opens the doctor profile, while a blacklisted patient opens the
        // blacklist profile.
        openRow(search, "张华", DoctorInfoActivity.class);
        search(search, "郑");
        waitUntil("the results", () -> texts(page(search)).contains("郑浩"));
        SufferBlackInfoActivity black = openRow(search, "郑浩", SufferBlackInfoActivity.class);
        waitUntil("the patient", () -> texts(page(black)).contains("郑浩"));
    }

    @Test
    public void agreeInTheListAndIgnoreOnTheRequestScreen() {
        NewFriendActivity newFriend = openNewFriend(loginToMain());
        waitUntil("the requests", () -> texts(page(newFriend)).containsAll(Arrays.asList("孙丽", "吴刚")));
        click(row(newFriend, "孙丽").findViewById(R.id.layout_agree));
        // Agreeing from the list opens the chat with the new friend.
        started(newFriend, NewChatActivity.class);
        assertEquals(1, friend(100001, 33002).get("GroupID").getAsLong());
        // friend fails unless the reverse row exists, so this checks both sides became friends.
        friend(33002, 100001);
        ApplyFriendActivity apply = openRow(newFriend, "吴刚", ApplyFriendActivity.class);
        waitUntil("the doctor", () -> texts(page(apply)).contains("外科专业 主任医师"));
        click(apply.findViewById(R.id.layout_igore));
        waitUntil("the answer", apply::isFinishing);
        NewFriendActivity again = start(NewFriendActivity.class);
        // Reopening the list shows both answered states, and the ignored doctor never became a
        // friend.
        waitUntil("the states", () -> texts(page(again)).containsAll(Arrays.asList("已添加", "已忽略")));
        assertNull(friendOrNull(100001, 33003));
    }

    @Test
    public void answerAPatientInTheGroupChosen() {
        NewFriendActivity newFriend = openNewFriend(loginToMain());
        waitUntil("the requests", () -> texts(page(newFriend)).contains("孙丽"));
        ApplyFriendActivity apply = openRow(newFriend, "孙丽", ApplyFriendActivity.class);
        // the requester's own details, not the signed-in doctor's
        waitUntil("the patient", () -> texts(page(apply)).stream().anyMatch(t -> t.matches("女 \\d+岁 北京市 丰台区")));
        chooseGroup(apply, apply.findViewById(R.id.layout_group), "复诊患者");
        ((EditText) apply.findViewById(R.id.layout_et_valid_remark)).setText("孙阿姨");
        click(apply.findViewById(R.id.layout_agree));
        waitUntil("the answer", apply::isFinishing);
        JsonObject row = friend(100001, 33002);
        // The group chosen and the remark typed are both stored in the new friend row.
        assertEquals(2, row.get("GroupID").getAsLong());
        assertEquals("孙阿姨", row.get("Remarks").getAsString());
    }

    @Test
    public void aDeletedRequestCanNoLongerBeAnswered() {
        NewFriendActivity newFriend = openNewFriend(loginToMain());
        waitUntil("the requests", () -> texts(page(newFriend)).contains("吴刚"));
        ApplyFriendActivity apply = openRow(newFriend, "吴刚", ApplyFriendActivity.class);
        waitUntil("the doctor", () -> texts(page(apply)).contains("外科专业 主任医师"));
        // The request is deleted in the list underneath while its request screen is still open.
        swipeDelete(newFriend, "吴刚");
        waitUntil("the row goes", () -> !texts(page(newFriend)).contains("吴刚"));
        click(apply.findViewById(R.id.layout_agree));
        // Agreeing to the deleted request is refused by the server, the screen stays open and no
        // friend row or request row about 33003 remains.
        waitUntil("the server's answer", () -> "该好友请求不存在".equals(lastToast()));
        assertFalse(apply.isFinishing());
        assertNull(friendOrNull(100001, 33003));
        assertTrue(ClinicServer.records("friendAuths").stream().noneMatch(r -> r.get("FriendUserNumber").getAsLong() == 33003));
    }

    @Test
    public void manageAPatientsProfile() {
        SufferInfoActivity info = openFromContacts(loginToMain(), null, "我的患者", "王小明", SufferInfoActivity.class);
        waitUntil("the profile", () -> texts(page(info)).contains("我的患者"));
        View care = info.findViewById(R.id.layout_super_love).findViewById(R.id.layout_switch_button_2);
        // The patient starts with special care switched on, so the later tap turns it off.
        assertTrue(((Checkable) care).isChecked());
        typeInEditDialog(info.findViewById(R.id.layout_remark), "小王");
        waitUntil("the remark", () -> texts(page(info)).contains("小王"));
        chooseGroup(info, info.findViewById(R.id.layout_group), "复诊患者");
        waitUntil("the group", () -> texts(page(info)).contains("复诊患者"));
        click(care);
        // The server row is polled, since the switch sends its change asynchronously.
        waitUntil("special care off", () -> !friend(100001, 200001).get("SpecialCare").getAsBoolean());
        JsonObject row = friend(100001, 200001);
        assertEquals("小王", row.get("Remarks").getAsString());
        assertEquals(2, row.get("GroupID").getAsLong());
    }

    @Test
    public void referComplainDeleteAndBlacklistFromAPatientsProfile() {
        MainActivity main = loginToMain();
        SufferInfoActivity info = openFromContacts(main, null, "我的患者", "赵强", SufferInfoActivity.class);
        waitUntil("the profile", () -> texts(page(info)).contains("我的患者"));
        // The referral button first shows a notice, which must be dismissed before the friend
        // picker opens.
        clickInDialog(info.findViewById(R.id.layout_to_doctor), "我知道了");
        pickFriends(info, ChoiceFriendsActivity.class, "张华", "李静");
        // One card is stored for each picked doctor, and it carries the referred patient 200003.
        waitUntil("the cards", () -> ClinicServer.records("cards").size() == 2);
        assertEquals(200003, ClinicServer.records("cards").get(0).get("FriendUserNumber").getAsLong());

        click(info.findViewById(R.id.layout_img_menu));
        // Popup item 2 opens the complaint form, item 1 deletes the patient and item 0 blacklists.
        clickPopupItem(2);
        ComplainReportActivity complain = started(info, ComplainReportActivity.class);
        click(complain.findViewById(R.id.layout_btn_submit));
        // An empty complaint is refused with a toast, so the form stays open until text is typed.
        waitUntil("the check", () -> "请输入投诉举报".equals(lastToast()));
        ((EditText) complain.findViewById(R.id.layout_et_remark).findViewById(R.id.layout_et_content)).setText("辱骂医生");
        click(complain.findViewById(R.id.layout_btn_submit));
        waitUntil("the complaint", complain::isFinishing);
        assertEquals("辱骂医生", ClinicServer.records("complaints").get(0).get("Content").getAsString());

        click(info.findViewById(R.id.layout_img_menu));
        clickPopupItem(1);
        clickInDialog(null, info.getString(R.string.str_del_suffer));
        waitUntil("the patient is deleted", info::isFinishing);
        // Deleting the patient closes the profile and removes the friend row.
        assertNull(friendOrNull(100001, 200003));

        SufferInfoActivity other = openFromContacts(main, null, "复诊患者", "刘阿姨", SufferInfoActivity.class);
        waitUntil("the profile", () -> texts(page(other)).contains("复诊患者"));
        click(other.findViewById(R.id.layout_img_menu));
        clickPopupItem(0);
        waitUntil("the patient is blacklisted", other::isFinishing);
        // Blacklisting keeps the friend row and sets IsBlack on it.
        assertTrue(friend(100001, 200002).get("IsBlack").getAsBoolean());
    }

    @Test
    public void manageADoctorColleaguesProfile() {
        DoctorInfoActivity info = openFromContacts(loginToMain(), "医生", "我的同事", "张华", DoctorInfoActivity.class);
        waitUntil("the profile", () -> texts(page(info)).contains("我的同事"));
        typeInEditDialog(info.findViewById(R.id.layout_remark), "张主任");
        waitUntil("the remark", () -> texts(page(info)).contains("张主任"));
        chooseGroup(info, info.findViewById(R.id.layout_group), "老同学");
        click(info.findViewById(R.id.layout_super_love).findViewById(R.id.layout_switch_button_2));
        waitUntil("the changes", () -> texts(page(info)).contains("老同学") && friend(100001, 100002).get("SpecialCare").getAsBoolean());
        // 老同学 is stored as group ID 33001.
        assertEquals(33001, friend(100001, 100002).get("GroupID").getAsLong());

        DoctorSummaryActivity summary = open(info, info.findViewById(R.id.layout_doctor_summary), DoctorSummaryActivity.class);
        // The summary shows the new remark together with the colleague's department.
        waitUntil("the summary", () -> texts(page(summary)).containsAll(Arrays.asList("张主任", "心血管内科")));

        click(info.findViewById(R.id.layout_img_menu));
        // Popup item 0 sends the colleague's card to the picked friend, so one card row appears.
        clickPopupItem(0);
        pickFriends(info, ChoiceFriendsActivity.class, "李静");
        waitUntil("the card", () -> ClinicServer.records("cards").size() == 1);

        click(info.findViewById(R.id.layout_img_menu));
        clickPopupItem(1);
        clickInDialog(null, info.getString(R.string.str_del_doctor));
        waitUntil("the doctor is deleted", info::isFinishing);
        assertNull(friendOrNull(100001, 100002));
        // Deleting a colleague removes the friend rows on both sides.
        assertNull(friendOrNull(100002, 100001));
    }

    @Test
    public void unblockAPatientAndChooseWhoCanAddMe() {
        MainActivity main = loginToMain();
        // Tag 3 of the bottom navigation selects the tab that holds the settings row.
        click(main.findViewById(R.id.layout_navigation_view).findViewWithTag(3));
        SettingActivity setting = open(main, main.findViewById(R.id.layout_settting), SettingActivity.class);
        SecretSettingActivity secret = open(setting, setting.findViewById(R.id.layout_secret_setting), SecretSettingActivity.class);

        MyContactSettingActivity ways = open(secret, secret.findViewById(R.id.layout_my_contact), MyContactSettingActivity.class);
        Checkable school = (Checkable) ways.findViewById(R.id.layout_school_view).findViewById(R.id.layout_switch_button_2);
        assertTrue(school.isChecked());
        click((View) school);
        // Switching off the school option is stored as a user config named 学校 with value false.
        waitUntil("the setting", () -> ClinicServer.records("userConfigs").stream()
                .anyMatch(c -> c.get("Name").getAsString().equals("学校") && c.get("Value").getAsString().equals("false")));
        assertFalse(school.isChecked());

        BlackListActivity blacklist = open(secret, secret.findViewById(R.id.layout_black_list), BlackListActivity.class);
        waitForList(blacklist, "郑浩");
        SufferBlackInfoActivity black = openRow(blacklist, "郑浩", SufferBlackInfoActivity.class);
        waitUntil("the patient", () -> texts(page(black)).contains("河北省 廊坊市"));
        click(black.findViewById(R.id.layout_blacklist_remove));
        waitUntil("unblocked", black::isFinishing);
        assertFalse(friend(100001, 33004).get("IsBlack").getAsBoolean());
        // Handing the profile's result back makes the blacklist reload and show its empty-list
        // text.
        back(blacklist, black);
        waitForList(blacklist, blacklist.getString(R.string.str_black_name_list_null));
    }

    @Test
    public void starredContactsFromTheContactsTab() {
        MainActivity main = loginToMain();
        click(main.findViewById(R.id.layout_navigation_view).findViewWithTag(1));
        DoctorAttentionsActivity starred = open(main, main.findViewById(R.id.layout_contact_favlist), DoctorAttentionsActivity.class);
        waitUntil("the starred", () -> texts(page(starred)).contains("王小明"));
        // The add button opens the friend picker, and the picked friend gets special care.
        pickFriends(starred, starred.findViewById(R.id.layout_btn_add_attention), "赵强");
        waitUntil("the new star", () -> texts(page(starred)).contains("赵强"));
        assertTrue(friend(100001, 200003).get("SpecialCare").getAsBoolean());
        swipeDelete(starred, "王小明");
        // Removing a star keeps the friendship; only SpecialCare is cleared, which friend() would
        // fail on if the row were gone.
        clickInDialog(null, starred.getString(R.string.str_del_friend));
        waitUntil("the star goes", () -> !texts(page(starred)).contains("王小明"));
        assertFalse(friend(100001, 200001).get("SpecialCare").getAsBoolean());
        // A starred patient still opens the patient profile.
        openRow(starred, "赵强", SufferInfoActivity.class);
    }

    @Test
    public void manageContactGroups() {
        MainActivity main = loginToMain();
        click(main.findViewById(R.id.layout_navigation_view).findViewWithTag(1));
        GroupManageActivity manage = open(main, main.findViewById(R.id.layout_contact_config), GroupManageActivity.class);
        waitUntil("the groups", () -> findLabel(page(manage), t -> t.startsWith("复诊患者")) != null);
        typeInEditDialog(manage.findViewById(R.id.layout_add_group), "慢病患者");
        // the list is reloaded from the server once it has stored the group
        android.widget.ListAdapter groups = ((android.widget.ListView) manage.findViewById(R.id.layout_listview)).getAdapter();
        // The new group must appear with an ID above 0, which it only has once the list is
        // reloaded from the server.
        waitUntil("the new group", () -> java.util.stream.IntStream.range(0, groups.getCount()).mapToObj(groups::getItem)
                .anyMatch(g -> g instanceof GroupInfo && "慢病患者".equals(((GroupInfo) g).getGroupName()) && ((GroupInfo) g).getID() > 0));
        typeInEditDialog(findLabel(page(manage), t -> t.startsWith("复诊患者")), "复诊");
        // Group labels carry a count in full-width brackets, so the renamed group is found by its
        // new prefix.
        waitUntil("the new name", () -> findLabel(page(manage), t -> t.startsWith("复诊（")) != null);
        long chronic = group("慢病患者").get("ID").getAsLong();
        // Each group row has its own add button, which opens the picker to move friends into that
        // group.
        pickFriends(manage, row(manage, t -> t.startsWith("慢病患者")).findViewById(R.id.item_img_add), "王小明", "赵强");
        waitUntil("the friends move", () -> texts(page(manage)).contains("慢病患者（2）"));
        assertEquals(chronic, friend(100001, 200001).get("GroupID").getAsLong());
        // A long press on the group offers deletion.
        findLabel(page(manage), t -> t.startsWith("慢病患者")).performLongClick();
        clickInDialog(null, manage.getString(R.string.str_del_group));
        waitUntil("the group goes", () -> findLabel(page(manage), t -> t.startsWith("慢病患者")) == null);
        // The deleted group's members fall back to group 1.
        assertEquals(1, friend(100001, 200003).get("GroupID").getAsLong());
        assertEquals("复诊", group("复诊").get("GroupName").getAsString());
    }

    /* ---- helpers ---- */

    private static View page(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Taps the list row that shows the text and waits for the screen it opens. */
    private static <T extends Activity> T openRow(Activity from, String text, Class<T> cls) {
        // Taps by text and returns the screen the tap started.
        clickRow(from, text);
        return started(from, cls);
    }

    /** Messages tab "+" › 添加好友. */
    private static NewFriendActivity openNewFriend(MainActivity main) {
        click(main.findViewById(R.id.layout_more));
        clickPopupItem(0);
        return started(main, NewFriendActivity.class);
    }

    /** Messages tab "+" › 扫一扫, with the camera allowed. */
    private static QRScanActivity openScan(MainActivity main) {
        // The camera permission is granted before the scanner opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(main.findViewById(R.id.layout_more));
        clickPopupItem(1);
        return started(main, QRScanActivity.class);
    }

    /** The album button, and the image the user picks there. */
    private static void pickImage(QRScanActivity scan, File image) {
        click(scan.findViewById(R.id.layout_img_photo));
        // The album button must start a pick intent; the picked file is then returned to the
        // scanner as its result.
        Intent pick = shadowOf(scan).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Idling the main looper runs the decode and whatever it starts before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void search(SearchUserActivity search, String keyword) {
        ((EditText) search.findViewById(R.id.layout_et_search)).setText(keyword);
        click(search.findViewById(R.id.layout_tv_search));
    }

    /**
     * Contacts tab (its 医生 page when asked), a group opened, a friend tapped: the profile that
     * opens.
     */
    private static <T extends Activity> T openFromContacts(MainActivity main, String tab, String group, String name, Class<T> cls) {
        click(main.findViewById(R.id.layout_navigation_view).findViewWithTag(1));
        if (tab != null) {
            // Hidden tabs keep views with the same IDs, so the tab layout is taken from the
            // visible ones only.
            TabLayout tabs = (TabLayout) shown(page(main), R.id.layout_tab_layout);
            for (int i = 0; i < tabs.getTabCount(); i++)
                if (tab.equals(String.valueOf(tabs.getTabAt(i).getText()))) tabs.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The group label loads asynchronously, so it is awaited before the group is opened and
        // the friend's row is tapped.
        waitUntil(group, () -> findLabel(page(main), group) != null);
        clickRow(main, group);
        return open(main, row(main, name), cls);
    }

    /** The group row opens the group list; the group picked there comes back to the screen. */
    private static void chooseGroup(Activity screen, View row, String group) {
        ChoiceGroupActivity groups = open(screen, row, ChoiceGroupActivity.class);
        waitUntil("the groups", () -> texts(page(groups)).contains(group));
        clickRow(groups, group);
        // The picked group returns to the calling screen through back().
        back(screen, groups);
    }

    /** The view opens the friend list; the friends picked there come back to the screen. */
    private static void pickFriends(Activity screen, View view, String... names) {
        click(view);
        // Opens the picker from the view, then uses the overload that picks the names.
        pickFriends(screen, ChoiceFriendsActivity.class, names);
    }

    private static void pickFriends(Activity screen, Class<ChoiceFriendsActivity> cls, String... names) {
        ChoiceFriendsActivity choose = started(screen, cls);
        // Names are tapped in the order given; a name with no row fails in row().
        for (String name : names) clickRow(choose, name);
        click(choose.findViewById(R.id.layout_btn_ok));
        back(screen, choose);
    }

    /** Taps the view, then types into the edit dialog it opens and confirms. */
    private static void typeInEditDialog(View view, String text) {
        click(view);
        // The input dialog is recognised by its text field.
        Dialog dialog = dialogWith(d -> d.findViewById(R.id.layout_et_group) != null);
        ((EditText) dialog.findViewById(R.id.layout_et_group)).setText(text);
        click(dialog.findViewById(R.id.layout_tv_ok));
    }

    /** Taps the view (null: the dialog is already up), then the text in the dialog it opens. */
    private static void clickInDialog(View view, String text) {
        if (view != null) click(view);
        // The text may sit in a child that is not clickable, so the walk climbs to the nearest
        // clickable ancestor.
        View item = findLabel(dialogWith(d -> findLabel(d.getWindow().getDecorView(), text) != null).getWindow().getDecorView(), text);
        while (!item.isClickable()) item = (View) item.getParent();
        click(item);
    }

    /** The dialog on screen that passes (progress dialogs of requests come and go meanwhile). */
    private static Dialog dialogWith(Predicate<Dialog> test) {
        waitUntil("the dialog", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && test.test(d)));
        // Several dialogs may match; reduce keeps the last one shown, which is the newest.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && test.test(d)).reduce((a, b) -> b).get();
    }

    /** Swipes the row open and taps its delete button. */
    private static void swipeDelete(Activity activity, String name) {
        View row = row(activity, name);
        // The row's parent is the swipe list, which opens the menu at the row's position before
        // the delete label in the row is tapped.
        SwipeMenuListView list = (SwipeMenuListView) row.getParent();
        list.smoothOpenMenu(list.getPositionForView(row));
        click(findLabel(row, activity.getString(R.string.str_delete)));
    }

    /** The screen that finished hands its result back to the one that started it. */
    private static void back(Activity caller, Activity finished) {
        waitUntil("the screen closes", finished::isFinishing);
        // The finished screen's own intent, result code and result intent are delivered to the
        // caller, as the system would do.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets a list screen load (it asks the server half a second after it opens) until it shows the text. */
    private static void waitForList(Activity activity, String text) {
        // Moving the looper clock by one second runs the load the list delays by half a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(text, () -> texts(page(activity)).contains(text));
    }

    /** Taps the item at position in the popup menu shown last. */
    private static void clickPopupItem(int position) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = listIn(popup.getContentView());
        // getChildAt counts laid-out rows only, so the position must be a visible row of the popup
        // list.
        list.performItemClick(list.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of a list that shows the text. */
    private static View row(Activity activity, String text) {
        return row(activity, text::equals);
    }

    private static View row(Activity activity, Predicate<String> text) {
        View view = findLabel(page(activity), text);
        assertNotNull("no row shows the text", view);
        // Climbs from the label until its parent is the list, so the view returned is the row the
        // adapter made.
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
        // Fires the item click with the row's position and adapter ID, then idles the looper so
        // its effects run.
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view with the id that is on screen (hidden tabs hold views with the same ids). */
    private static View shown(View v, int id) {
        return first(v, true, x -> x.getId() == id);
    }

    private static View findLabel(View v, String text) {
        return findLabel(v, text::equals);
    }

    /** The first shown text view (not an input) whose text passes. */
    private static View findLabel(View v, Predicate<String> text) {
        return first(v, true, x -> x instanceof TextView && !(x instanceof EditText)
                && text.test(((TextView) x).getText().toString()));
    }

    /** A PNG file holding a QR code of the text, made with the ZXing core. */
    private static File qrImage(String text) throws Exception {
        // Encodes a 300 by 300 matrix and paints set modules black and the rest white.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++)
            for (int x = 0; x < 300; x++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
        File file = File.createTempFile("qrcode", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    private static JsonObject friend(long owner, long other) {
        // Fails with owner and friend named when the row is absent.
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
        // fail throws, so the null that follows is never returned.
        fail("no request of " + owner + " about " + other);
        return null;
    }

    private static JsonObject group(String name) {
        for (JsonObject row : ClinicServer.records("friendGroups"))
            if (row.get("GroupName").getAsString().equals(name)) return row;
        fail("no group " + name);
        return null;
    }
}
