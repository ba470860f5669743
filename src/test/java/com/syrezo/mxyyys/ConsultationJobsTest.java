/*
 * Drives the doctor app's consultation screens under Robolectric and checks both what the screens
 * show and what ClinicServer stored afterwards. Each test logs in, reaches a screen by tapping
 * through from MainActivity or by starting it directly, acts on it, then reads the affected table
 * with ClinicServer.records. Incoming events come either from push(...) or from an IMPushInfo
 * built in the test and passed to ExpandMessageHelper.jumpByIMPushInfo, which opens the screen the
 * event leads to. The expected names, counts, prices and row indices all come from the server's
 * seeded data, so the tests hold only while that data stays as they assume. The private helpers at
 * the end read nested server rows and find the record tab for a given order state.
 */
package com.syrezo.mxyyys;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.brabelor.library.ui.usercenter.orders.BaseDiagnoseRecordFragment;
import com.google.gson.JsonObject;
import com.tw.evmeza.R;
import com.brabelor.library.model.enums.PushActionType;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.tw.evmeza.ui.chat.consultingroom.DoctorConsultRoomFragment;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.tw.evmeza.ui.clinics.ClinicsAuthActivity;
import com.tw.evmeza.ui.clinics.PayConfirmActivity;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.tw.evmeza.ui.chat.suffer.SufferInfoActivity;
import com.tw.evmeza.ui.index.MainActivity;
import com.tw.evmeza.ui.usercenter.assistant.AllocateMedicalFeeActivity;
import com.tw.evmeza.ui.usercenter.assistant.AssistantModelActivity;
import com.tw.evmeza.ui.usercenter.assistant.MyAssistantFragment;
import com.tw.evmeza.ui.usercenter.assistant.MyTeacherFragment;
import com.tw.evmeza.ui.usercenter.assistant.TeacherRequestActivity;
import com.tw.evmeza.ui.usercenter.diagnose.DiagnoseDetailActivity;
import com.tw.evmeza.utils.helper.ExpandMessageHelper;
import com.tw.evmeza.ui.patient.ClinicsMoneySettingActivity;
import com.tw.evmeza.ui.patient.FreeFollowActivity;
import com.tw.evmeza.ui.patient.FreeFollowSettingActivity;
import com.tw.evmeza.ui.patient.fragment.ChargeFragment;
import com.tw.evmeza.ui.patient.fragment.FreeLimitFragment;
import com.tw.evmeza.ui.usercenter.schedule.ChargeSettingActivity;
import com.tw.evmeza.ui.usercenter.schedule.ClinicsTimeSettingActivity;
import com.tw.evmeza.ui.usercenter.schedule.EverydaySettingActivity;
import com.tw.evmeza.ui.usercenter.schedule.EverydaySettingEditActivity;
import com.tw.evmeza.ui.usercenter.schedule.InquirySettingActivity;
import com.tw.evmeza.ui.usercenter.schedule.MoneySettingActivity;
import com.tw.evmeza.ui.usercenter.setting.SettingActivity;
import com.tw.evmeza.ui.usercenter.diagnose.DiagnoseRecordActivity;
import com.tw.evmeza.ui.usercenter.diagnose.SearchDiagnoseActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import clinicserver.ClinicServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J30-J35: the consultation business. */
public class ConsultationJobsTest extends ScreenTestBase {

