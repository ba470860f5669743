/*
 * Drives the app's schedule, system notice, QR card, invite, study record, quick reply and
 * settings screens under Robolectric the way a user would. Each step taps a view, waits on the
 * main looper until the next screen, dialog or toast appears, then checks the shown texts and the
 * records ClinicServer kept. Screens are chained: mine() logs in and shows the Mine tab,
 * settings() goes on from there, and open or next hand back the activity that the previous one
 * started. Private title-bar parts are reached by reflection through part(). Shadow activities
 * don't pass results back on their own, so tests feed an edit screen's result back with
 * receiveResult before checking the refreshed list.
 */
package com.syrezo.mxyyys;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.webkit.WebView;
import android.widget.TextView;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.controls.wheelview.BaseWheelView;
import com.ag.controls.wheelview.DateTimeWheelView;
import com.ag.common.dialog.CommonDialog;
import com.ag.common.update.download.DownLoadService;
import com.brabelor.library.ui.chat.BaseNewChatActivity.NewChatType;
import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.ui.usercenter.setting.AboutUSActivity;
import com.brabelor.library.ui.usercenter.setting.FeedbackActivity;
import com.brabelor.library.ui.usercenter.setting.QuickReplyActivity;
import com.brabelor.library.widgets.dialog.EditDialog;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.tw.evmeza.ui.usercenter.setting.QuickInputActivity;
import com.brabelor.library.widgets.dialog.AppUpdateDialog;
import com.tw.evmeza.ui.usercenter.setting.SettingActivity;
import com.brabelor.library.ui.usercenter.userinfo.SystemMessageActivity;
import com.brabelor.library.ui.usercenter.userinfo.UserCodeDialog;
import com.brabelor.library.widgets.dialog.DateTimeDialog;
import com.brabelor.library.ui.usercenter.userinfo.SystemMessageDetailActivity;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.index.MainActivity;
import com.tw.evmeza.ui.usercenter.schedule.ScheduleActivity;
import com.tw.evmeza.ui.usercenter.schedule.ScheduleAddActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import clinicserver.ClinicServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J54-J60: schedule, system notices, QR card, invite, study record, quick input, settings. */
public class GeneralJobsTest extends AppTestBase {

    /* ---- J54 my schedule ---- */

