/*
 * Robolectric tests that drive the doctor app's patient-care screens against the seeded
 * ClinicServer and check both what each screen shows and which rows ClinicServer.records then
 * holds for a table. Every test logs in first, either directly or through openFollowUps. It then
 * reaches a screen by starting it with a Bundle under "Key_Bundle", or by tapping through from the
 * main screen, and follows the flow with opened and handBack. Later tests rely on the seeded row
 * counts and record IDs (34001 to 34004) that earlier assertions read. The private helpers idle or
 * advance the main Looper around item taps so that posted work runs before the next check. They
 * also offset list positions by the header count, so an item index always means a data row.
 */
package com.syrezo.mxyyys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.normalview.NormalTitleView;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.utils.helper.AudioHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.brabelor.library.widgets.dialog.DateTimeDialog;
import com.brabelor.library.widgets.dialog.RecordingDialog;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.suffer.SufferInfoActivity;
import com.tw.evmeza.ui.clinics.drugstore.AllDrugStoresActivity;
import com.tw.evmeza.ui.clinics.drugstore.ChoiceDrugStoreActivity;
import com.tw.evmeza.ui.clinics.drugstore.DrugStoreChildrenActivity;
import com.tw.evmeza.ui.clinics.drugstore.DrugStoreSearchActivity;
import com.tw.evmeza.ui.clinics.drugstore.RecommendDrugStoreActivity;
import com.tw.evmeza.ui.clinics.medicine.MedicineChoiceActivity;
import com.tw.evmeza.ui.clinics.medicine.MedicineRecommendActivity;
import com.tw.evmeza.ui.clinics.medicine.MedicineSelectedDialog;
import com.tw.evmeza.ui.clinics.medicine.MedicineSettingDialog;
import com.tw.evmeza.ui.clinics.medicine.MedicineSingleSearchActivity;
import com.tw.evmeza.ui.clinics.medicine.MedicineTypesActivity;
import com.tw.evmeza.ui.index.MainActivity;
import com.tw.evmeza.ui.patient.ConditionImageEditActivity;
import com.tw.evmeza.ui.patient.ConditionImageRemarkActivity;
import com.tw.evmeza.ui.patient.FurtherPlanActivity;
import com.tw.evmeza.ui.patient.FurtherPlanAddActivity;
import com.tw.evmeza.ui.patient.HealthFilesActivity;
import com.tw.evmeza.ui.patient.MedicalDetailActivity;
import com.tw.evmeza.ui.patient.PatientMedicalActivity;
import com.tw.evmeza.ui.patient.PrescriptRecordActivity;
import com.tw.evmeza.ui.patient.RecordRemarkActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import clinicserver.ClinicServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * J23-J29: patient care, on the seeded doctor's patients 王小明 (200001, records open), 刘芳
 * (200002, remark 刘阿姨, records closed, no pharmacy set yet) and 赵强 (200003).
 */
public class PatientCareJobsTest extends AppTestBase {

    /** J23: the health file shows the patient, whether their records are open, and leads on. */
    @Test
    public void healthFileShowsPatientAndOpenState() {
        // The returned MainActivity is not needed here; only the logged-in session is.
        loginToMain();
        // The file is opened by the patient's chat account, and the helper waits until the header
        // shows the expected name.
        HealthFilesActivity file = openFile("pat200001", "王小明");
        // The row's right-hand value arrives with the server answer, so it is polled. It is
        // compared with the app's own string resource rather than a literal text.
        waitFor("the open state", () -> file.getString(R.string.str_open).equals(
                ((NormalTextImageRightView) file.findViewById(R.id.layout_patient_medical)).getRightValue()));
        // The header's texts include the patient number, which ties the screen to patient 200001.
        assertTrue(texts(file.findViewById(R.id.layout_head)).toString().contains("200001"));
        click(file.findViewById(R.id.layout_head));
        opened(file, SufferInfoActivity.class);

        // Patient 200002 has a remark, so the header shows that remark instead of the real name,
        // and the wait looks for the remark.
        HealthFilesActivity closed = openFile("pat200002", "刘阿姨");
        // The same row reads str_open_no for a patient whose records are closed.
        waitFor("the closed state", () -> closed.getString(R.string.str_open_no).equals(
                ((NormalTextImageRightView) closed.findViewById(R.id.layout_patient_medical)).getRightValue()));
    }