    @Test
    public void consultationRecordsShowByStateAndFinishedOnesDelete() {
        MainActivity main = loginToMain();
        tapText(decor(main), "我的");
        // The 我的 tab's consultation row shows the pending count before it is opened, so this also
        // checks the summary the tab computes.
        View row = main.findViewById(R.id.layout_dianosis);
        waitShown(row, "2条待处理");
        click(row);
        DiagnoseRecordActivity records = opened(main, DiagnoseRecordActivity.class);
        View screen = decor(records);
        // An empty state selects the tab whose mOrderState is the empty string, which this test
        // uses as the tab listing every record.
        BaseDiagnoseRecordFragment all = recordTab(records, "");
        // The list loads asynchronously, so the count is polled rather than read once; five is
        // every seeded order.
        waitFor("all five records", () -> all.getCount() == 5);
        waitShown(screen, "王小明", "刘阿姨", "已退款", "￥50.00");
        tapText(screen, "刘阿姨");
        // Tapping a patient's name in a record opens that patient's profile, not the order.
        opened(records, SufferInfoActivity.class);

        tapText(screen, "已完成");
        BaseDiagnoseRecordFragment done = recordTab(records, "已完成");
        waitFor("the finished records", () -> done.getCount() == 2);
        // The title's right-hand image opens a popup menu; 批量管理 switches the finished tab into
        // batch mode, which shows the select-all bar and the delete button.
        click(titleRightImage(records));
        popupItem("批量管理");
        // The select-all box of the bar under the list (it reacts to its checked state).
        View selectAll = done.getView().findViewById(R.id.layout_check).findViewById(R.id.item_checkbox);
        selectAll.performClick();
        click(done.getView().findViewById(R.id.layout_btn_delete));
        waitShown(done.getView(), "您暂无已完成咨询记录");
        // Only the three IDs left in chatOrders prove the two finished orders were deleted on the
        // server, not just hidden in the list.
        assertEquals(Arrays.asList(1L, 35003L, 35004L), orderIds());
        // The all tab goes from 5 to 3, that is 5 minus the 2 deleted, so the tabs share the
        // server's state.
        waitFor("the all tab drops them", () -> all.getCount() == 3);

        // The search box (hint 账号) finds a patient's records by account number.
        click(titleRightImage(records));
        popupItem(records.getString(R.string.str_popup_search));
        SearchDiagnoseActivity search = opened(records, SearchDiagnoseActivity.class);
        EditText box = search.findViewById(R.id.layout_et_search);
        box.setText("200001");
        // Sending IME_ACTION_SEARCH to the box runs the search the same way the keyboard's search
        // key does, because no search button is tapped.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitShown(decor(search), "王小明");
        // The account number 200001 matches only 王小明, so a record of another patient showing here
        // would mean the search did not filter.
        assertFalse(texts(decor(search)).contains("刘阿姨"));
    }

    @Test
    public void ordersInServiceAreNotDeleted() {
        loginToMain();
        DiagnoseRecordActivity records = start(DiagnoseRecordActivity.class);
        BaseDiagnoseRecordFragment all = recordTab(records, "");
        waitFor("all five records", () -> all.getCount() == 5);
        // The newest order is still in service: the server keeps it and the app says so.
        tapText(all.getView(), records.getString(R.string.str_delete));
        // The refusal dialog shows and the order stays in chatOrders, so the delete is stopped
        // with the server still holding the order.
        dialog("未确认的订单暂时无法删除");
        assertTrue(orderIds().contains(35003L));
        // Clearing the 待完成 tab is refused before any request.
        ShadowDialog.reset();
        tapText(decor(records), "待完成");
        click(titleRightImage(records));
        popupItem("一键清空");
        dialog("未确认的订单暂时无法删除");
        // All five orders remain, so clearing the 待完成 tab sent no delete at all.
        assertEquals(5, orderIds().size());
    }

    @Test
    public void anOrderInServiceStaysInTheSearchResults() {
        loginToMain();
        SearchDiagnoseActivity search = start(SearchDiagnoseActivity.class);
        EditText box = search.findViewById(R.id.layout_et_search);
        box.setText("200002");
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        ListView rows = listIn(decor(search));
        // ListView.getCount includes header and footer views, so they are added to the expected
        // count; two records mean frame + 2.
        int frame = rows.getHeaderViewsCount() + rows.getFooterViewsCount();
        waitFor("the patient's two records", () -> rows.getCount() == frame + 2);
        // The newer one, first in the list, is still in service: it is refused and stays listed.
        tapText(decor(search), search.getString(R.string.str_delete));
        dialog("未确认的订单暂时无法删除");
        assertTrue(orderIds().contains(35003L));
        // The row count is unchanged after the refusal, so the refused order was not removed from
        // the list.
        assertEquals(frame + 2, rows.getCount());
    }

