/*
 * Drives the doctor's profile screens end to end under Robolectric by tapping real views, then
 * checks both what the screens show and what the local ClinicServer recorded. Each test logs in
 * with the inherited helpers, walks from Mine or the user info screen into a sub-screen, and works
 * its dialogs, popups and list rows through the private helpers at the bottom. Those helpers find
 * targets by their shown text or view id, and they wait for dialogs and popups to appear because
 * much of the app's work arrives later on the main looper. Gallery is a fake media-store provider;
 * gallery() fills it before an album opens, and albumGrid waits until the album's grid holds every
 * photo plus the camera cell.
 */
package com.syrezo.mxyyys;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.normalview.NormalTitleView;
import com.ag.controls.pullrefreshview.PullToRefreshGridView;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.modules.album.AlbumCropActivity;
import com.brabelor.library.modules.album.ShowBigImageActivity;
import com.brabelor.library.ui.usercenter.userinfo.HonourCertiActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.widgets.PhotoGridView;
import com.google.gson.JsonObject;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.doctor.DoctorAuthWebActivity;
import com.tw.evmeza.ui.index.MainActivity;
import com.tw.evmeza.ui.usercenter.userinfo.DoctorAptitudeActivity;
import com.tw.evmeza.ui.usercenter.userinfo.DoctorAptitudeSuccessActivity;
import com.tw.evmeza.ui.usercenter.userinfo.SchoolAddActivity;
import com.tw.evmeza.ui.usercenter.userinfo.SchoolChooseActivity;
import com.tw.evmeza.ui.usercenter.userinfo.SchoolListActivity;
import com.tw.evmeza.ui.usercenter.userinfo.SchoolRecoveryActivity;
import com.tw.evmeza.ui.usercenter.userinfo.UserHeadActivity;
import com.tw.evmeza.ui.usercenter.userinfo.UserInfoActivity;
import com.tw.evmeza.ui.usercenter.userinfo.UserLoginActivity;
import com.tw.evmeza.ui.usercenter.userinfo.WorkAddActivity;
import com.tw.evmeza.ui.usercenter.userinfo.WorkChooseActivity;
import com.tw.evmeza.ui.usercenter.userinfo.WorkHandAddActivity;
import com.tw.evmeza.ui.usercenter.userinfo.WorkListActivity;
import com.tw.evmeza.ui.usercenter.userinfo.disease.SearchDiseasesActivity;
import com.tw.evmeza.ui.usercenter.userinfo.disease.SpecializesDiseaseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import clinicserver.ClinicServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J41-J43: the doctor's profile. */
public class ProfileJobsTest extends AppTestBase {

    /** J41: nickname (EditDialog, not empty) and sex (AppDialog) are saved and shown. */
    @Test
    public void nicknameAndSexAreSaved() {
        // Tapping the nickname row opens the edit dialog that typeInDialog finds by its text
        // field.
        UserInfoActivity info = userInfo(loginToMain());
        click(info.findViewById(R.id.layout_nick));
        // An empty name must be refused with a toast. The second typeInDialog call then has to
        // find a showing edit dialog again, so the refusal must leave the dialog open.
        typeInDialog("");
        assertEquals("不能为空，请输入", lastToast());
        typeInDialog("明医生");
        NormalTextImageRightView nick = info.findViewById(R.id.layout_nick);
        // The row is not updated by the tap itself, so the test polls until it shows the new name.
        waitUntil("the new nickname", () -> "明医生".equals(nick.getRightValue()));
        // The target label is read from the app's own sex list at index 1, so the test hard-codes
        // no label and can tap the dialog by that same text.
        String female = DataHelper.getInstance().getSexList().get(1).getValue();
        click(info.findViewById(R.id.layout_sex));
        tapInDialog(female);
        NormalTextImageRightView sex = info.findViewById(R.id.layout_sex);
        waitUntil("the new sex", () -> female.equals(sex.getRightValue()));
        // The server's first user record must hold the same label, which proves the choice was
        // sent and not only shown.
        assertEquals(female, ClinicServer.records("users").get(0).get("Sex").getAsString());
    }