    @Test
    public void scheduleListsMyDayEventsAndAddsOne() {
        MainActivity main = mine();
        // The day-plan row on the Mine tab opens the schedule, and the list fills in only after
        // the server answers, hence the wait on one known title.
        ScheduleActivity schedule = open(main, main.findViewById(R.id.layout_day_plan), ScheduleActivity.class);
        waitUntil("the schedule", () -> texts(schedule.findViewById(R.id.layout_listview)).contains("科室例会"));
        List<String> shown = texts(schedule.findViewById(R.id.layout_listview));
        // Ranged entries show "start - end", an entry without an end shows one time, and an entry
        // that ends on a later day also shows the end date.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("09:00 - 11:30", "讨论三月门诊安排",
                "14:00", "王小明复诊", "19:00 - 03月16日 09:00", "中医内科学术会议")));
        // One of the server's schedule entries must not be listed for this day.
        assertFalse(shown.contains("心内科查房"));

        // The title bar's right image opens the empty add form.
        ScheduleAddActivity add = open(schedule, titleView(schedule, "mRightImage"), ScheduleAddActivity.class);
        ((EditText) add.findViewById(R.id.layout_et_schedule_subject)).setText("病例讨论");
        ((EditText) add.findViewById(R.id.layout_et_remark)).setText("带上检查报告");
        // Opens the date-time dialog and moves one wheel on, because the form rejects a start time
        // that is not later than now.
        click(add.findViewById(R.id.layout_start_date));
        pickLaterTime();
        // The start is read back from the form so that the stored BeginTime can be compared with
        // exactly what was shown.
        String start = ((TextView) add.findViewById(R.id.layout_tv_start_date)).getText().toString();
        click(titleView(add, "mRightText"));
        // The form finishes itself only after the save succeeds, so finishing marks the end of the
        // request.
        waitUntil("the save", add::isFinishing);
        // The server starts with four schedule records (the validation test checks that count), so
        // the new one sits at index 4.
        JsonObject stored = ClinicServer.records("schedules").get(4);
        assertEquals("病例讨论", stored.get("Title").getAsString());
        assertEquals(start, stored.get("BeginTime").getAsString());
        assertEquals("自定义", stored.get("SourceType").getAsString());
        // Without this hand-back the schedule screen would not learn of the save and would not
        // reload its list.
        shadowOf(schedule).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitUntil("the new entry", () -> texts(schedule.findViewById(R.id.layout_listview)).contains("带上检查报告"));
    }

    @Test
    public void returnVisitsAreReadOnlyOwnEntriesDeleteAndEmptyDaysSaySo() {
        MainActivity main = mine();
        ScheduleActivity schedule = open(main, main.findViewById(R.id.layout_day_plan), ScheduleActivity.class);
        ListView list = schedule.findViewById(R.id.layout_listview);
        waitUntil("the schedule", () -> texts(list).contains("王小明复诊"));
        // A return-visit row only explains where to change it, in a toast, and starts no screen.
        clickRow(list, "王小明复诊");
        assertEquals("如需修改复诊时间，请进入\n患者资料 - 随访设置 - 复诊提醒", lastToast());
        assertNull(shadowOf(schedule).peekNextStartedActivity());

        // An own entry opens the same form in edit mode, filled with its stored start.
        clickRow(list, "科室例会");
        ScheduleAddActivity edit = next(schedule, ScheduleAddActivity.class);
        assertEquals("2024-03-12 09:00", ((TextView) edit.findViewById(R.id.layout_tv_start_date)).getText().toString());
        click(edit.findViewById(R.id.layout_btn_delete));
        // The delete asks for confirmation; the confirm item is found by its text in the latest
        // dialog and tapped through its clickable ancestor.
        click(clickable(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除日程")));
        waitUntil("the delete", edit::isFinishing);
        // The deleted entry's record must be gone from the server, matched by its ID.
        assertTrue(ClinicServer.records("schedules").stream().noneMatch(r -> r.get("ID").getAsLong() == 40001));
        shadowOf(schedule).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitUntil("the row to go", () -> !texts(list).contains("科室例会"));

        // The calendar cell for today is found by its day-of-month number as text.
        String today = String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH));
        click(todayInCalendar(schedule.findViewById(R.id.calendarView), today));
        // The current day holds no entries in the server data, so the empty-view text appears and
        // the other day's entries leave the list.
        waitUntil("the day", () -> texts(schedule.findViewById(R.id.layout_null_data_view)).contains("暂无日程安排"));
        assertFalse(texts(list).contains("中医内科学术会议"));
    }

    @Test
    public void scheduleFormChecksTitleAndTimesBeforeSaving() {
        // Started directly, since the checks need no data from the list screen.
        ScheduleAddActivity add = start(ScheduleAddActivity.class);
        // Saving checks the title first, then whether a start time is set.
        click(titleView(add, "mRightText"));
        assertEquals("请输入日程主题", lastToast());
        ((EditText) add.findViewById(R.id.layout_et_schedule_subject)).setText("随访电话");
        click(titleView(add, "mRightText"));
        assertEquals("请设置开始时间", lastToast());

        click(add.findViewById(R.id.layout_start_date));
        // Confirming the dialog without moving a wheel keeps a time that is not later than now, so
        // the toast appears and the start field stays empty.
        click(shown(DateTimeDialog.class).findViewById(com.brabelor.library.R.id.layout_img_ok));
        assertEquals("开始时间必须大于当前时间", lastToast());
        assertEquals("", ((TextView) add.findViewById(R.id.layout_tv_start_date)).getText().toString());
        // The dialog is still shown after the rejection, so pickLaterTime can act on it.
        pickLaterTime();
        click(add.findViewById(R.id.layout_end_date));
        // The end dialog is confirmed unchanged, which gives an end that is not after the start,
        // and the save is refused.
        click(shown(DateTimeDialog.class).findViewById(com.brabelor.library.R.id.layout_img_ok));
        click(titleView(add, "mRightText"));
        assertEquals("结束时间必须大于开始时间", lastToast());
        assertFalse(add.isFinishing());
        // Still the server's starting four records: none of the failed saves reached it.
        assertEquals(4, ClinicServer.records("schedules").size());
    }

    /* ---- J55 system notices ---- */

    @Test
    public void systemNoticesOpenAndClearTheRedDot() {
        // A text message from the system sender is built with attributes and handed to the chat
        // manager as if it had arrived.
        MainActivity main = loginToMain();
        EMMessage notice = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        notice.addBody(new EMTextMessageBody("系统消息"));
        notice.setFrom("systemmessage");
        notice.setAttribute("a", "NoticeText");
        notice.setAttribute("d", "{\"rd\":[\"系统消息\"]}");
        EMClient.getInstance().chatManager().receiveMessage(notice);
        // Idling the main looper lets the receive listeners run before the Mine tab is drawn.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        showMine(main);
        // The red dot is a private field of the row view, reached through part().
        View dot = (View) part(main.findViewById(R.id.layout_system_message), "layout_img_red");
        assertEquals(View.VISIBLE, dot.getVisibility());

        SystemMessageActivity list = open(main, main.findViewById(R.id.layout_system_message), SystemMessageActivity.class);
        // The pull-to-refresh view wraps the ListView that holds the rows.
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.layout_listview)).getRefreshableView();
        // The notice list loads after a delay, so the looper clock is moved on first.
        pause();
        waitUntil("the notices", () -> texts(rows).contains("医师资质复核通知"));
        List<String> shown = texts(rows);
        // The three notices must appear in this fixed order.
        assertTrue(shown.toString(), shown.indexOf("问诊设置功能升级") < shown.indexOf("春节期间门诊安排")
                && shown.indexOf("春节期间门诊安排") < shown.indexOf("医师资质复核通知"));
        // Times are shown with dots between year, month and day.
        assertTrue(shown.contains("2024.03.05 09:30"));
        // Opening the list clears the dot on the Mine tab.
        assertNotEquals(View.VISIBLE, dot.getVisibility());

        clickRow(rows, "春节期间门诊安排");
        SystemMessageDetailActivity detail = next(list, SystemMessageDetailActivity.class);
        WebView page = detail.findViewById(R.id.layout_webView);
        // The detail page passes its HTML through loadDataWithBaseURL rather than a URL, so the
        // test waits until the shadow WebView has recorded such a call.
        waitUntil("the notice", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("请各位医生合理安排接诊时间"));
    }

    /* ---- J56 my QR card ---- */

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void qrCardShowsMyCodeAndCopiesMyNumber() throws Exception {
        // Native graphics mode gives bitmaps real pixels, which the QR decoding below needs.
        MainActivity main = mine();
        // The code icon becomes visible only once the profile header has loaded.
        waitUntil("my header", () -> main.findViewById(R.id.layout_img_code).getVisibility() == View.VISIBLE);
        // The tap goes to the icon's parent view.
        click((View) main.findViewById(R.id.layout_img_code).getParent());
        Dialog card = shown(UserCodeDialog.class);
        ImageView code = card.findViewById(R.id.layout_img_code);
        waitUntil("the QR image", () -> code.getDrawable() instanceof BitmapDrawable);
        Bitmap image = ((BitmapDrawable) code.getDrawable()).getBitmap();
        // Copies the bitmap's ARGB pixels row by row into one array of width times height ints,
        // the input format of ZXing's RGBLuminanceSource.
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        // HybridBinarizer turns the luminance into black and white, and QRCodeReader decodes the
        // code's text.
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
        // The code must hold an address that ends with the user's number.
        assertEquals("https://api.sample-clinic.example/qr/user/100001", decoded);
        // The account label joins the app-number string resource, a colon and the number.
        assertEquals(main.getString(R.string.str_number_app) + ":100001",
                ((TextView) card.findViewById(R.id.layout_tv_account)).getText().toString());

        // Copying puts only the bare number on the clipboard and closes the card.
        click(card.findViewById(R.id.layout_btn_copy));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("100001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(card.isShowing());
    }

    /* ---- J57 invite others ---- */

    @Test
    public void inviteOpensTheShareSheetWithMyInvitation() {
        MainActivity main = mine();
        click(main.findViewById(R.id.layout_invite_friends));
        waitUntil("the share sheet", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The share sheet offers exactly two targets, in this order.
        assertEquals(java.util.Arrays.asList("微信", "QQ"), shareTargets());
        // Picking the first target must end in the success toast.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitUntil("the share", () -> "分享成功".equals(lastToast()));
    }

    /* ---- J58 study record ---- */

    @Test
    public void studyRecordShowsMyPageAndSharesIt() throws Exception {
        MainActivity main = mine();
        click(main.findViewById(R.id.layout_study_record));
        // The page opens in a separately started web activity, so the test waits until a start is
        // recorded.
        waitUntil("the page", () -> shadowOf(main).peekNextStartedActivity() != null);
        WebViewActivity web = next(main, WebViewActivity.class);
        assertTrue(texts(web.findViewById(R.id.layout_title_view)).contains("学习记录"));
        String url = shadowOf((WebView) web.findViewById(R.id.layout_webView)).getLastLoadedUrl();
        // The page is served on the loopback address, so read() can fetch the same HTML over HTTP.
        assertTrue(url, url.startsWith("http://127.0.0.1:"));
        String page = read(url);
        // The page holds only the signed-in user's study entries and their total time, and no
        // other user's entry.
        assertTrue(page, page.contains("陈明的学习记录") && page.contains("失眠的中医调理") && page.contains("共35分钟"));
        assertFalse(page.contains("高血压合并糖尿病"));

        click(titleView(web, "mRightImage"));
        waitUntil("the share sheet", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Item 1 is the second share target of the sheet.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitUntil("the share", () -> "分享成功".equals(lastToast()));
        // The share is recorded on the server with the kind of object and the user's number as its
        // ID.
        JsonObject share = ClinicServer.records("shares").get(0);
        assertEquals("学习记录", share.get("ShareObject").getAsString());
        assertEquals(100001, share.get("ShareObjectID").getAsLong());
    }

    /* ---- J59 quick replies ---- */

    @Test
    public void quickRepliesAreEditedSavedAndOfferedInChat() {
        SettingActivity settings = settings();
        QuickInputActivity input = open(settings, settings.findViewById(R.id.layout_quick_input), QuickInputActivity.class);
        QuickReplyActivity replies = open(input, input.findViewById(R.id.layout_quick_reply), QuickReplyActivity.class);
        ListView rows = replies.findViewById(R.id.layout_listview);
        waitUntil("my replies", () -> texts(rows).contains("请详细描述一下您的症状。"));
        // Each pass opens the add dialog, types one phrase and confirms, so two new phrases join
        // the list.
        for (String phrase : new String[]{"请按时服药。", "一周后复诊。"}) {
            click(replies.findViewById(R.id.layout_add_reply));
            EditDialog edit = shown(EditDialog.class);
            ((EditText) edit.findViewById(R.id.layout_et_group)).setText(phrase);
            click(edit.findViewById(R.id.layout_tv_ok));
        }
        // Row 0 holds the greeting phrase, which the chat check below expects to be gone after
        // this delete.
        click(rows.getChildAt(0).findViewById(R.id.item_img_del));
        click(clickable(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), replies.getString(R.string.str_del_quick_reply))));
        // Leaving through the back image is what sends the list to the server.
        click(titleView(replies, "mLeftImage"));
        // The kept starting phrase plus the two new ones make three entries, stored as one JSON
        // array string.
        String saved = "[\"请详细描述一下您的症状。\",\"请按时服药。\",\"一周后复诊。\"]";
        // The server keeps the whole list in a single userConfigs record's Value.
        waitUntil("the save", () -> ClinicServer.records("userConfigs").stream().anyMatch(c -> saved.equals(c.get("Value").getAsString())));

        // Opens a one-to-one chat with a patient account, so the chat's input bar is built.
        NewChatActivity.showActivity(settings, NewChatType.SingleChat, "pat200001");
        NewChatActivity chat = next(settings, NewChatActivity.class);
        // The input bar's more button exists only once the chat layout is in place.
        waitUntil("the chat", () -> chat.findViewById(R.id.btn_more) != null);
        click(chat.findViewById(R.id.btn_more));
        // The more panel opens after a delay, so the looper clock is moved on before its item is
        // looked for.
        pause();
        click(clickable(find(chat.getWindow().getDecorView(), "快捷回复")));
        // The quick-reply dialog offers the saved phrases and not the deleted one.
        List<String> offered = texts(shown(CommonDialog.class).getWindow().getDecorView());
        assertTrue(offered.toString(), offered.containsAll(java.util.Arrays.asList("请按时服药。", "一周后复诊。")));
        assertFalse(offered.contains("您好，请问有什么可以帮您？"));
    }

    /* ---- J60 feedback, help, about, update, clear cache ---- */

    @Test
    public void feedbackIsSentAndHelpAndAboutShow() {
        SettingActivity settings = settings();
        FeedbackActivity feedback = open(settings, settings.findViewById(R.id.layout_feedback), FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.layout_et_content)).setText("希望增加夜间模式");
        click(feedback.findViewById(R.id.layout_btn_submit));
        // The feedback screen finishes once the server accepts the text.
        waitUntil("the answer", feedback::isFinishing);
        assertEquals("提交成功", lastToast());
        assertEquals("希望增加夜间模式", ClinicServer.records("comments").get(0).get("Content").getAsString());

        WebViewActivity help = open(settings, settings.findViewById(R.id.layout_help_center), WebViewActivity.class);
        assertTrue(texts(help.findViewById(R.id.layout_title_view)).contains("帮助中心"));
        // The help center loads a fixed page address, not HTML data.
        assertEquals("http://api.sample-clinic.example/help/index.html",
                shadowOf((WebView) help.findViewById(R.id.layout_webView)).getLastLoadedUrl());

        AboutUSActivity about = open(settings, settings.findViewById(R.id.layout_about_us), AboutUSActivity.class);
        // The about screen shows the app version read by the activity.
        assertEquals("V1.0", ((TextView) about.findViewById(R.id.layout_tv_version)).getText().toString());
    }

    @Test
    public void feedbackNeedsTextAndReportsAnExpiredSession() throws Exception {
        SettingActivity settings = settings();
        FeedbackActivity feedback = open(settings, settings.findViewById(R.id.layout_feedback), FeedbackActivity.class);
        EditText text = feedback.findViewById(R.id.layout_et_content);
        // Both empty text and text of only spaces count as no input.
        for (String typed : new String[]{"", "   "}) {
            // Clearing toasts stops one pass's toast from satisfying the next pass's wait.
            ShadowToast.reset();
            text.setText(typed);
            click(feedback.findViewById(R.id.layout_btn_submit));
            waitUntil("the check", () -> feedback.getString(R.string.str_please_input_advise).equals(lastToast()));
        }
        text.setText("希望增加夜间模式");
        // Resetting the server drops the login session, so the next submit is answered as signed
        // out.
        ClinicServer.reset();
        click(feedback.findViewById(R.id.layout_btn_submit));
        waitUntil("the answer", () -> "Not signed in, please log in again".equals(lastToast()));
        // A refused submit must store no comment.
        assertTrue(ClinicServer.records("comments").isEmpty());
    }

    @Test
    public void checkForUpdateDownloadsTheAnnouncedPackage() throws Exception {
        SettingActivity settings = settings();
        click(settings.findViewById(R.id.layout_check_update));
        // The shown-dialog list is checked first so that getLatestDialog is read only once some
        // dialog exists.
        waitUntil("the update dialog", () -> !ShadowDialog.getShownDialogs().isEmpty()
                && ShadowDialog.getLatestDialog() instanceof AppUpdateDialog);
        AppUpdateDialog dialog = shown(AppUpdateDialog.class);
        // The dialog lists the announced release notes.
        assertTrue(texts(dialog.getWindow().getDecorView()).toString().contains("新增日程提醒"));
        click(dialog.findViewById(R.id.layout_tv_update));

        Application app = settings.getApplication();
        // Other services can start too, so started services are skipped until the download
        // service's intent comes up.
        Intent download = shadowOf(app).getNextStartedService();
        while (!DownLoadService.class.getName().equals(download.getComponent().getClassName())) {
            download = shadowOf(app).getNextStartedService();
        }
        // Robolectric records service starts without running them, so the test builds the service
        // with that intent and calls startCommand itself.
        Robolectric.buildService(DownLoadService.class, download).create().startCommand(0, 1);
        waitUntil("the installer", () -> shadowOf(app).peekNextStartedActivity() != null);
        // After the download the service starts the package installer, marked by the APK MIME
        // type.
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
        // The saved package must equal, as text, what the server answers for that address.
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app-2.apk");
        assertEquals(read("http://api.sample-clinic.example/files/app-2.apk"),
                new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void clearCacheDeletesTheCachedFiles() throws Exception {
        SettingActivity settings = settings();
        // A file is put in the cache directory so the clear has something to delete.
        File cached = new File(settings.getCacheDir(), "page.tmp");
        Files.write(cached.toPath(), new byte[]{1, 2, 3});
        click(settings.findViewById(R.id.layout_clear_cache));
        waitUntil("the sheet", () -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        // The clear is confirmed by tapping the sheet's confirm text.
        click(clickable(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定")));
        assertEquals("清除成功", lastToast());
        assertFalse(cached.exists());
    }

    /* ---- helpers ---- */

    /** Logs in and shows the Mine tab. */
    private static MainActivity mine() {
        MainActivity main = loginToMain();
        showMine(main);
        return main;
    }

    private static SettingActivity settings() {
        MainActivity main = mine();
        // The settings screen opens from the Mine tab's settings row.
        return open(main, main.findViewById(R.id.layout_settting), SettingActivity.class);
    }

    private static void showMine(MainActivity main) {
        // The Mine tab is found by its label text and tapped through its clickable ancestor.
        click(clickable(find(main.getWindow().getDecorView(), main.getString(R.string.lib_main_tab_mine))));
        // The day-plan row exists only once the Mine tab's content is inflated.
        waitUntil("the Mine tab", () -> main.findViewById(R.id.layout_day_plan) != null);
    }

    /** A part of a screen's title bar (NormalTitleView's mRightImage, mRightText...). */
    private static View titleView(Activity activity, String name) {
        // Reads a private field of the screen's title view by name.
        return (View) part(activity.findViewById(R.id.layout_title_view), name);
    }

    /** A view's private part, e.g. the red dot of a row. */
    private static Object part(Object owner, String name) {
        try {
            // getDeclaredField looks only at the runtime class itself, so the name must be
            // declared there and not in a superclass.
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            // Wrapping the reflection error makes a missing or wrong field fail the test.
            throw new AssertionError(e);
        }
    }

    /** Lets a second pass, as a user waits (the lists load after a short delay). */
    private static void pause() {
        // idleFor moves the paused main looper's clock one second on and runs every post that
        // comes due in that time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** Taps the list row that shows this text. */
    private static void clickRow(ListView list, String text) {
        // Only rows laid out as children are searched, so a row scrolled out of view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(text)) {
                // The child view is mapped to its adapter position and item ID, which the list's
                // click listener receives.
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                // Idling runs whatever the click handler posts before the caller checks the
                // result.
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails with the texts of all shown rows to help find a wrong label.
        fail("no row " + text + " in " + texts(list));
    }

    /**
     * In the open date-time dialog, scrolls one wheel (hour, else day, else month) one step on,
     * as a finger does, and confirms: a time later than now.
     */
    private static void pickLaterTime() {
        Dialog dialog = shown(DateTimeDialog.class);
        DateTimeWheelView wheels = dialog.findViewById(com.brabelor.library.R.id.layout_wheelview);
        // Wheel children 3, 2 and 1 are tried in turn, and only the first that can move is moved.
        for (int i : new int[]{3, 2, 1}) {
            BaseWheelView wheel = (BaseWheelView) wheels.getChildAt(i);
            ViewGroup items = (ViewGroup) wheel.getChildAt(0);
            // A wheel moves only if the next index stays below its item count minus two; for
            // example, with 26 item views and index 22, 23 is less than 24, so it scrolls.
            if (wheel.getSeletedIndex() + 1 < items.getChildCount() - 2) {
                // Items share one height, so the first item's height gives the scroll offset of
                // any index.
                int h = items.getChildAt(0).getHeight();
                // Scrolling to index times height puts the next item in the selected slot, as a
                // drag would.
                wheel.scrollTo(0, (wheel.getSeletedIndex() + 1) * h);
                // A lifted finger makes the wheel settle and take the item at its scroll position
                // as selected.
                wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
                // The settling runs in delayed posts, so the looper clock is moved on before the
                // confirm.
                pause();
                // Stopping after one wheel gives a time one step past the current one on that
                // wheel.
                break;
            }
        }
        // Confirms the dialog with its OK image, whether or not a wheel could move.
        click(dialog.findViewById(com.brabelor.library.R.id.layout_img_ok));
    }

    private static List<String> shareTargets() {
        List<String> out = new java.util.ArrayList<>();
        // Copies the latest alert dialog's items as plain strings, in order.
        for (CharSequence item : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()) out.add(item.toString());
        return out;
    }

    /** The text a served address answers. */
    private static String read(String url) throws java.io.IOException {
        // try-with-resources closes the stream even if the read fails.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            // The whole body is read into bytes and decoded as UTF-8.
            return new String(com.google.common.io.ByteStreams.toByteArray(in), StandardCharsets.UTF_8);
        }
    }

    /** The selected day (today) of the calendar's shown week. */
    private static View todayInCalendar(View root, String day) {
        // A cell matches only if it is checked and shows the day number, so a same-numbered cell
        // that is not selected is skipped.
        return first(root, false, x -> x instanceof android.widget.CheckedTextView
                && ((android.widget.CheckedTextView) x).isChecked() && day.equals(((TextView) x).getText().toString()));
    }

    /** The view or its nearest ancestor that takes clicks. */
    private static View clickable(View view) {
        // A null view fails here as an assertion rather than deeper in the loop.
        assertNotNull(view);
        while (!view.isClickable()) view = (View) view.getParent();
        return view;
    }
}