    @Test
    public void consultationModeAndPricesAreSaved() {
        MainActivity main = loginToMain();
        tapText(decor(main), "我的");
        tapText(decor(main), main.getString(R.string.str_inquiry_setting));
        ChargeSettingActivity setting = opened(main, ChargeSettingActivity.class);
        // The default mode is limited free: 10 messages; 20 are chosen and synced to all patients.
        waitShown(decor(setting), "患者可以免费发送10条消息给您");
        tapText(decor(setting), "20条");
        click(fragment(setting, FreeLimitFragment.class).getView().findViewById(R.id.layout_btn_ok));
        // Choosing 同步 in the save dialog applies the new limit to the patients as well, which the
        // loop below checks row by row.
        tapText(dialog("保存成功"), "同步");
        waitToast("同步成功");
        for (JsonObject row : ClinicServer.records("chatFree"))
            assertEquals(row.toString(), 20, row.get("FreeNumber").getAsInt());
        // one row for the default and one for each patient the doctor has
        long patients = ClinicServer.records("friends").stream().filter(f -> f.get("UserNumber").getAsLong() == 100001
                && ClinicServer.records("users").stream().anyMatch(u -> u.get("UserNumber").equals(f.get("FriendUserNumber"))
                && "患者".equals(u.get("UserType").getAsString()))).count();
        assertEquals(patients + 1, ClinicServer.records("chatFree").size());

        // Paid mode: the text consultation's price goes from 30 to 40 yuan, for new patients only.
        click(setting.findViewById(R.id.layout_btn_charge));
        View prices = fragment(setting, ChargeFragment.class).getView();
        waitShown(prices, "30.00元/20条/次");
        tapText(prices, "图文语音");
        ClinicsMoneySettingActivity money = opened(setting, ClinicsMoneySettingActivity.class);
        waitShown(decor(money), "40.00元/次");
        click(money.findViewById(R.id.layout_tirv_customer_price));
        View custom = dialog("自定义图文语音价格");
        ((EditText) custom.findViewById(R.id.layout_et_group)).setText("0");
        click(custom.findViewById(R.id.layout_tv_ok));
        waitToast("请输入大于0的数值");
        click(custom.findViewById(R.id.layout_tv_cancel));
        tapText(decor(money), "40.00元/次");
        money.backActivity();
        // The price screen only closes itself, so its result is handed back by hand for the
        // setting screen to show 40.00.
        returnResult(setting, money);
        waitShown(prices, "40.00元/20条/次");
        click(prices.findViewById(R.id.layout_btn_ok));
        // 不同步 keeps the change to the defaults, which is why only row 0 of chatPackages and
        // chatFree are checked.
        tapText(dialog("保存成功"), "不同步");
        JsonObject defaults = ClinicServer.records("chatPackages").get(0);
        assertEquals(40.0, defaults.getAsJsonObject("Text").get("Price").getAsDouble(), 0);
        assertEquals("收费", ClinicServer.records("chatFree").get(0).get("FreeType").getAsString());
    }