    /** J41: Mine avatar › 更换 › album › crop › 使用: the cropped photo is uploaded as the head. */
    @Test
    public void headImageIsPickedCroppedAndUploaded() throws Exception {
        // gallery must run before the album opens, because it registers the provider that the
        // album queries. The one photo it makes ends up at grid position 1, behind the camera
        // cell.
        File photo = gallery(1)[0];
        MainActivity main = mine(loginToMain());
        click(main.findViewById(R.id.layout_top).findViewById(R.id.layout_img_head));
        // started hands back the screen that the tap launched, so later steps can reach its views.
        UserHeadActivity head = started(main, UserHeadActivity.class);
        click(head.findViewById(R.id.layout_btn_change));
        AlbumActivity album = next(head, AlbumActivity.class);
        GridView grid = albumGrid(album);
        // Position 0 is the camera cell, so the first gallery photo is item 1. Its adapter item is
        // the file path that the provider returned.
        assertEquals(photo.getPath(), grid.getAdapter().getItem(1));
        grid.performItemClick(null, 1, 1);
        AlbumCropActivity crop = next(album, AlbumCropActivity.class);
        ImageView cropView = crop.findViewById(R.id.cropImageView);
        // The crop view loads the photo later, so the test waits for a BitmapDrawable before it
        // taps 使用.
        waitUntil("the photo to crop", () -> cropView.getDrawable() instanceof BitmapDrawable);
        clickAnyText(crop.findViewById(R.id.layout_title_view), crop.getString(R.string.str_use));
        // The crop screen finishing is the sign that its result is ready to be passed back.
        waitUntil("the cropped photo", crop::isFinishing);
        // handBack passes each finished screen's result to the screen below it: crop to album
        // first, then album to the head screen. This follows the order in which they were opened.
        handBack(crop, album);
        handBack(album, head);
        // The upload completes later. The head screen's result code reaching 118 is the only
        // signal the test waits on.
        waitUntil("the upload", () -> shadowOf(head).getResultCode() == 118);
        String url = DataHelper.getInstance().getDoctorInfo().getHeadPortrait();
        // The loopback prefix shows that the URL points at the local test server. The same URL
        // must land in both the doctor info and the base user info.
        assertTrue(url, url.startsWith("http://127.0.0.1:"));
        assertEquals(url, DataHelper.getInstance().getUserBaseInfo().getHeadPortrait());
        // Fetching the URL with no proxy and getting 200 proves the file really sits on the
        // server, not just that a string was stored.
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(url).openConnection(java.net.Proxy.NO_PROXY)).getResponseCode());
    }

    /** J41 rule: the album left at once, while it still reads the gallery, closes without an error. */
    @Test
    public void albumLeftWhileReadingClosesCleanly() throws Exception {
        // One photo is enough; the test only needs a gallery read that has not yet been delivered.
        gallery(1);
        MainActivity main = mine(loginToMain());
        click(main.findViewById(R.id.layout_top).findViewById(R.id.layout_img_head));
        UserHeadActivity head = started(main, UserHeadActivity.class);
        click(head.findViewById(R.id.layout_btn_change));
        // opened and left without the main looper running, so the gallery read is not yet delivered
        ActivityController<AlbumActivity> album = Robolectric.buildActivity(AlbumActivity.class, shadowOf(head).getNextStartedActivity()).create().start().resume();
        // The album is built by hand from the intent the head screen started, so its lifecycle can
        // be stepped one call at a time. Tapping back while the read is still pending must finish
        // it.
        album.get().findViewById(R.id.layout_img_back).performClick();
        assertTrue(album.get().isFinishing());
        // The case under test is that the album is destroyed before the looper runs, so any
        // gallery result now arrives at a screen that is gone.
        album.pause().stop().destroy();
        // The toast count is taken before settle, so an error toast raised by the late read shows
        // up as a difference. lastToast is passed as the failure message, so a stray toast is
        // named.
        int toasts = ShadowToast.shownToastCount();
        settle();
        assertEquals(lastToast(), toasts, ShadowToast.shownToastCount());
    }

    /** J41: specialities: two common diseases added on the search screen are saved as tags. */
    @Test
    public void specialitiesAreAddedFromTheSearch() {
        UserInfoActivity info = userInfo(loginToMain());
        // open taps the row and returns the speciality screen it started.
        SpecializesDiseaseActivity spec = open(info, R.id.layout_disease, SpecializesDiseaseActivity.class);
        View selected = spec.findViewById(R.id.layout_tagFlow_selected);
        // The seed data gives this doctor two specialities in this order, and later assertions
        // build on them.
        assertEquals(Arrays.asList("失眠", "慢性胃炎"), texts(selected));
        SearchDiseasesActivity search = open(spec, R.id.layout_tv_diseases_more, SearchDiseasesActivity.class);
        // Each disease text is found in the search list. Its row's state button, a sibling under
        // the same parent, is then tapped to add that disease.
        for (String disease : new String[]{"高血压", "偏头痛"})
            click(((View) findAny(search.findViewById(R.id.layout_listView), disease).getParent()).findViewById(R.id.item_tv_state));
        // The selected flow on the speciality screen changes while the search screen is still on
        // top. Additions are appended in the order they were tapped.
        assertEquals(Arrays.asList("失眠", "慢性胃炎", "高血压", "偏头痛"), texts(selected));
        // The save is only awaited after leaving through the title bar's first child, so that exit
        // is the step that has to send the list.
        titleBack(spec);
        waitUntil("the saved specialities", () -> doctor(0).get("SpecialtyDiseases").getAsJsonArray().size() == 4);
        // Index 3 holding the last tag added shows that order is kept: the two seeded tags first,
        // then the two additions.
        assertEquals("偏头痛", doctor(0).get("SpecialtyDiseases").getAsJsonArray().get(3).getAsString());
    }

    /** J41 rule: a marked speciality dropped in the common list takes its mark along; the tags left are unmarked. */
    @Test
    public void droppedSpecialityTakesItsMarkAlong() {
        UserInfoActivity info = userInfo(loginToMain());
        SpecializesDiseaseActivity spec = open(info, R.id.layout_disease, SpecializesDiseaseActivity.class);
        ViewGroup selected = spec.findViewById(R.id.layout_tagFlow_selected);
        // Tapping a selected tag marks it, which shows as the " x" suffix, rather than removing
        // it.
        clickText(selected, "失眠");
        assertEquals(Arrays.asList("失眠 x", "慢性胃炎"), texts(selected));
        // Tapping the same disease in the common list deselects it, and the marked tag must leave
        // with it.
        clickText(spec.findViewById(R.id.layout_tagFlow_normal), "失眠");
        assertEquals(Arrays.asList("慢性胃炎"), texts(selected));
        // The remaining tag must not inherit the mark: its text has no suffix, and its view is not
        // selected.
        assertFalse("慢性胃炎 shows as selected", selected.getChildAt(0).isSelected());
    }

    /** J41: a second disease search also finds tags that the first search left out. */
    @Test
    public void aSecondDiseaseSearchFindsTagsTheFirstLeftOut() {
        UserInfoActivity info = userInfo(loginToMain());
        SpecializesDiseaseActivity spec = open(info, R.id.layout_disease, SpecializesDiseaseActivity.class);
        SearchDiseasesActivity search = open(spec, R.id.layout_tv_diseases_more, SearchDiseasesActivity.class);
        ListView all = search.findViewById(R.id.layout_listView);
        ListView keywords = search.findViewById(R.id.layout_listView_keyword);
        EditText box = search.findViewById(R.id.layout_et_search);
        // The first search narrows the full list to the first keyword.
        box.setText("高血压");
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // Typing the second keyword fills the suggestion list with one match before any search is
        // sent.
        box.setText("偏头痛");
        assertEquals(1, keywords.getAdapter().getCount());
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // After the second search the full list holds only the second disease. So the search was
        // run against the whole list, not against what the first search left.
        assertEquals(1, all.getAdapter().getCount());
        assertEquals("偏头痛", all.getAdapter().getItem(0));
    }

    /** J41: honours: two photos are uploaded (a third is refused: two at a time), one deleted. */
    @Test
    public void honoursAreUploadedAndDeleted() throws Exception {
        // Three photos are made, one more than the album allows, so the third tap reaches the
        // limit.
        gallery(3);
        HonourCertiActivity honours = open(userInfo(loginToMain()), R.id.layout_honour, HonourCertiActivity.class);
        clickAnyText(honours.findViewById(R.id.layout_title_view), honours.getString(R.string.str_upload));
        AlbumActivity album = next(honours, AlbumActivity.class);
        GridView grid = albumGrid(album);
        // Positions 1 to 3 are the photos behind the camera cell. The third selection is refused
        // with the toast checked next.
        for (int i = 1; i <= 3; i++) grid.performItemClick(grid.getChildAt(i), i, i);
        assertEquals("选择图片不能大于2张", lastToast());
        // Sending returns the two chosen photos to the honours screen through handBack.
        click(album.findViewById(R.id.layout_send));
        handBack(album, honours);
        GridView shown = ((PullToRefreshGridView) honours.findViewById(R.id.layout_gridView)).getRefreshableView();
        // The shown grid reaching two cells is the only sign that both certificates are in.
        waitUntil("the certificates", () -> shown.getAdapter().getCount() == 2);
        // Tapping the first certificate opens the full-size viewer, which holds the delete button.
        shown.performItemClick(shown.getChildAt(0), 0, 0);
        ShowBigImageActivity viewer = started(honours, ShowBigImageActivity.class);
        click(viewer.findViewById(R.id.layout_img_del));
        tapInDialog("删除图片");
        // The viewer is left with a back key event rather than a view tap. Its result is then
        // handed to the honours screen, which must drop to one cell.
        viewer.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        handBack(viewer, honours);
        waitUntil("the deletion", () -> shown.getAdapter().getCount() == 1);
        // Both the honours table and the doctor's counter must drop to one. This shows the delete
        // reached the server and the count followed it.
        assertEquals(1, ClinicServer.records("honors").size());
        assertEquals(1, doctor(0).get("HonorCertificateCount").getAsInt());
    }

    /** J42: a unit searched by name is added with its department (a unit is required); one deleted. */
    @Test
    public void workEntriesAreAddedAndDeleted() {
        // The seed data holds two work entries for this doctor, and the test waits for them by
        // name.
        WorkListActivity works = open(userInfo(loginToMain()), R.id.layout_work_institute, WorkListActivity.class);
        waitFor("the work list", () -> names(works).equals(Arrays.asList("北京市朝阳区中医医院", "北京市朝阳医院")));
        clickAnyText(works.findViewById(R.id.layout_title_view), works.getString(R.string.str_add));
        WorkAddActivity add = next(works, WorkAddActivity.class);
        // Saving with no unit chosen must be refused with a toast before anything else is filled
        // in.
        clickAnyText(add.findViewById(R.id.layout_title_view), add.getString(R.string.str_save));
        toast("请先选择工作单位");
        WorkChooseActivity choose = open(add, R.id.layout_institution, WorkChooseActivity.class);
        // The directory search popup must narrow the list to the single unit matching the keyword.
        search(choose, "西城");
        waitFor("the found unit", () -> names(choose).equals(Arrays.asList("北京市西城区人民医院")));
        clickListRow(listOf(choose), "北京市西城区人民医院");
        // The picked unit goes back to the add screen through handBack.
        handBack(choose, add);
        click(add.findViewById(R.id.layout_department));
        // The department is typed into the same edit dialog helper used for the nickname.
        typeInDialog("心内科");
        clickAnyText(add.findViewById(R.id.layout_title_view), add.getString(R.string.str_save));
        // The add screen finishing is the sign that the save succeeded.
        waitUntil("the saved unit", add::isFinishing);
        handBack(add, works);
        waitFor("the new entry", () -> names(works).contains("北京市西城区人民医院"));
        // The delete button sits two parents above the name's text view, inside the same row.
        click(((View) findAny(listOf(works), "北京市朝阳医院").getParent().getParent()).findViewById(R.id.item_img_del));
        tapInDialog(works.getString(R.string.str_delete_OK));
        waitUntil("the deletion", () -> !names(works).contains("北京市朝阳医院"));
        // The kept record must carry the typed department and the area id string of the unit that
        // was chosen.
        JsonObject saved = ClinicServer.records("workHistories").get(0);
        assertEquals(1, ClinicServer.records("workHistories").size());
        assertEquals("心内科", saved.get("Department").getAsString());
        assertEquals("110000,110100,110102", saved.get("Areas").getAsString());
    }

    /** J42: a school picked by area, with degree (asked for first), year and major, is added. */
    @Test
    public void schoolIsAddedWithItsDetails() {
        // The seed data holds one school for this doctor.
        SchoolListActivity schools = open(userInfo(loginToMain()), R.id.layout_school, SchoolListActivity.class);
        waitFor("the school list", () -> names(schools).equals(Arrays.asList("北京中医药大学")));
        clickAnyText(schools.findViewById(R.id.layout_title_view), schools.getString(R.string.str_add));
        SchoolAddActivity add = next(schools, SchoolAddActivity.class);
        // Saving first must ask for the degree, the first field the form checks.
        clickAnyText(add.findViewById(R.id.layout_title_view), add.getString(R.string.str_save));
        toast(add.getString(R.string.str_please_choice_education_type));
        // The degree to pick is read from the app's education list at index 1, so the dialog can
        // be tapped by the same label.
        String degree = DataHelper.getInstance().getEducationList().get(1).getValue();
        click(add.findViewById(R.id.layout_education_type));
        tapInDialog(degree);
        SchoolChooseActivity choose = open(add, R.id.layout_school_choose, SchoolChooseActivity.class);
        click(choose.findViewById(R.id.layout_area));
        // This picks province 0, city 0 and district 1. The same positions give the area id string
        // checked on the saved record.
        pickArea(0, 0, 1);
        waitFor("the schools of the area", () -> names(choose).equals(Arrays.asList("首都医科大学")));
        clickListRow(listOf(choose), "首都医科大学");
        handBack(choose, add);
        click(add.findViewById(R.id.layout_graduate_year));
        // The year dialog is found by its OK image and confirmed without scrolling, so the
        // dialog's starting year is what gets saved.
        click(dialogWhere(d -> d.findViewById(R.id.layout_img_ok) != null).findViewById(R.id.layout_img_ok));
        click(add.findViewById(R.id.layout_specialty_class));
        typeInDialog("临床医学");
        clickAnyText(add.findViewById(R.id.layout_title_view), add.getString(R.string.str_save));
        waitUntil("the saved school", add::isFinishing);
        handBack(add, schools);
        waitFor("the new school", () -> names(schools).contains("首都医科大学"));
        // The new school is read as the second record, after the seeded one.
        JsonObject saved = ClinicServer.records("userSchools").get(1);
        assertEquals(degree, saved.get("Degrees").getAsString());
        assertEquals("110000,110100,110102", saved.get("Areas").getAsString());
        // No year was scrolled to, so the current calendar year is expected.
        assertEquals(String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)), saved.get("GraduationYear").getAsString());
        assertEquals("临床医学", saved.get("Major").getAsString());
    }

    /** J42: 纠错 in the unit directory: the area is asked for, then the missing unit is sent. */
    @Test
    public void missingUnitIsReported() {
        // Passing 0 makes open tap the title bar's add text instead of a view id.
        WorkAddActivity add = open(open(userInfo(loginToMain()), R.id.layout_work_institute, WorkListActivity.class), 0, WorkAddActivity.class);
        WorkChooseActivity choose = open(add, R.id.layout_institution, WorkChooseActivity.class);
        // 纠错 is found by its text in the title bar, and tapping it starts the report screen.
        clickAnyText(choose.findViewById(R.id.layout_title_view), "纠错");
        SchoolRecoveryActivity recovery = started(choose, SchoolRecoveryActivity.class);
        // The report screen's title must name a unit, since it was opened from the unit directory.
        assertTrue(texts(recovery.findViewById(R.id.layout_title_view)).contains("单位纠错"));
        ((EditText) recovery.findViewById(R.id.layout_et_content)).setText("北京市西城区社区卫生服务中心");
        clickAnyText(recovery.findViewById(R.id.layout_title_view), recovery.getString(R.string.str_submit));
        // Submitting with only the name filled in is refused with the area prompt first.
        assertEquals("请选择所在地区", lastToast());
        click(recovery.findViewById(R.id.laout_area));
        pickArea(0, 0, 1);
        clickAnyText(recovery.findViewById(R.id.layout_title_view), recovery.getString(R.string.str_submit));
        waitUntil("the report", recovery::isFinishing);
        // The report record must carry its type, the typed name, and the area ids from the picked
        // positions.
        JsonObject report = ClinicServer.records("repairs").get(0);
        assertEquals("单位", report.get("Type").getAsString());
        assertEquals("北京市西城区社区卫生服务中心", report.get("Name").getAsString());
        assertEquals("110000,110100,110102", report.get("Areas").getAsString());
    }

    /** J42: the hand entry screen (nothing opens it) asks for the area first, then hands the unit back. */
    @Test
    public void handEnteredUnitIsHandedBack() {
        loginToMain();
        // start builds the screen on its own, after login has set up the session.
        WorkHandAddActivity hand = start(WorkHandAddActivity.class);
        ((EditText) hand.findViewById(R.id.layout_et_name)).setText("北京市西城区社区卫生服务中心");
        clickAnyText(hand.findViewById(R.id.layout_title_view), hand.getString(R.string.str_ok));
        assertEquals(hand.getString(R.string.str_please_choice_area), lastToast());
        click(hand.findViewById(R.id.layout_area));
        pickArea(0, 0, 1);
        clickAnyText(hand.findViewById(R.id.layout_title_view), hand.getString(R.string.str_ok));
        // On OK the screen finishes with result code 111 and returns the picked area ids in the
        // ids extra. These are the same ids the other tests get for positions 0, 0, 1.
        assertEquals(111, shadowOf(hand).getResultCode());
        assertEquals("110000,110100,110102", shadowOf(hand).getResultIntent().getStringExtra("ids"));
    }

    /** J42: back from a city's districts to another province, then close: the list closes without an area. */
    @Test
    public void areaListClosesAfterGoingBackToAnotherProvince() {
        loginToMain();
        WorkHandAddActivity hand = start(WorkHandAddActivity.class);
        click(hand.findViewById(R.id.layout_area));
        // Picking province 2 and then city 1 leaves the popup on that city's districts.
        pickArea(2, 1);
        View areas = popup().getContentView();
        // Two backs climb from districts to cities, then from cities to provinces.
        click(areas.findViewById(R.id.layout_img_back));
        click(areas.findViewById(R.id.layout_img_back));
        // A different province is then picked, which shows its cities without completing an area.
        pickArea(0);
        // Closing at this point must hide the popup and leave no area chosen, so OK is refused
        // with the area prompt.
        click(areas.findViewById(R.id.layout_img_close));
        assertFalse(popup().isShowing());
        clickAnyText(hand.findViewById(R.id.layout_title_view), hand.getString(R.string.str_ok));
        assertEquals(hand.getString(R.string.str_please_choice_area), lastToast());
    }

    /**
     * J43: an uncertified doctor fills the form from the Mine header (name first, unit,
     * department, title, two credential photos); it goes for review and Mine shows 审核中.
     */
    @Test
    public void certificationIsSubmittedForReview() throws Exception {
        // Two photos are made, exactly the number of credentials submitted.
        gallery(2);
        // This account is an uncertified doctor who is shown the certification reminder, which
        // loginPastReminder dismisses.
        MainActivity main = mine(loginPastReminder("13800031002", "zhao31002"));
        NormalTextImageRightView state = main.findViewById(R.id.layout_doctor);
        // The state row is filled in later. 未完善 is the starting state that the test expects to
        // change.
        waitUntil("the state", () -> "未完善".equals(state.getRightValue()));
        click(main.findViewById(R.id.layout_top).findViewById(R.id.layout_user_info));
        DoctorAptitudeActivity form = started(main, DoctorAptitudeActivity.class);
        View title = form.findViewById(R.id.layout_title_view);
        // Submitting the empty form must be refused with the real-name prompt, the first field
        // checked.
        clickAnyText(title, form.getString(R.string.str_submit));
        assertEquals("请填写真实姓名", lastToast());
        click(form.findViewById(R.id.layout_truename));
        typeInDialog("赵敏");
        WorkChooseActivity unit = open(form, R.id.layout_institute, WorkChooseActivity.class);
        search(unit, "中医医院");
        waitFor("the unit", () -> names(unit).equals(Arrays.asList("北京市朝阳区中医医院")));
        clickListRow(listOf(unit), "北京市朝阳区中医医院");
        handBack(unit, form);
        click(form.findViewById(R.id.layout_department));
        // The department popup fills later, so the test waits until a 内科 row is shown. Then the
        // first column and the second column are tapped in turn.
        waitFor("the departments", () -> popup() != null && popup().isShowing() && findAny(popup().getContentView(), "内科") != null);
        clickListRow(popup().getContentView().findViewById(R.id.listview_province), "内科");
        clickListRow(popup().getContentView().findViewById(R.id.listview_city), "消化内科");
        click(form.findViewById(R.id.layout_professor));
        // The title dialog is found by the text it shows. The choice is confirmed with its title
        // bar's right image.
        Dialog titles = dialogWhere(d -> findAny(d.getWindow().getDecorView(), "主治医师") != null);
        clickListRow(titles.getWindow().getDecorView(), "主治医师");
        click(((NormalTitleView) titles.findViewById(R.id.layout_title_view)).getRightImageView());
        // The tappable grid is the first child of the PhotoGridView, and its cell 0 starts the
        // album.
        GridView photos = (GridView) ((ViewGroup) form.findViewById(R.id.layout_gridview)).getChildAt(0);
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        AlbumActivity album = next(form, AlbumActivity.class);
        GridView grid = albumGrid(album);
        for (int i = 1; i <= 2; i++) grid.performItemClick(grid.getChildAt(i), i, i);
        click(album.findViewById(R.id.layout_send));
        handBack(album, form);
        // The form's photo list reaching two means both credentials were uploaded before the
        // submit.
        waitUntil("the uploaded credentials", () -> ((PhotoGridView) form.findViewById(R.id.layout_gridview)).getPhotoList().size() == 2);
        clickAnyText(title, form.getString(R.string.str_submit));
        started(form, DoctorAptitudeSuccessActivity.class);
        // The newly certified doctor is taken as the last doctor record on the server.
        JsonObject doctor = doctor(ClinicServer.records("doctors").size() - 1);
        assertEquals("审核中", doctor.get("State").getAsString());
        assertEquals("消化内科", doctor.get("LicensedScope").getAsString());
        assertEquals("主治医师", doctor.get("ProfessionalTitles").getAsString());
        assertEquals("北京市朝阳区中医医院", doctor.get("LicensedPlace").getAsString());
        assertEquals(2, doctor.get("Credentials").getAsJsonArray().size());
        // The state row read at the start must now show 审核中 without Mine being reopened.
        assertEquals("审核中", state.getRightValue());
    }

    /** J43: Mine › 医师资质 opens the qualification page signed with the session; its link opens the form. */
    @Test
    public void qualificationPageLinksToTheForm() {
        MainActivity main = mine(loginPastReminder("13800031002", "zhao31002"));
        // Waiting for the state row means the doctor info has loaded before the page is opened.
        waitUntil("the state", () -> "未完善".equals(((NormalTextImageRightView) main.findViewById(R.id.layout_doctor)).getRightValue()));
        DoctorAuthWebActivity page = open(main, R.id.layout_doctor, DoctorAuthWebActivity.class);
        WebView web = page.findViewById(R.id.layout_webView);
        String url = "http://api.sample-clinic.example/Pages/DoctorAuth.html";
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The session token must be set as a cookie for the page URL, so the page request is
        // signed.
        assertTrue(CookieManager.getInstance().getCookie(url).contains("token=" + DataHelper.getInstance().getToken()));
        // A link whose scheme is mWXAppId and whose host is aptitude must be taken over by the
        // client instead of loaded. The next step checks that it starts the form.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, BaseApplication.getInstance().mWXAppId + "://aptitude"));
        next(page, DoctorAptitudeActivity.class);
    }

    /* ---- helpers ---- */

    /** Logs in; the reminder to get certified that a new doctor gets is put off. */
    private static MainActivity loginPastReminder(String mobile, String password) {
        // openLogin and typeLogin come from the base class. The reminder is dismissed by tapping
        // its 以后再说 text.
        UserLoginActivity login = openLogin();
        typeLogin(login, mobile, password);
        MainActivity main = started(login, MainActivity.class);
        tapInDialog("以后再说");
        return main;
    }

    private static MainActivity mine(MainActivity main) {
        // Tag 3 selects the tab. The same activity is handed back, so callers keep using it.
        click(main.findViewById(R.id.layout_navigation_view).findViewWithTag(3));
        return main;
    }

    /** Taps the view (0: the title bar's 添加) and gives the screen it opens. */
    private static <T extends Activity> T open(Activity from, int view, Class<T> cls) {
        if (view == 0) clickAnyText(from.findViewById(R.id.layout_title_view), from.getString(R.string.str_add));
        else click(from.findViewById(view));
        // Both branches end the same way: the screen the tap launched is returned as the requested
        // class.
        return started(from, cls);
    }

    /**
     * The title bar's first child is tapped as the way back.
     */
    private static void titleBack(Activity screen) {
        ViewGroup title = screen.findViewById(R.id.layout_title_view);
        click(title.getChildAt(0));
    }

    /** The last shown dialog that is still showing and passes the test. */
    private static Dialog dialogWhere(Predicate<Dialog> test) {
        // A one-cell array lets the lambda store the match, since a captured local must be
        // effectively final.
        Dialog[] found = new Dialog[1];
        waitUntil("the dialog", () -> {
            // Each pass scans every dialog shown so far and keeps overwriting the match, so the
            // last showing match wins. Dialogs that have closed are skipped.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && test.test(d)) found[0] = d;
            return found[0] != null;
        });
        return found[0];
    }

    private static void tapInDialog(String text) {
        // The dialog chosen is the showing one that contains the text; that same text is then
        // tapped inside it.
        clickAnyText(dialogWhere(d -> findAny(d.getWindow().getDecorView(), text) != null).getWindow().getDecorView(), text);
    }

    /** Types into the shown EditDialog and taps OK. */
    private static void typeInDialog(String text) {
        // The edit dialog is told apart from other dialogs by its text field id.
        Dialog edit = dialogWhere(d -> d.findViewById(R.id.layout_et_group) != null);
        ((EditText) edit.findViewById(R.id.layout_et_group)).setText(text);
        click(edit.findViewById(R.id.layout_tv_ok));
    }

    /** Taps the shown text (or the clickable view holding it). */
    private static void clickAnyText(View root, String text) {
        // From the view holding the text, the loop below climbs to the first clickable ancestor,
        // because a row or button often takes the tap rather than the label.
        View v = findAny(root, text);
        assertNotNull("no " + text + " shown", v);
        while (!v.isClickable()) v = (View) v.getParent();
        click(v);
    }

    private static PopupWindow popup() {
        // Robolectric keeps the latest popup on the application's shadow. It is null before any
        // popup has shown, which is why callers check for null.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Searches a directory screen (unit or school) by name. */
    private static void search(Activity choose, String name) {
        // The same search button id serves both the unit directory and the school directory.
        click(choose.findViewById(R.id.layout_school_search));
        // The search box lives in a popup that appears later.
        waitUntil("the search box", () -> popup() != null && popup().isShowing());
        ((EditText) popup().getContentView().findViewById(R.id.layout_et_search)).setText(name);
        click(popup().getContentView().findViewById(R.id.layout_tv_search));
    }

    /** Picks province, city and district (by position) in the area popup. */
    private static void pickArea(int... positions) {
        // The popup showing must be the area popup, which is recognised by its province list.
        waitFor("the area popup", () -> popup() != null && popup().isShowing() && popup().getContentView().findViewById(R.id.listview_province) != null);
        View areas = popup().getContentView();
        // Positions index these levels in order, so passing one or two positions stops part way
        // and leaves the lower levels untouched.
        int[] levels = {R.id.listview_province, R.id.listview_city, R.id.listview_area};
        for (int level = 0; level < positions.length; level++) {
            ListView list = areas.findViewById(levels[level]);
            // A level's list only shows rows after the level above it has been picked.
            waitFor("the area list " + level, () -> list.isShown() && list.getChildCount() > 0);
            // getChildAt only reaches laid-out rows, so each position must be within the rows that
            // are visible.
            list.performItemClick(list.getChildAt(positions[level]), positions[level], positions[level]);
            // Idling the main looper runs the work the pick posted, so the next level can fill.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static ListView listOf(Activity screen) {
        // The directory and list screens share one pull-to-refresh id, and its inner ListView is
        // what holds the rows.
        return ((PullToRefreshListView) screen.findViewById(R.id.layout_listview)).getRefreshableView();
    }

    /** The names shown in a list screen's rows. */
    private static List<String> names(Activity screen) {
        List<String> out = new ArrayList<>();
        ListView list = listOf(screen);
        // Laid-out child views are read rather than the adapter, so rows scrolled off screen are
        // not counted.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.item_tv_name);
            // Children without a name view are skipped.
            if (name != null) out.add(name.getText().toString());
        }
        return out;
    }

    /** Taps the list row showing the text. */
    private static void clickListRow(View root, String text) {
        // Climbing from the text view to the ListView's direct child gives the row itself, so its
        // position can be resolved.
        View row = findAny(root, text);
        while (!(row.getParent() instanceof ListView)) row = (View) row.getParent();
        ListView list = (ListView) row.getParent();
        // getPositionForView maps the row to its adapter position, which takes scrolling and
        // headers into account.
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        // Idling runs the click's posted work before the caller's next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonObject doctor(int index) {
        // Doctors are read by index, in the order the server's records are held.
        return ClinicServer.records("doctors").get(index);
    }

    /** Photos in the phone's gallery (the media store the album reads). */
    private static File[] gallery(int count) throws Exception {
        // External storage is marked as mounted so the DCIM directory under it can be used.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        // The directory may already exist or be created here; if neither holds, the test stops.
        assertTrue(dir.isDirectory() || dir.mkdirs());
        File[] photos = new File[count];
        // The provider's static list is replaced on each call, so the latest gallery call decides
        // what every album sees.
        Gallery.photos = new String[count];
        for (int i = 0; i < count; i++) {
            photos[i] = new File(dir, "photo" + i + ".png");
            // Each photo is a 400 by 400 ARGB bitmap, filled with a value offset by its index so
            // that no two files are the same.
            Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xff0000ff + i);
            try (FileOutputStream out = new FileOutputStream(photos[i])) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Gallery.photos[i] = photos[i].getPath();
        }
        // The provider is registered under the media store authority, so the app's gallery queries
        // reach it.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        return photos;
    }

    /** The album once it shows the gallery (its first cell is the camera). */
    private static GridView albumGrid(AlbumActivity album) {
        GridView grid = album.findViewById(R.id.id_gridView);
        // The expected count is the number of photos plus one camera cell, so reaching it means
        // the gallery read has arrived.
        waitUntil("the gallery", () -> grid.getAdapter().getCount() == Gallery.photos.length + 1);
        return grid;
    }

    /** The phone's media store, holding the gallery's photos. */
    public static class Gallery extends ContentProvider {
        /**
         * The list is empty until gallery sets it, and until then a query returns no rows.
         */
        static String[] photos = {};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only the DATA column is provided, holding each file path. Projection, selection and
            // order are ignored, so every query returns all photos in the order gallery wrote
            // them.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String p : photos) cursor.addRow(new Object[]{p});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/png"; }
        /**
         * Writes are not supported: insert gives null, and delete and update report zero rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