    /**
     * J24: the records of a patient who opened them (the doctor's own and other doctors', newest
     * first) and their allergies; a record's detail; its medicines recommended again to two
     * patients.
     */
    @Test
    public void medicalRecordsListDetailAndRecommendAgain() {
        loginToMain();
        HealthFilesActivity file = openFile("pat200001", "王小明");
        click(file.findViewById(R.id.layout_patient_medical));
        PatientMedicalActivity records = opened(file, PatientMedicalActivity.class);
        ListView list = listOf(records);
        // Three data rows are expected: the doctor's own records and other doctors' records.
        // itemCount leaves out the pull-to-refresh list's headers and footers.
        waitFor("the records", () -> itemCount(list) == 3);
        List<String> shown = texts(records.getWindow().getDecorView());
        // The assertion message prints every window text, so a failing check shows what was
        // actually on screen.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("性别：男", "上呼吸道感染", "慢性胃炎，饮食清淡")));
        // The newest-first order is checked by comparing where the two diagnoses appear among the
        // window texts.
        assertTrue(shown.indexOf("上呼吸道感染") < shown.indexOf("慢性胃炎，饮食清淡"));
        click(records.findViewById(R.id.layout_drug_allergic));
        // The allergy list lives in the most recent popup window rather than in the activity.
        ListView allergies = listIn(popup());
        assertEquals(2, allergies.getAdapter().getCount());
        // Only the first allergy row's texts are compared; the second entry is only counted.
        assertEquals(Arrays.asList("青霉素"), texts(allergies.getAdapter().getView(0, null, allergies)));

        // Item 0 is the newest record, and its detail is checked below.
        clickItem(list, 0);
        MedicalDetailActivity detail = opened(records, MedicalDetailActivity.class);
        // The detail must show both medicines, the diagnosis, the order state, the pharmacy and
        // the prescription number 34002 at once.
        waitFor("the detail", () -> shows(detail, "头孢克肟分散片", "奥美拉唑肠溶胶囊", "上呼吸道感染", "未提交", "同仁堂大药房", "处方单号：34002"));

        click(detail.findViewById(R.id.layout_btn_recommend_again));
        ChoiceFriendsActivity patients = opened(detail, ChoiceFriendsActivity.class);
        ListView friends = patients.findViewById(R.id.layout_listview);
        // Every row of the friend chooser is built and inspected. The two target patients are
        // recognised by the names their rows show.
        for (int i = 0; i < friends.getAdapter().getCount(); i++) {
            List<String> row = texts(friends.getAdapter().getView(i, null, friends));
            // Tapping with a null view still marks the row as chosen; the chooser reads the
            // selection when OK is pressed.
            if (row.contains("王小明") || row.contains("赵强")) friends.performItemClick(null, i, 0);
        }
        click(patients.findViewById(R.id.layout_btn_ok));
        // handBack passes the chooser's result back to the detail screen, which then opens the
        // recommendation screen.
        handBack(patients, detail);
        MedicineRecommendActivity again = opened(detail, MedicineRecommendActivity.class);
        // The medicines are copied from the record's detail, so one of its medicines must appear
        // here.
        waitFor("the medicines again", () -> shows(again, "奥美拉唑肠溶胶囊"));
        click(again.findViewById(R.id.layout_btn_recommend));
        // The screen finishing is the sign that the push was accepted.
        waitFor("the push", again::isFinishing);
        // The seeded userHealthy table holds 4 rows (recommendationNeedsAMedicine asserts that
        // size). The two new rows are therefore at indexes 4 and 5, because subList's end index 6
        // is exclusive, with one row per chosen patient.
        List<JsonObject> pushed = ClinicServer.records("userHealthy").subList(4, 6);
        assertEquals(200001, pushed.get(0).get("UserNumber").getAsLong());
        assertEquals(200003, pushed.get(1).get("UserNumber").getAsLong());
        // The second pushed record carries the same two medicines the original record held.
        assertEquals(2, pushed.get(1).getAsJsonArray("Medicine").size());
    }

    /** J24: a patient who keeps their records closed is asked for access; no allergies are noted. */
    @Test
    public void closedRecordsAskThePatient() {
        loginToMain();
        HealthFilesActivity file = openFile("pat200002", "刘阿姨");
        click(file.findViewById(R.id.layout_patient_medical));
        PatientMedicalActivity records = opened(file, PatientMedicalActivity.class);
        // The button's text is taken from the string resource and later used to find the button
        // among the window's views.
        String ask = records.getString(R.string.str_send_request);
        // The request button only appears once the server has reported the records as closed, so
        // the wait polls for it.
        waitFor("the request button", () -> find(records.getWindow().getDecorView(), ask) != null);
        assertTrue(shows(records, records.getString(R.string.str_no_open_medical_toolip)));
        click(records.findViewById(R.id.layout_drug_allergic));
        // For a patient with closed records, the allergy row gives a toast instead of opening a
        // popup list.
        assertEquals("患者尚未设置药物过敏史", lastToast());

        // find returns the view holding the text; clickable climbs to the parent that carries the
        // tap listener.
        click(clickable(find(records.getWindow().getDecorView(), ask)));
        waitFor("the answer", records::isFinishing);
        assertEquals("已发送请求，请耐心等候患者确认", lastToast());
        // The first healthyApplies row must name patient 200002, so the request reached the server
        // for the right patient.
        assertEquals(200002, ClinicServer.records("healthyApplies").get(0).get("UserNumber").getAsLong());
    }