    /** J31 rules: limited free with all patients checked is saved for every patient, also those who pay. */
    @Test
    public void limitedFreeGoesToAllPatientsWhenThatIsChecked() {
        loginToMain();
        ChargeSettingActivity setting = start(ChargeSettingActivity.class);
        waitShown(decor(setting), "患者可以免费发送10条消息给您");
        View free = fragment(setting, FreeLimitFragment.class).getView();
        tapText(free, "20条");
        click(free.findViewById(R.id.layout_tv_content_more));
        click(free.findViewById(R.id.layout_all_users));
        click(free.findViewById(R.id.layout_btn_ok));
        // Unlike the paid-mode test, 不同步 still reaches every row here, because the all-patients
        // option was checked.
        tapText(dialog("保存成功"), "不同步");
        // the default and every patient, also 刘阿姨 who pays
        for (JsonObject row : ClinicServer.records("chatFree"))
            assertEquals(row.toString(), 20, row.get("FreeNumber").getAsInt());
    }

    @Test
    public void freeFollowUpIsSetForTheChosenPatients() {
        loginToMain();
        FreeFollowActivity follow = start(FreeFollowActivity.class);
        waitShown(decor(follow), "7天内10条免费");
        // The update-all button opens the friend picker first; the setting screen opens only after
        // the picked friends come back.
        click(follow.findViewById(R.id.layout_update_all));
        ChoiceFriendsActivity pick = opened(follow, ChoiceFriendsActivity.class);
        tapText(decor(pick), "王小明");
        tapText(decor(pick), "赵强");
        click(pick.findViewById(R.id.layout_btn_ok));
        // The picker's result is delivered by hand, and only then does FreeFollowActivity open
        // FreeFollowSettingActivity.
        returnResult(follow, pick);
        FreeFollowSettingActivity setting = opened(follow, FreeFollowSettingActivity.class);
        waitShown(decor(setting), "患者可在7天内免费发送10条消息给您");
        tapText(decor(setting), "3天");
        tapText(decor(setting), "20条");
        tapText(decor(setting), setting.getString(R.string.str_save));
        // The setting screen finishes once the server has accepted the save, so isFinishing marks
        // the point where chatFree can be read.
        waitFor("the setting to be saved", setting::isFinishing);
        for (JsonObject row : ClinicServer.records("chatFree")) {
            long patient = row.get("UserNumber").getAsLong();
            // Expected Expire per row: the two chosen patients 200001 and 200003 get 3, the row
            // with UserNumber 0 keeps 7, and any other patient, for example 200002, has 0.
            boolean chosen = patient == 200001 || patient == 200003;
            assertEquals(row.toString(), chosen ? 3 : patient == 0 ? 7 : 0, row.get("Expire").getAsInt());
        }
    }

    @Test
    public void theWeeklyClinicPlanClosesADay() {
        loginToMain();
        InquirySettingActivity inquiry = start(InquirySettingActivity.class);
        waitShown(decor(inquiry), "￥20.00", "10分钟后收费", "8.0小时", "已设置这天不接诊");
        click(inquiry.findViewById(R.id.layout_everyday_setting));
        EverydaySettingActivity everyday = opened(inquiry, EverydaySettingActivity.class);
        ListView week = everyday.findViewById(R.id.layout_listview);
        // The adapter is set after the week loads, so both its presence and its seven rows are
        // awaited.
        waitFor("the week", () -> week.getAdapter() != null && week.getAdapter().getCount() == 7);
        click(week.getChildAt(0).findViewById(R.id.item_checkbox));   // Monday closes
        // Closing Monday is saved right away: row 1 of clinicsDaySets turns unavailable without
        // any save button.
        waitFor("Monday closed", () -> !ClinicServer.records("clinicsDaySets").get(1).get("IsAvailable").getAsBoolean());
        // Row 5 may lie off screen; setSelection scrolls to it and idling the main looper lets the
        // list lay out the new rows.
        week.setSelection(5);
        shadowOf(Looper.getMainLooper()).idle();
        // getChildAt counts only laid-out rows, so the position is offset by the first visible
        // one; with row 2 first visible, Saturday is child 3.
        click(week.getChildAt(5 - week.getFirstVisiblePosition()).findViewById(R.id.item_checkbox));   // Saturday has no hours yet
        // A day with no hours cannot be switched on: the app shows a toast and opens the edit
        // screen instead, and row 6 stays unavailable.
        waitToast("请设置接诊时段");
        opened(everyday, EverydaySettingEditActivity.class);
        assertFalse(ClinicServer.records("clinicsDaySets").get(6).get("IsAvailable").getAsBoolean());
    }

    @Test
    public void theClinicStartingFeeIsChanged() {
        loginToMain();
        InquirySettingActivity inquiry = start(InquirySettingActivity.class);
        waitShown(decor(inquiry), "￥20.00");
        click(inquiry.findViewById(R.id.layout_money_setting));
        MoneySettingActivity money = opened(inquiry, MoneySettingActivity.class);
        waitShown(decor(money), "20.00", "10");
        click(money.findViewById(R.id.layout_start_step_money));
        View edit = dialog(money.getString(R.string.str_start_step_money));
        ((EditText) edit.findViewById(R.id.layout_et_group)).setText("35");
        click(edit.findViewById(R.id.layout_tv_ok));
        waitShown(decor(money), "35");
        // The new starting fee is stored as soon as the dialog is confirmed, before the screen is
        // left.
        assertEquals(35.0, ClinicServer.records("clinicsMoneySets").get(0).get("DefaultMoney").getAsDouble(), 0);
        money.backActivity();
        // Only after the result is handed back does the inquiry screen show the new ￥35.00.
        returnResult(inquiry, money);
        waitShown(decor(inquiry), "￥35.00");
    }

    @Test
    public void consultationHoursAndAutoReplyAreSaved() {
        MainActivity main = loginToMain();
        tapText(decor(main), "我的");
        click(main.findViewById(R.id.layout_settting));
        SettingActivity settings = opened(main, SettingActivity.class);
        click(settings.findViewById(R.id.layout_clinics_time));
        ClinicsTimeSettingActivity hours = opened(settings, ClinicsTimeSettingActivity.class);
        waitShown(decor(hours), "您好，我现在不在线，稍后回复您。");
        ViewGroup week = hours.findViewById(R.id.layout_listView);
        click(week.getChildAt(0).findViewById(R.id.item_3));   // Sunday evening on
        click(week.getChildAt(1).findViewById(R.id.item_1));   // Monday morning off
        // The auto-reply row opens an input dialog whose confirm button keeps the text on the
        // screen until save.
        click(hours.findViewById(R.id.layout_reply_content));
        View reply = dialog("请输入自动回复内容");
        ((EditText) reply.findViewById(R.id.layout_et_group)).setText("今天停诊，请明天再来。");
        click(reply.findViewById(R.id.layout_tv_ok));
        click(hours.findViewById(R.id.layout_btn_save));
        waitFor("the saved hours", hours::isFinishing);
        JsonObject saved = ClinicServer.records("consultDaySets").get(0);
        assertEquals("今天停诊，请明天再来。", saved.get("ReplyContent").getAsString());
        // Sunday's third slot is now on, Monday's first is off, and Monday's second, which was not
        // tapped, is still on.
        assertTrue(slot(saved, 0, 2));
        assertFalse(slot(saved, 1, 0));
        assertTrue(slot(saved, 1, 1));
    }

    @Test
    public void hoursLockedByTheAdministratorCannotChange() {
        // This doctor's consultation hours were locked by an administrator in the seeded data.
        loginAs("13835000001", "doctor456");
        ClinicsTimeSettingActivity hours = start(ClinicsTimeSettingActivity.class);
        ViewGroup week = hours.findViewById(R.id.layout_listView);
        // The week here is a plain ViewGroup holding the seven day rows as children, so its child
        // count is awaited.
        waitFor("the week", () -> week.getChildCount() == 7);
        click(week.getChildAt(3).findViewById(R.id.item_1));
        assertEquals("管理员已设置接诊时间无法修改", lastToast());
        // Besides the toast, the save button stays disabled, so nothing can be sent.
        assertFalse(hours.findViewById(R.id.layout_btn_save).isEnabled());
    }