    /** J25: a return visit needs a time (after now); it is then listed with its message. */
    @Test
    public void returnVisitIsPlanned() {
        loginToMain();
        HealthFilesActivity file = openFile("pat200001", "王小明");
        click(file.findViewById(R.id.layout_further_plan));
        FurtherPlanActivity plans = opened(file, FurtherPlanActivity.class);
        // The seeded visit must already be listed with its time and message before a new one is
        // added.
        waitFor("the visit", () -> shows(plans, "2030年05月01日 09:30", "复诊留言：空腹复查胃镜"));

        // The title's right image is the add button on this screen.
        click(title(plans).getRightImageView());
        FurtherPlanAddActivity add = opened(plans, FurtherPlanAddActivity.class);
        ((EditText) add.findViewById(R.id.layout_et_further_message)).setText("复查血常规");
        // Saving with only a message is refused, so a time must be set first.
        click(add.findViewById(R.id.layout_btn_save));
        assertEquals("请先设置复诊时间", lastToast());
        click(add.findViewById(R.id.layout_further_date));
        Dialog picker = shown(DateTimeDialog.class);
        // The first wheel of the date dialog is turned to its first entry. The assertion below
        // shows that this entry is the current year plus one.
        pickFirst(((ViewGroup) picker.findViewById(R.id.layout_wheelview)).getChildAt(0));
        click(picker.findViewById(R.id.layout_img_ok));
        // The expected year is derived from the clock, so the test keeps working in any year.
        String nextYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1);
        assertTrue(((TextView) add.findViewById(R.id.layout_tv_further_date)).getText().toString().startsWith(nextYear + "年"));
        click(add.findViewById(R.id.layout_btn_save));
        // Finishing means the server accepted the visit.
        waitFor("the saved visit", add::isFinishing);
        handBack(add, plans);
        waitFor("the new visit", () -> shows(plans, "复诊留言：复查血常规"));
        // The seeded visit sits at index 0, so the new visit is the row at index 1.
        JsonObject saved = ClinicServer.records("visitAgains").get(1);
        assertEquals(200001, saved.get("UserNumber").getAsLong());
        // Only the year prefix of VisitTime is checked, because the rest depends on the wheel's
        // other defaults.
        assertTrue(saved.get("VisitTime").getAsString().startsWith(nextYear));
    }

    /**
     * J26: two pictures from the album are uploaded beside the earlier one, whose caption is
     * changed; two are then deleted.
     */
    @Test
    public void imageNotesAreAddedCaptionedAndDeleted() throws Exception {
        loginToMain();
        HealthFilesActivity file = openFile("pat200001", "王小明");
        click(file.findViewById(R.id.layout_image_remark));
        ConditionImageRemarkActivity notes = opened(file, ConditionImageRemarkActivity.class);
        // The grid sits inside a pull-to-refresh wrapper; the adapter belongs to its refreshable
        // view.
        GridView grid = (GridView) ((PullToRefreshBase<?>) notes.findViewById(R.id.layout_gridview)).getRefreshableView();
        // One image note is seeded for this patient.
        waitFor("the earlier image", () -> grid.getAdapter().getCount() == 1);

        click(notes.findViewById(R.id.layout_btn_upload));
        // The album screen is not driven. Its result is delivered directly below.
        Activity album = opened(notes, AlbumActivity.class);
        ArrayList<String> picked = new ArrayList<>();
        // Two small files are written to the app's cache directory, so the upload has real paths
        // to read.
        for (String name : new String[]{"a.png", "b.png"}) {
            File f = new File(notes.getCacheDir(), name);
            Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            picked.add(f.getAbsolutePath());
        }
        // The album's answer is handed to the notes screen under request code 116, with the picked
        // paths in the "Album_Key" list, as if the album had returned them.
        shadowOf(notes).receiveResult(album.getIntent(), 116, new Intent().putStringArrayListExtra("Album_Key", picked));
        // 1 earlier image plus 2 uploaded images gives 3 grid items.
        waitFor("the uploaded images", () -> grid.getAdapter().getCount() == 3);
        // The server must hold exactly 3 picture rows, one for each item in the grid.
        assertEquals(3, count("chatRemarks", r -> r.get("MsgType").getAsString().equals("图片")));

        // Position 0 is the earlier image, whose caption is edited.
        clickGridItem(grid, 0);
        ConditionImageEditActivity edit = opened(notes, ConditionImageEditActivity.class);
        EditText caption = edit.findViewById(R.id.layout_et_msg);
        assertEquals("舌苔照片", caption.getText().toString());
        caption.setText("舌苔发白");
        // Leaving with the back key is what saves the caption; there is no separate save button.
        back(edit);
        waitFor("the saved caption", edit::isFinishing);
        // The earlier image is the first chatRemarks row, and its Remarks must carry the new
        // caption.
        assertEquals("舌苔发白", ClinicServer.records("chatRemarks").get(0).get("Remarks").getAsString());
        handBack(edit, notes);

        // The title's control entry switches the grid into selection mode, so the next grid taps
        // select items instead of opening them.
        click(find(title(notes), notes.getString(R.string.str_control)));
        clickGridItem(grid, 1);
        clickGridItem(grid, 2);
        click(notes.findViewById(R.id.layout_delete));
        // Deleting the two uploads at positions 1 and 2 leaves only the earlier image.
        waitFor("the deletion", () -> grid.getAdapter().getCount() == 1);
        assertEquals(1, count("chatRemarks", r -> r.get("MsgType").getAsString().equals("图片")));
    }

    /** J26: the earlier voice note is listed; a recording is added, the earlier one deleted. */
    @Test
    public void voiceNoteIsRecordedAndDeleted() throws Exception {
        loginToMain();
        HealthFilesActivity file = openFile("pat200001", "王小明");
        click(file.findViewById(R.id.layout_record_remark));
        RecordRemarkActivity notes = opened(file, RecordRemarkActivity.class);
        ListView list = notes.findViewById(R.id.layout_listView);
        waitFor("the earlier note", () -> list.getAdapter().getCount() == 1);
        // The first row's first text combines the note's time and its length in seconds.
        assertEquals("2024-04-10 09:45 时长 35秒", texts(list.getAdapter().getView(0, null, list)).get(0));

        // Storage is reported as mounted before recording, both here and in the no-permission
        // test, so the two tests differ only in what is written to the recording file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(notes.findViewById(R.id.layout_btn_record));
        Dialog recorder = shown(RecordingDialog.class);
        // The first tap on the recording area starts the recording.
        click(recorder.findViewById(R.id.layout_recording));
        // What the microphone would have written into the recorder's file.
        Field helper = RecordingDialog.class.getDeclaredField("mAudioHelper");
        // The recorder's helper is a private field, reached by reflection only to learn the file
        // path.
        helper.setAccessible(true);
        File recording = new File(((AudioHelper) helper.get(recorder)).getRecordFilePath());
        Files.write(recording.toPath(), new byte[]{'#', '!', 'A', 'M', 'R', '\n', 0, 0});
        // Three seconds of main-looper time are run so the recorder counts elapsed time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        click(recorder.findViewById(R.id.layout_recording));
        // After 3 seconds of idled time the dialog reports 4 seconds. The server's AudioTime is
        // asserted to carry the same 4.
        assertEquals("已录制4秒语音", ((TextView) recorder.findViewById(R.id.dialog_tv_remark)).getText().toString());
        click(recorder.findViewById(R.id.layout_img_ok));
        waitFor("the new note", () -> list.getAdapter().getCount() == 2);
        // The new voice note follows the seeded rows and lands at index 2 of chatRemarks.
        JsonObject voice = ClinicServer.records("chatRemarks").get(2);
        assertEquals("语音", voice.get("MsgType").getAsString());
        assertEquals(4, voice.get("AudioTime").getAsInt());

        // Row 0 is the seeded note with ID 34002, which the last assertion checks is gone from the
        // server.
        click(list.getAdapter().getView(0, null, list).findViewById(R.id.item_img_del));
        // The deletion is confirmed through the latest dialog's button that shows the confirm
        // text.
        click(clickable(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定删除")));
        waitFor("the deletion", () -> list.getAdapter().getCount() == 1);
        assertEquals(0, count("chatRemarks", r -> r.get("ID").getAsLong() == 34002));
    }

    /** J26: a recording the microphone wrote nothing into (no recording permission) is not taken as recorded. */
    @Test
    public void aRecordingWithoutPermissionIsNotTakenAsRecorded() {
        loginToMain();
        HealthFilesActivity file = openFile("pat200001", "王小明");
        click(file.findViewById(R.id.layout_record_remark));
        RecordRemarkActivity notes = opened(file, RecordRemarkActivity.class);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(notes.findViewById(R.id.layout_btn_record));
        Dialog recorder = shown(RecordingDialog.class);
        click(recorder.findViewById(R.id.layout_recording));
        // Without anything written into the recording file, the same three seconds and second tap
        // end in the no-permission message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        click(recorder.findViewById(R.id.layout_recording));
        assertEquals("没有录音权限", ((TextView) recorder.findViewById(R.id.dialog_tv_remark)).getText().toString());
    }

    /**
     * J27: two medicines, one picked by class and one by name, each set up in the setting dialog,
     * are recommended with a note; the patient gets the prescription and a chat message.
     */
    @Test
    public void medicinesAreRecommendedToPatient() {
        loginToMain();
        MedicineTypesActivity types = openMedicineTypes(200001);
        // The class tabs are fragments added after the screen starts, so the test waits until at
        // least one exists.
        waitFor("the tabs", () -> !types.getSupportFragmentManager().getFragments().isEmpty());
        // The first tab's fragment holds the grid of medicine classes.
        GridView classes = types.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.layout_gridView);
        // The adapter is set only once the classes arrive, so both its presence and its count of 2
        // are polled.
        waitFor("the classes", () -> classes.getAdapter() != null && classes.getAdapter().getCount() == 2);
        // Each class cell shows its name with the number of medicines in brackets, here 1.
        assertEquals("抗感染药(1)", texts(classes.getAdapter().getView(0, null, classes)).get(0));
        clickGridItem(classes, 0);
        MedicineChoiceActivity choice = opened(types, MedicineChoiceActivity.class);
        ListView list = listOf(choice);
        waitFor("the medicines", () -> itemCount(list) == 1);
        clickItem(list, 0);
        Dialog setting = shown(MedicineSettingDialog.class);
        assertTrue(texts(setting.getWindow().getDecorView()).contains("头孢克肟分散片"));
        // The add tap is made once, and the pushed record later holds Quantity 2 for the first
        // medicine. Dosage 1, usage 1 and frequency 3 make up the usage text checked on the
        // recommendation screen.
        for (int id : new int[]{R.id.item_tv_add, R.id.layout_dosage_1, R.id.layout_usage_1, R.id.layout_frequency_3, R.id.layout_btn_ok})
            click(setting.findViewById(id));
        TextView count = choice.findViewById(R.id.layout_tv_drug_count);
        // The counter at the bottom of the choice screen counts the chosen medicines.
        assertEquals("已选择1种药品", count.getText().toString());

        EditText search = choice.findViewById(R.id.layout_et_search);
        search.setText("奥美拉唑");
        // The search is started the way the keyboard's search key would start it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Both the count and the row's text are polled, so the old list is not mistaken for the
        // result.
        waitFor("the search", () -> itemCount(list) == 1 && row(list, 0).contains("奥美拉唑肠溶胶囊"));
        clickItem(list, 0);
        // The second medicine is taken with the dialog's defaults.
        click(shown(MedicineSettingDialog.class).findViewById(R.id.layout_btn_ok));
        assertEquals("已选择2种药品", count.getText().toString());

        click(choice.findViewById(R.id.layout_drug_cart));
        Dialog cart = shown(MedicineSelectedDialog.class);
        // The cart dialog loads its own count, so the test waits until it reads two medicines.
        waitFor("the cart", () -> "已选择2种药品".equals(((TextView) cart.findViewById(R.id.layout_tv_drug_count)).getText().toString()));
        click(cart.findViewById(R.id.layout_btn_comment));
        MedicineRecommendActivity recommend = opened(choice, MedicineRecommendActivity.class);
        // The usage line ends in a space, and shows needs the exact text.
        waitFor("the chosen medicines", () -> shows(recommend, "头孢克肟分散片", "用法用量：口服，每次1片，一日3次 "));
        ((EditText) recommend.findViewById(R.id.layout_et_remark)).setText("急性上呼吸道感染，多饮水");
        click(recommend.findViewById(R.id.layout_btn_recommend));
        waitFor("the push", recommend::isFinishing);
        // A successful push also closes the class screen that started the flow.
        assertTrue(types.isFinishing());

        List<JsonObject> records = ClinicServer.records("userHealthy");
        // The newest row is the last one in the table.
        JsonObject pushed = records.get(records.size() - 1);
        assertEquals(200001, pushed.get("UserNumber").getAsLong());
        assertEquals("未提交", pushed.get("OrderState").getAsString());
        assertEquals(2, pushed.getAsJsonArray("Medicine").size());
        assertEquals(2, pushed.getAsJsonArray("Medicine").get(0).getAsJsonObject().get("Quantity").getAsInt());
        // The pharmacy comes from the patient's saved pharmacy setting, since none is chosen on
        // this path.
        assertEquals("同仁堂大药房", pushed.getAsJsonObject("DrugStore").get("Name").getAsString());
        assertTrue(pushed.toString().contains("急性上呼吸道感染，多饮水"));
        // The chat message is sent to the patient's chat account after the push; the conversation
        // appears once it is stored.
        waitFor("the chat message", () -> EMClient.getInstance().chatManager().getConversation("pat200001") != null);
        EMMessage told = EMClient.getInstance().chatManager().getConversation("pat200001").getLastMessage();
        assertEquals("医生为您推荐了用药，请查看推荐药方", ((EMTextMessageBody) told.getBody()).getMessage());
    }

    /** J27: the server refuses a recommendation without medicines; the screen stays. */
    @Test
    public void recommendationNeedsAMedicine() {
        loginToMain();
        MedicineTypesActivity types = openMedicineTypes(200001);
        // The title's right image opens the choice screen over all medicines, which holds five.
        click(title(types).getRightImageView());
        MedicineChoiceActivity choice = opened(types, MedicineChoiceActivity.class);
        ListView list = listOf(choice);
        waitFor("all medicines", () -> itemCount(list) == 5);
        clickItem(list, 0);
        click(shown(MedicineSettingDialog.class).findViewById(R.id.layout_btn_ok));
        // The choice screen's own comment button leads straight to the recommendation, without the
        // cart dialog.
        click(choice.findViewById(R.id.layout_btn_comment));
        MedicineRecommendActivity recommend = opened(choice, MedicineRecommendActivity.class);
        ListView chosen = recommend.findViewById(R.id.layout_listView);
        waitFor("the chosen medicine", () -> chosen.getAdapter().getCount() == 1);
        // Deleting the only chosen medicine, after confirming, leaves the recommendation empty.
        click(chosen.getAdapter().getView(0, null, chosen).findViewById(R.id.item_img_del));
        click(clickable(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定删除")));
        click(recommend.findViewById(R.id.layout_btn_recommend));
        // Only the toast tells of the refusal, so it is polled.
        waitFor("the answer", () -> "请先选择药品".equals(lastToast()));
        assertFalse(recommend.isFinishing());
        // The table still has its 4 seeded rows, so nothing was stored.
        assertEquals(4, ClinicServer.records("userHealthy").size());
    }

    /**
     * J28: the first time for a patient the doctor picks their own pharmacy: from the list of all
     * pharmacies, one is made the default and starred; it is kept for the patient.
     */
    @Test
    public void firstPharmacyIsChosenFromAll() {
        loginToMain();
        MedicineTypesActivity types = openMedicineTypes(200002);
        // Patient 200002 has no pharmacy set, so the class screen asks first. The prompt is polled
        // because it follows a server answer.
        waitFor("the first-time prompt", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ConfirmDialog));
        ConfirmDialog prompt = shown(ConfirmDialog.class);
        // The doctor's own pharmacy option is chosen before OK.
        click(prompt.findViewById(R.id.layout_customer_drugstore));
        click(prompt.findViewById(R.id.layout_tv_ok));
        ChoiceDrugStoreActivity choice = opened(types, ChoiceDrugStoreActivity.class);
        ListView stores = choice.findViewById(R.id.layout_listView);
        // The first row names the current pharmacy and carries the default label.
        assertEquals(Arrays.asList("同仁堂大药房", "默认药房"), texts(stores.getAdapter().getView(0, null, stores)).subList(0, 2));

        // The second right image of the title opens the list of all pharmacies.
        click(title(choice).getRightImageView2());
        AllDrugStoresActivity all = opened(choice, AllDrugStoresActivity.class);
        ListView list = listOf(all);
        waitFor("all pharmacies", () -> itemCount(list) == 2);
        // Tapping a pharmacy makes it the default; its row then shows the default label.
        clickItem(list, 1);
        assertTrue(row(list, 1).containsAll(Arrays.asList("金象大药房", "默认药房")));
        // Here the adapter is used directly, so the header count is added by hand to reach data
        // item 1's star icon.
        click(list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list).findViewById(R.id.item_img_fav));
        waitFor("the star", () -> "收藏成功".equals(lastToast()));
        back(all);
        // The pick is handed back, and the choice list's first row now names the new pharmacy.
        handBack(all, choice);
        assertEquals(Arrays.asList("金象大药房", "默认药房"), texts(stores.getAdapter().getView(0, null, stores)).subList(0, 2));

        // Leaving the choice screen is what saves the setting for the patient.
        back(choice);
        waitFor("the saved choice", choice::isFinishing);
        handBack(choice, types);
        // The pharmacy button becomes visible once the class screen has a setting.
        waitFor("the pharmacy button", () -> types.findViewById(R.id.layout_img_drugstore).getVisibility() == View.VISIBLE);
        // The row for patient 200002 is searched by patient number, because the table also holds
        // other patients' settings.
        JsonObject config = ClinicServer.records("drugStoreConfigs").stream()
                .filter(c -> c.get("UserNumber").getAsLong() == 200002).findAny().get();
        assertEquals("自定义药房", config.get("Mode").getAsString());
        assertEquals(34004, config.get("DrugStoreID").getAsLong());
        // The star is stored as a marks row for the same pharmacy ID, 34004.
        assertTrue(ClinicServer.records("marks").stream().anyMatch(m -> m.get("RecordID").getAsLong() == 34004));
    }

    /** J28: a branch of the chosen pharmacy, found by name, becomes the default. */
    @Test
    public void pharmacyBranchIsChosenBySearch() {
        loginToMain();
        // The pharmacy screen for patient 200001 is reached from the class screen's pharmacy
        // button.
        ChoiceDrugStoreActivity choice = openPharmacies(openMedicineTypes(200001));
        ListView stores = choice.findViewById(R.id.layout_listView);
        // The chosen pharmacy is the only row listed.
        waitFor("the chosen pharmacy", () -> stores.getAdapter().getCount() == 1);
        // The row's choice link opens that pharmacy's branches, of which there are two.
        click(stores.getAdapter().getView(0, null, stores).findViewById(R.id.item_tv_choice_drugstore));
        DrugStoreChildrenActivity branches = opened(choice, DrugStoreChildrenActivity.class);
        waitFor("the branches", () -> itemCount(listOf(branches)) == 2);

        // The title's right image opens the branch search.
        click(title(branches).getRightImageView());
        DrugStoreSearchActivity search = opened(branches, DrugStoreSearchActivity.class);
        ListView found = listOf(search);
        EditText name = search.findViewById(R.id.layout_et_search);
        name.setText("国贸");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the found branch", () -> itemCount(found) == 1 && row(found, 0).contains("同仁堂大药房（国贸店）"));
        clickItem(found, 0);
        back(search);
        handBack(search, branches);
        // Picking a branch also closes the branch list, so control goes straight back to the
        // choice screen.
        assertTrue(branches.isFinishing());
        handBack(branches, choice);
        // The row now reads that the found branch is the default, followed by the link for
        // changing branches.
        assertTrue(texts(stores.getAdapter().getView(0, null, stores)).contains("已选择“同仁堂大药房（国贸店）”为默认药房，修改分店>"));

        back(choice);
        waitFor("the saved choice", choice::isFinishing);
        // The first drugStoreConfigs row belongs to patient 200001. It keeps pharmacy 34001 and
        // the branch as DrugStoreGridID 34003.
        JsonObject config = ClinicServer.records("drugStoreConfigs").get(0);
        assertEquals(34001, config.get("DrugStoreID").getAsLong());
        assertEquals(34003, config.get("DrugStoreGridID").getAsLong());
    }

    /**
     * J28: a pharmacy that a search does not find is recommended; area, name and contact are
     * asked for in that order.
     */
    @Test
    public void missingPharmacyIsRecommended() {
        loginToMain();
        ChoiceDrugStoreActivity choice = openPharmacies(openMedicineTypes(200001));
        click(title(choice).getRightImageView2());
        AllDrugStoresActivity all = opened(choice, AllDrugStoresActivity.class);
        ListView list = listOf(all);
        waitFor("all pharmacies", () -> itemCount(list) == 2);
        // The search field is shown in a popup window, not on the screen itself.
        click(all.findViewById(R.id.layout_school_search));
        View searchBox = popup();
        ((EditText) searchBox.findViewById(R.id.layout_et_search)).setText("仁心");
        click(searchBox.findViewById(R.id.layout_tv_search));
        View link = all.findViewById(R.id.layout_tv_recommend);
        // The recommend link only matters once the search has come back empty, so both conditions
        // are polled together.
        waitFor("the empty result", () -> itemCount(list) == 0 && link.isShown());
        click(link);
        RecommendDrugStoreActivity recommend = opened(all, RecommendDrugStoreActivity.class);

        // Each submit checks one field and stops at the first missing one: area, then name, then
        // contact.
        click(recommend.findViewById(R.id.layout_btn_submit));
        assertEquals("请选择所在地区", lastToast());
        click(recommend.findViewById(R.id.layout_area));
        // The area list is another popup, so the wait polls until the latest popup is no longer
        // the search box.
        waitFor("the area list", () -> popup() != searchBox);
        // The first entry is picked in the province, city and area lists, in that order.
        for (int id : new int[]{R.id.listview_province, R.id.listview_city, R.id.listview_area})
            ((ListView) popup().findViewById(id)).performItemClick(null, 0, 0);
        click(recommend.findViewById(R.id.layout_btn_submit));
        assertEquals("请输入药房的名称", lastToast());
        ((EditText) recommend.findViewById(R.id.layout_et_name)).setText("仁心大药房");
        click(recommend.findViewById(R.id.layout_btn_submit));
        assertEquals("请输入药房负责人的联系方式", lastToast());
        ((EditText) recommend.findViewById(R.id.layout_et_tel)).setText("13700000000");
        click(recommend.findViewById(R.id.layout_btn_submit));
        waitFor("the recommendation", recommend::isFinishing);
        JsonObject row = ClinicServer.records("drugStoreRecommends").get(0);
        assertEquals("仁心大药房", row.get("DrugStoreName").getAsString());
        // The three picked codes are stored comma-separated in the order province, city, area.
        assertEquals("110000,110100,110101", row.get("Areas").getAsString());
    }

    /**
     * J29: the doctor's follow-up records, newest first, open their detail; the single-medicine
     * statistics count the records holding a medicine by state, found by a suggested name.
     */
    @Test
    public void followUpRecordsAndMedicineStatistics() {
        // openFollowUps logs in itself, so this test does not call loginToMain.
        PrescriptRecordActivity records = openFollowUps();
        ListView list = listOf(records);
        waitFor("the records", () -> itemCount(list) == 3);
        // Data item 0 is the newest follow-up record.
        assertTrue(row(list, 0).contains("随访时间：2024-04-12 11:00:00"));
        clickItem(list, 1);
        MedicalDetailActivity detail = opened(records, MedicalDetailActivity.class);
        waitFor("the detail", () -> shows(detail, "上呼吸道感染"));

        // Menu entry 2 of the title bar opens the single-medicine statistics.
        menu(records, 2);
        MedicineSingleSearchActivity totals = opened(records, MedicineSingleSearchActivity.class);
        EditText name = totals.findViewById(R.id.layout_et_content);
        // A touch-down event reaches the field before the text is set, as a finger on it would.
        name.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        name.setText("奥美");
        ListView names = totals.findViewById(R.id.layout_listView_keyword);
        // One suggestion is expected for the typed prefix; tapping it runs the count.
        waitFor("the suggestion", () -> names.getAdapter().getCount() == 1);
        names.performItemClick(null, 0, 0);
        ListView counts = listOf(totals);
        waitFor("the counts", () -> itemCount(counts) == 1);
        // The row names the medicine with its specification, then the counts per state. The total
        // of 2 equals 1 not submitted plus 0 submitted plus 1 completed.
        assertEquals(Arrays.asList("奥美拉唑肠溶胶囊（20mg*14粒，阿斯利康）", "全部 2", "未提交 1", "已提交 0", "已完成 1"), row(counts, 0));
    }

    /** J29: records are deleted in a batch, then all are cleared; an empty list has none to manage. */
    @Test
    public void followUpRecordsAreDeletedAndCleared() {
        PrescriptRecordActivity records = openFollowUps();
        ListView list = listOf(records);
        waitFor("the records", () -> itemCount(list) == 3);
        // Menu entry 0 switches the list into batch delete mode.
        menu(records, 0);
        // The checkbox of data item 0 is reached by adding the header count to its position.
        click(list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.item_checkbox));
        click(records.findViewById(R.id.layout_btn_delete));
        waitFor("the deletion", () -> itemCount(list) == 2);
        // Data item 0 was record 34003, which must be gone from the server.
        assertEquals(0, count("userHealthy", r -> r.get("ID").getAsLong() == 34003));

        // Menu entry 1 clears every record after the confirm dialog is accepted.
        menu(records, 1);
        click(shown(ConfirmDialog.class).findViewById(R.id.layout_tv_ok));
        waitFor("the clearing", () -> itemCount(list) == 0);
        // No record of doctor 100001 may remain.
        assertEquals(0, count("userHealthy", r -> r.get("DoctorUserNumber").getAsLong() == 100001));
        // On an empty list, batch delete gives a toast instead of entering delete mode.
        menu(records, 0);
        assertEquals("暂无患者随访可删除", lastToast());
    }

    /* ---- the ways in ---- */

    /**
     * The health file as the patient profile's 健康档案 row and the chat's 随访设置 open it (by the
     * patient's chat account), once it shows the patient's name.
     */
    private static HealthFilesActivity openFile(String imAccess, String name) {
        // setBundle builds the bundle for the patient's chat account that open places under
        // "Key_Bundle".
        HealthFilesActivity file = open(HealthFilesActivity.class, HealthFilesActivity.setBundle(imAccess));
        // The header shows the patient's name or remark only after the server answer, so the name
        // is polled.
        waitFor("the patient", () -> texts(file.findViewById(R.id.layout_head)).contains(name));
        return file;
    }

    /** The medicine classes for a patient, as the patient chat's 推荐用药 opens them. */
    private static MedicineTypesActivity openMedicineTypes(long patient) {
        Bundle bundle = new Bundle();
        // The patient number goes in as a long under "Key_Params".
        bundle.putLong("Key_Params", patient);
        return open(MedicineTypesActivity.class, bundle);
    }

    /** The medicine screen's pharmacy button, once the pharmacy setting has loaded. */
    private static ChoiceDrugStoreActivity openPharmacies(MedicineTypesActivity types) {
        View button = types.findViewById(R.id.layout_img_drugstore);
        // The button stays hidden until the pharmacy setting has loaded, and a tap before that
        // would miss it.
        waitFor("the pharmacy button", () -> button.getVisibility() == View.VISIBLE);
        click(button);
        return opened(types, ChoiceDrugStoreActivity.class);
    }

    /** Mine tab › 药方记录. */
    private static PrescriptRecordActivity openFollowUps() {
        MainActivity main = loginToMain();
        // The 我的 tab is found by its text and tapped through its clickable parent.
        click(clickable(find(main.getWindow().getDecorView(), "我的")));
        click(main.findViewById(R.id.layout_drug_record));
        return opened(main, PrescriptRecordActivity.class);
    }

    /** Starts a screen with the bundle its callers pass under "Key_Bundle". */
    private static <T extends Activity> T open(Class<T> cls, Bundle bundle) {
        // The bundle is wrapped in the intent under "Key_Bundle", the same key the screens' own
        // callers use.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("Key_Bundle", bundle);
        // setup runs the activity through creation and resume, as a real start would.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Idling the main looper runs the work the screen posted while starting.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /* ---- doing and looking ---- */

    private static void back(Activity a) {
        // The key is sent through onKeyDown, so the activity's own back handling runs, including
        // any saving it does there.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private static NormalTitleView title(Activity a) {
        return a.findViewById(R.id.layout_title_view);
    }

    /** Taps an entry of the title bar's menu. */
    private static void menu(Activity a, int entry) {
        // The title's right image opens a menu in a popup window, and the entry is tapped in that
        // popup's list.
        click(title(a).getRightImageView());
        listIn(popup()).performItemClick(null, entry, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View popup() {
        // The most recent popup window of the application is returned, so callers must open the
        // popup they want last.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Turns a picker wheel to its first item, as a swipe that ends there does. */
    private static void pickFirst(View wheel) {
        // The wheel is scrolled to the top and then released, so it settles on its first item as
        // it would after a swipe.
        wheel.scrollTo(0, 0);
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // One second of looper time lets the wheel finish settling before the dialog reads its
        // value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The list of a pull-to-refresh list screen. */
    private static ListView listOf(Activity a) {
        return (ListView) ((PullToRefreshBase<?>) a.findViewById(R.id.layout_listview)).getRefreshableView();
    }

    /** Data items of a list, without its headers and footers. */
    private static int itemCount(ListView list) {
        // A missing adapter counts as 0. For example, an adapter count of 5 with 1 header and 1
        // footer gives 3 data items.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The texts of a list's data item. */
    private static List<String> row(ListView list, int item) {
        // The header count is added so that item 0 means the first data row.
        return texts(list.getAdapter().getView(item + list.getHeaderViewsCount(), null, list));
    }

    /** Taps a list's data item. */
    private static void clickItem(ListView list, int item) {
        int position = item + list.getHeaderViewsCount();
        // The main clock is moved 1.1 s ahead before each tap, so taps made by a test in quick
        // succession are spaced by more than a second of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The row's view, position and ID are passed, as a real tap on the row would pass them.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickGridItem(GridView grid, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // Grids have no headers, so the position is used as given.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, grid.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shows(Activity a, String... shown) {
        // Every given text must appear somewhere in the window; their order is not checked.
        return texts(a.getWindow().getDecorView()).containsAll(Arrays.asList(shown));
    }

    /** The view itself or its nearest parent that takes taps. */
    private static View clickable(View v) {
        // A missing view fails here rather than at the tap.
        assertNotNull(v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        return v;
    }

    private static long count(String table, Predicate<JsonObject> which) {
        // Counts the rows of a ClinicServer table that match the predicate.
        return ClinicServer.records(table).stream().filter(which).count();
    }
}