    @Test
    public void aConsultationThePatientEndedIsSettledWithItsFee() {
        MainActivity main = loginToMain();
        // A push from the patient announcing the ended consultation; order 35101 is the one the
        // fee screen then loads.
        push("pat200001", "mcpe", "{\"o\":35101,\"p\":200001,\"d\":100001}");
        tapText(dialog("患者已结束问诊，是否要前往开具药方及确认诊金？"), "立即前往");
        PayConfirmActivity confirm = opened(main, PayConfirmActivity.class);
        // The fee starts at ￥77.50, shown both as the total and in the input field.
        waitShown(decor(confirm), "￥77.50", "77.50");
        Button update = confirm.findViewById(R.id.layout_pay_update);
        EditText fee = confirm.findViewById(R.id.layout_et_money);
        click(update);
        fee.setText("0");
        click(update);
        // A fee of 0 is rejected with a toast asking for a new amount, and the shown total stays
        // as it was.
        waitToast("诊金金额有误，请重新输入!");
        fee.setText("60");
        click(update);
        // 60 is accepted and the total follows it before anything is sent.
        waitShown(decor(confirm), "￥60.00");
        click(confirm.findViewById(R.id.layout_btn_confirm));
        tapText(dialog("确认后，病情诊断、药方医嘱及诊金将自动发送给患者，不能再进行修改"), confirm.getString(R.string.str_ok));
        waitFor("the order to be sent", confirm::isFinishing);
        JsonObject order = ClinicServer.records("clinicOrders").get(0);
        // Confirming sends the order to the patient: it becomes 待付款 at the edited price of 60.
        assertEquals("待付款", order.get("OrderState").getAsString());
        assertEquals(60.0, order.get("Price").getAsDouble(), 0.001);
    }

    @Test
    public void theTeacherReviewsTheAssistantsConsultation() {
        MainActivity main = loginToMain();
        IMPushInfo remind = new IMPushInfo();
        remind.setAction(PushActionType.OrderAuthRemind.getTypeValue());
        remind.setO(35104);
        // The remind push opens the order detail; the second argument is true as in every jump in
        // these tests.
        ExpandMessageHelper.jumpByIMPushInfo(remind, true);
        DiagnoseDetailActivity detail = opened(main, DiagnoseDetailActivity.class);
        Button review = detail.findViewById(R.id.layout_btn_pay_notify);
        // getText returns a CharSequence, so it is compared with contentEquals; the button gets
        // the review label only after the order loads.
        waitFor("the review button", () -> detail.getString(R.string.str_go_auth).contentEquals(review.getText()));
        click(review);
        ClinicsAuthActivity auth = opened(detail, ClinicsAuthActivity.class);
        // The review screen shows the assistant's chat with the patient and a fee confirmation
        // entry.
        waitShown(decor(auth), "李医生，我最近总是胃胀。", "饭后胀还是空腹胀？", "诊金确认");
        tapText(decor(auth), "诊金确认");
        PayConfirmActivity confirm = opened(auth, PayConfirmActivity.class);
        waitShown(decor(confirm), "￥45.00");
        click(confirm.findViewById(R.id.layout_btn_confirm));
        tapText(dialog("确认后，病情诊断、药方医嘱及诊金将自动发送给患者，不能再进行修改"), confirm.getString(R.string.str_ok));
        waitFor("the review", confirm::isFinishing);
        // The reviewed order is row 3 of clinicOrders in the seeded data; after confirming it
        // becomes 待付款.
        assertEquals("待付款", ClinicServer.records("clinicOrders").get(3).get("OrderState").getAsString());
    }

    @Test
    public void aFinishedOrderShowsHowItsFeeIsSplit() {
        MainActivity main = loginToMain();
        IMPushInfo card = new IMPushInfo();
        card.setAction(PushActionType.OrderMoneyConfirm.getTypeValue());
        card.setO(35102);
        ExpandMessageHelper.jumpByIMPushInfo(card, true);
        DiagnoseDetailActivity detail = opened(main, DiagnoseDetailActivity.class);
        // The finished order shows its total, the assistant's and the referrer's shares, and the
        // amounts taken off.
        waitShown(decor(detail), "完成", "￥68.00", "助手诊金占10%", "推荐佣金占5%", "-￥8.00", "-￥4.00");
        assertTrue(texts(decor(detail)).toString().contains("诊疗单号：35102"));
    }

    @Test
    public void anInvitationOpensTheConsultationRoom() {
        MainActivity main = loginToMain();
        // The invitation push comes from doctor doc100002 with the shared INVITE payload.
        push("doc100002", "mdscc", INVITE);
        tapText(dialog("张华医生邀请您加入会诊"), "同意");
        NewChatActivity room = opened(main, NewChatActivity.class);
        // The room fragment loads after the activity starts, so the test waits until it is resumed
        // before reading its title.
        waitFor("the consultation room", () -> fragment(room, DoctorConsultRoomFragment.class).isResumed());
        waitShown(decor(room), room.getString(R.string.str_clinics_room));
        // Accepting is stored on the server as Agree in the invite row.
        assertEquals("Agree", ClinicServer.records("consultInvites").get(0).get("InviteType").getAsString());
    }

    @Test
    public void aRefusedInvitationIsNotOfferedAgain() {
        MainActivity main = loginToMain();
        push("doc100002", "mdscc", INVITE);
        tapText(dialog("张华医生邀请您加入会诊"), "拒绝");
        // The refusal is stored as Reject before the same invitation is pushed again.
        waitFor("the refusal", () -> ClinicServer.records("consultInvites").get(0).get("InviteType").getAsString().equals("Reject"));
        ShadowDialog.reset();
        push("doc100002", "mdscc", INVITE);
        // A repeated invitation after a refusal only shows a toast: no dialog carries the
        // invitation text and no screen is started.
        waitToast("您此前已拒绝参与本次会诊");
        for (android.app.Dialog d : ShadowDialog.getShownDialogs())
            assertFalse(texts(d.getWindow().getDecorView()).contains("张华医生邀请您加入会诊"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aCancellationWithNoWaitDialogCanBeClosed() {
        loginToMain();
        push("pat200001", "mpscr", "{\"o\":35103,\"p\":200001}");
        View cancelled = dialog("抱歉，该患者已取消问诊");
        // The cancellation dialog's OK button is usable at once, and the close image alone
        // dismisses the dialog.
        assertTrue(cancelled.findViewById(R.id.layout_tv_ok).isEnabled());
        click(cancelled.findViewById(R.id.layout_img_close));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anAssistantIsInvitedWithAShareOfTheFee() {
        loginToMain();
        AssistantModelActivity mode = start(AssistantModelActivity.class);
        MyAssistantFragment mine = fragment(mode, MyAssistantFragment.class);
        // The doctor's current assistant with a 30% fee share is listed before a new one is
        // invited.
        waitShown(mine.getView(), "李静", "诊金分配给他:30%");
        click(mine.getView().findViewById(R.id.layout_tv_invoke));
        ChoiceFriendsActivity pick = opened(mode, ChoiceFriendsActivity.class);
        tapText(decor(pick), "张华");
        click(pick.findViewById(R.id.layout_btn_ok));
        returnResult(mode, pick);
        AllocateMedicalFeeActivity share = opened(mode, AllocateMedicalFeeActivity.class);
        // The share screen opens with the picked doctor and a proposed 20%.
        waitShown(decor(share), "张华", "20%");
        setShare(share, "3");
        click(share.findViewById(R.id.layout_btn_ok));
        // 3% lies outside the allowed 5 to 95, so nothing is sent and a toast explains the range.
        waitToast("诊金分配百分比范围为5~95");
        setShare(share, "40");
        click(share.findViewById(R.id.layout_btn_ok));
        waitToast(share.getString(R.string.str_send_request_wait_confirm));
        // The invitation is a new third row in doctorAides with the chosen doctor and 40%, not
        // confirmed until the other side agrees.
        JsonObject offer = ClinicServer.records("doctorAides").get(2);
        assertEquals(100002, offer.get("AideUserNumber").getAsLong());
        assertEquals(40, offer.get("AideRate").getAsInt());
        assertFalse(offer.get("Confirmed").getAsBoolean());
    }

    @Test
    public void aTeachersInvitationIsAccepted() {
        MainActivity main = loginToMain();
        IMPushInfo invite = new IMPushInfo();
        invite.setAction(PushActionType.SendAssitantInvite.getTypeValue());
        invite.setU(100002);
        invite.setR(25);
        // The push names the inviting doctor with setU and the share with setR, which the request
        // screen shows as 张华 and 25%.
        ExpandMessageHelper.jumpByIMPushInfo(invite, true);
        TeacherRequestActivity request = opened(main, TeacherRequestActivity.class);
        waitShown(decor(request), "张华", "邀请您成为助手", "25%");
        click(request.findViewById(R.id.layout_btn_agree));
        waitFor("the answer", request::isFinishing);
        // Agreeing confirms the existing row 1 of doctorAides instead of adding one.
        assertTrue(ClinicServer.records("doctorAides").get(1).get("Confirmed").getAsBoolean());
        AssistantModelActivity mode = start(AssistantModelActivity.class);
        tapText(decor(mode), mode.getString(R.string.str_teacher_mine));
        // The accepted teacher then shows on the teacher tab of the assistant screen.
        waitShown(fragment(mode, MyTeacherFragment.class).getView(), "张华");
    }

    /**
     * Opens the percent dialog, types the value and confirms; it does not wait, so each caller
     * checks the toast that follows.
     */
    private static void setShare(AllocateMedicalFeeActivity share, String percent) {
        click(share.findViewById(R.id.layout_percent));
        View edit = dialog(share.getString(R.string.str_allocate_medical_fee_percent));
        ((EditText) edit.findViewById(R.id.layout_et_group)).setText(percent);
        click(edit.findViewById(R.id.layout_tv_ok));
    }

    /**
     * One payload shared by both invitation tests, so the repeated push is identical to the
     * refused one.
     */
    private static final String INVITE = "{\"u\":100002,\"g\":\"grp35103\",\"o\":35103}";

    /**
     * Reads ConsultDaySet[day].DaySetHours[slot].IsAvailable from a saved week; an index out of
     * range throws and fails the test.
     */
    private static boolean slot(JsonObject week, int day, int slot) {
        return week.getAsJsonArray("ConsultDaySet").get(day).getAsJsonObject().getAsJsonArray("DaySetHours")
                .get(slot).getAsJsonObject().get("IsAvailable").getAsBoolean();
    }

    /**
     * IDs of every chatOrders row in the order ClinicServer returns them.
     */
    private static List<Long> orderIds() {
        List<Long> ids = new ArrayList<>();
        for (JsonObject o : ClinicServer.records("chatOrders")) ids.add(o.get("ID").getAsLong());
        return ids;
    }

    /**
     * Searches the loaded fragments for the record tab whose mOrderState equals state; if none
     * matches, AssertionError names the state so the test fails clearly.
     */
    private static BaseDiagnoseRecordFragment recordTab(DiagnoseRecordActivity records, String state) {
        for (Fragment f : records.getSupportFragmentManager().getFragments())
            if (f instanceof BaseDiagnoseRecordFragment && state.equals(((BaseDiagnoseRecordFragment) f).mOrderState))
                return (BaseDiagnoseRecordFragment) f;
        throw new AssertionError("no tab " + state);
    }
}
