/*
 * Robolectric tests that drive the doctor's money screens (balance and revenue records,
 * withdrawals, bank cards, the withdrawal password and paying an order) through real activities,
 * tapping views and typing on the pin keypad. Each test then checks both what the screen shows and
 * what ClinicServer's record lists hold. A test reaches its screen either by logging in and
 * walking the menus or by starting an activity directly, and moves between screens with inherited
 * helpers such as opened and returnResult. The private helpers at the bottom read the payAccounts
 * and bankCards records for UserNumber 100001 and press the keypad, idling the main looper so
 * queued UI work finishes before the next check.
 */
package com.syrezo.mxyyys;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.ag.pay.common.bean.AGPayResult;
import com.ag.pay.wxpay.WXPayUtils;
import com.brabelor.library.model.usercenter.AppPayParams;
import com.brabelor.library.model.enums.OrderPayType;
import com.brabelor.library.modules.pay.PaySuccessActivity;
import com.google.gson.JsonObject;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.index.MainActivity;
import com.tw.evmeza.ui.usercenter.OnlinePayActivity;
import com.tw.evmeza.ui.usercenter.account.BalanceWithdrawActivity;
import com.tw.evmeza.ui.usercenter.account.BalanceWithdrawSuccessActivity;
import com.tw.evmeza.ui.usercenter.account.CashAccountAddActivity;
import com.tw.evmeza.ui.usercenter.account.CashAccountManageActivity;
import com.tw.evmeza.ui.usercenter.account.FindWithdrawPwdActivity;
import com.tw.evmeza.ui.usercenter.account.MyAccountActivity;
import com.tw.evmeza.ui.usercenter.account.RevenueFilterActivity;
import com.tw.evmeza.ui.usercenter.account.RevenueRecordActivity;
import com.tw.evmeza.ui.usercenter.account.UpdateWithDrawPwdActivity;
import com.tw.evmeza.ui.usercenter.account.WithdrawPwdActivity;
import com.tw.evmeza.ui.usercenter.userinfo.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import clinicserver.ClinicServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J36-J40: the doctor's account and payments. */
public class MoneyJobsTest extends ScreenTestBase {

    @Test
    public void balanceAndRecordsShowAndFilter() {
        MyAccountActivity account = openAccount();
        // The account screen must show the balance, the total income and a recent record with its
        // amount before the test goes on to the detail list.
        waitShown(decor(account), "账户余额 ￥1280.50", "总收入 ￥92.00", "图文语音咨询-王小明", "30.00");
        click(account.findViewById(R.id.layout_get_detail));
        RevenueRecordActivity records = opened(account, RevenueRecordActivity.class);
        waitShown(decor(records), "病例《慢性胃炎的调理》被购买");
        // Scrolling to position 5 brings later rows into view so they get bound; the next wait
        // needs a row that is further down.
        listIn(decor(records)).setSelection(5);
        waitShown(decor(records), "电话咨询-刘芳");
        click(titleRightImage(records));
        RevenueFilterActivity filter = opened(records, RevenueFilterActivity.class);
        // Two filter choices are tapped in order, a category and then an entry under it; the
        // filter screen only passes them back once its result is returned to the records screen.
        tapText(decor(filter), "病例收入");
        tapText(decor(filter), "购买病例");
        click(filter.findViewById(R.id.layout_btn_ok));
        returnResult(records, filter);
        // After filtering, the header reports two entries, and the phone consultation row seen
        // before must no longer be listed.
        waitShown(decor(records), "共2条", "购买病例《失眠的中医治疗》");
        assertFalse(texts(decor(records)).contains("电话咨询-刘芳"));
        // A record deleted from the list is gone from the server.
        tapText(decor(records), records.getString(R.string.str_delete));
        // The deletion is checked on the server first, by the transactions list shrinking to 4,
        // and only then in the list.
        waitFor("the record to go", () -> ClinicServer.records("transactions").size() == 4);
        waitFor("the list to drop it", () -> !texts(decor(records)).contains("病例《慢性胃炎的调理》被购买"));
        assertTrue(texts(decor(records)).contains("购买病例《失眠的中医治疗》"));
    }

    @Test
    public void withdrawalToTheChosenCardNeedsTheRightPassword() {
        MyAccountActivity account = openAccount();
        click(account.findViewById(R.id.layout_btn_cash));
        BalanceWithdrawActivity withdraw = opened(account, BalanceWithdrawActivity.class);
        // The full balance and the default card must be loaded before the card is changed, or the
        // chooser dialog could open with nothing in it.
        waitShown(decor(withdraw), "1280.50", "招商银行");
        click(withdraw.findViewById(R.id.layout_account_current));
        tapText(dialog("中国建设银行 储蓄卡 **** **** **** 5432"), "中国建设银行 储蓄卡 **** **** **** 5432");
        waitShown(decor(withdraw), "中国建设银行");

        ((EditText) withdraw.findViewById(R.id.layout_et_balance)).setText("2000");
        click(withdraw.findViewById(R.id.layout_btn_withdraw));
        waitToast("金额大于可提现余额");

        ((EditText) withdraw.findViewById(R.id.layout_et_balance)).setText("300.456");
        click(withdraw.findViewById(R.id.layout_btn_withdraw));
        // The pin dialog is found by its forgot-password text, which it carries whatever pin is
        // typed.
        View pin = dialog(withdraw.getString(R.string.lib_lay_forget_pwd));
        typePin(pin, "111111");
        waitShown(pin, "提现密码错误，还可输入4次");
        // A wrong pin leaves the server balance exactly as it was, hence the zero tolerance.
        assertEquals(1280.5, account().get("Balance").getAsDouble(), 0);

        typePin(pin, "135790");
        // opened() expects a started activity, so the test first waits until one has been recorded
        // by the shadow.
        waitFor("the success screen", () -> shadowOf(withdraw).peekNextStartedActivity() != null);
        opened(withdraw, BalanceWithdrawSuccessActivity.class);
        // 1280.50 minus the 300.45 actually withdrawn gives 980.05.
        assertEquals(980.05, account().get("Balance").getAsDouble(), 0.001);
        JsonObject made = ClinicServer.records("withdrawals").get(0);
        // The withdrawal record must carry AccountID 35002, the card picked in the dialog rather
        // than the default one.
        assertEquals(35002, made.get("AccountID").getAsLong());
        assertEquals(300.45, made.get("Money").getAsDouble(), 0.001);
    }

    @Test
    public void aBankCardIsBoundAfterThePasswordAndRemoved() {
        UserInfoActivity info = openUserInfo(loginToMain());
        click(info.findViewById(R.id.layout_manage_no_tx));
        CashAccountManageActivity cards = opened(info, CashAccountManageActivity.class);
        waitShown(decor(cards), "招商银行", "中国建设银行");
        tapText(decor(cards), cards.getString(R.string.str_add));
        // Adding a card asks for the withdrawal pin before the add form opens.
        typePin(dialog(cards.getString(R.string.lib_lay_forget_pwd)), "135790");
        CashAccountAddActivity add = opened(cards, CashAccountAddActivity.class);
        waitShown(decor(add), "陈明", "110105198005120012");
        type(add, R.id.layout_et_bank, "6222020200112233445");
        type(add, R.id.layout_et_mobile, "13800000001");
        click(add.findViewById(R.id.layout_btn_save));
        returnResult(cards, add);
        // The new card is listed masked to its last four digits, 3445 from 6222020200112233445.
        waitShown(decor(cards), "中国工商银行", "**** **** **** 3445");
        assertEquals(3, myCards());

        ViewGroup list = ((PullToRefreshListView) cards.findViewById(R.id.layout_listview)).getRefreshableView();
        // The delete icon of the last row currently bound in the list is pressed; the count below
        // then checks that one card of this user is gone.
        click(list.getChildAt(list.getChildCount() - 1).findViewById(R.id.item_img_del));
        // The confirm dialog is found by the same text as its delete button.
        tapText(dialog(cards.getString(R.string.str_account_delete)), cards.getString(R.string.str_account_delete));
        waitFor("the card to go", () -> myCards() == 2);
    }

    @Test
    public void theWithdrawalPasswordIsChangedWithTheOldOne() {
        UserInfoActivity info = openUserInfo(loginToMain());
        click(info.findViewById(R.id.layout_updatepwd_tx));
        UpdateWithDrawPwdActivity change = opened(info, UpdateWithDrawPwdActivity.class);
        // 000000 is not the stored password, but the mismatched new passwords are caught first, on
        // the screen, before anything reaches the server.
        type(change, R.id.layout_et_old_pwd, "000000");
        type(change, R.id.layout_et_pwd, "246810");
        type(change, R.id.layout_et_pwd2, "246811");
        click(change.findViewById(R.id.layout_btn_ok));
        waitToast(change.getString(R.string.str_pwd_2_nosame));
        type(change, R.id.layout_et_pwd2, "246810");
        click(change.findViewById(R.id.layout_btn_ok));
        // Now that the new passwords match, the wrong old password reaches the server and one try
        // is used up.
        waitToast("提现密码错误，还可输入4次");
        type(change, R.id.layout_et_old_pwd, "135790");
        click(change.findViewById(R.id.layout_btn_ok));
        // The screen closing itself is the sign that the change went through.
        waitFor("the change", change::isFinishing);
        assertEquals("246810", account().get("Password").getAsString());
    }

    @Test
    public void aFirstWithdrawalAsksForAPasswordToBeSetFirst() {
        // A second user who has a balance but no withdrawal password yet.
        loginAs("13835000001", "doctor456");
        BalanceWithdrawActivity withdraw = start(BalanceWithdrawActivity.class);
        waitShown(decor(withdraw), "86.00", "中国工商银行");
        type(withdraw, R.id.layout_et_balance, "50");
        click(withdraw.findViewById(R.id.layout_btn_withdraw));
        // With no password set, the withdraw button opens the set-password screen instead of the
        // pin dialog.
        WithdrawPwdActivity none = opened(withdraw, WithdrawPwdActivity.class);
        click(none.findViewById(R.id.layout_btn_set_pwd));
        // Setting a password first checks identity against a card, and the form comes prefilled
        // with the holder's name and ID number.
        CashAccountAddActivity check = opened(none, CashAccountAddActivity.class);
        waitShown(decor(check), "周宁", "110102198804160024");
        type(check, R.id.layout_et_bank, "6217000010099998888");
        type(check, R.id.layout_et_mobile, "13835000001");
        click(check.findViewById(R.id.layout_btn_save));
        UpdateWithDrawPwdActivity set = opened(check, UpdateWithDrawPwdActivity.class);
        type(set, R.id.layout_et_pwd, "112233");
        type(set, R.id.layout_et_pwd2, "112233");
        click(set.findViewById(R.id.layout_btn_ok));
        // Results unwind in reverse order of opening: the password screen to the card check, the
        // check to the set-password screen, and that to the withdraw screen, which then shows the
        // pin dialog.
        returnResult(check, set);
        returnResult(none, check);
        returnResult(withdraw, none);
        typePin(dialog(withdraw.getString(R.string.lib_lay_forget_pwd)), "112233");
        opened(withdraw, BalanceWithdrawSuccessActivity.class);
        // This user's account is the second payAccounts record; 86.00 minus the 50 withdrawn
        // leaves 36.00.
        JsonObject account = ClinicServer.records("payAccounts").get(1);
        assertEquals("112233", account.get("Password").getAsString());
        assertEquals(36.0, account.get("Balance").getAsDouble(), 0.001);
    }

    @Test
    public void aForgottenPasswordIsResetWithABoundCard() {
        MyAccountActivity account = openAccount();
        click(account.findViewById(R.id.layout_btn_cash));
        BalanceWithdrawActivity withdraw = opened(account, BalanceWithdrawActivity.class);
        waitShown(decor(withdraw), "招商银行");
        type(withdraw, R.id.layout_et_balance, "100");
        click(withdraw.findViewById(R.id.layout_btn_withdraw));
        tapText(dialog(withdraw.getString(R.string.lib_lay_forget_pwd)), withdraw.getString(R.string.lib_lay_forget_pwd));
        FindWithdrawPwdActivity find = opened(withdraw, FindWithdrawPwdActivity.class);
        waitShown(decor(find), "**** **** **** 5678");
        tapText(decor(find), "**** **** **** 5678");
        CashAccountAddActivity check = opened(find, CashAccountAddActivity.class);
        // The card number matches the card ending 5678 but the phone number does not, so the check
        // fails with a mismatch toast.
        type(check, R.id.layout_et_bank, "6225880112345678");
        type(check, R.id.layout_et_mobile, "13900000000");
        click(check.findViewById(R.id.layout_btn_save));
        waitToast("身份信息与绑定的银行卡不符");
        type(check, R.id.layout_et_mobile, "13800000001");
        click(check.findViewById(R.id.layout_btn_save));
        UpdateWithDrawPwdActivity reset = opened(check, UpdateWithDrawPwdActivity.class);
        type(reset, R.id.layout_et_pwd, "975310");
        type(reset, R.id.layout_et_pwd2, "975310");
        click(reset.findViewById(R.id.layout_btn_ok));
        waitFor("the new password", reset::isFinishing);
        assertEquals("975310", account().get("Password").getAsString());
    }

    @Test
    public void aCaseIsPaidFromTheBalance() {
        loginToMain();
        OnlinePayActivity pay = startPay(new AppPayParams(OrderPayType.Case, 35001, 19.9));
        // The balance option must show 1280.50 and the button the 19.90 due before paying.
        waitShown(decor(pay), "账户余额", "（￥1280.50）", "确认支付 ￥19.90");
        click(pay.findViewById(R.id.layout_btn_confirm_pay));
        typePin(dialog(pay.getString(R.string.lib_lay_forget_pwd)), "135790");
        PaySuccessActivity done = opened(pay, PaySuccessActivity.class);
        waitShown(decor(done), "恭喜您，支付成功！");
        // 1280.50 minus 19.90 gives 1260.60.
        assertEquals(1260.6, account().get("Balance").getAsDouble(), 0.001);
        assertTrue(ClinicServer.records("payOrders").get(0).get("Paid").getAsBoolean());
    }

    @Test
    public void aBalancePaymentWithNoTriesLeftSaysSo() {
        loginToMain();
        OnlinePayActivity first = startPay(new AppPayParams(OrderPayType.Case, 35001, 19.9));
        waitShown(decor(first), "（￥1280.50）");
        click(first.findViewById(R.id.layout_btn_confirm_pay));
        View pin = dialog(first.getString(R.string.lib_lay_forget_pwd));
        // Five wrong pins bring PasswordCount from 4 down to 0, one per try; left copies i because
        // the lambda needs an effectively final value.
        for (int i = 4; i >= 0; i--) {
            int left = i;
            typePin(pin, "111111");
            waitFor("a wrong try", () -> account().get("PasswordCount").getAsInt() == left);
        }
        // a new payment screen, with no tries left: the dialog says so and nothing is paid
        OnlinePayActivity pay = startPay(new AppPayParams(OrderPayType.Case, 35001, 19.9));
        waitShown(decor(pay), "（￥1280.50）");
        click(pay.findViewById(R.id.layout_btn_confirm_pay));
        // On the new screen the dialog carries the no-tries-left text, and even the right pin
        // leaves the order unpaid.
        typePin(dialog(pay.getString(R.string.str_pwd_error_full_count)), "135790");
        assertFalse(ClinicServer.records("payOrders").get(0).get("Paid").getAsBoolean());
    }

    @Test
    public void weChatPayLeavesTheSubscriptionUnpaid() {
        loginToMain();
        OnlinePayActivity pay = startPay(new AppPayParams(OrderPayType.Mavin, 35002, 99.0));
        waitShown(decor(pay), "微信支付");
        tapText(decor(pay), "微信支付");
        click(pay.findViewById(R.id.layout_btn_confirm_pay));
        // Without a test result set, the WeChat path only shows a not-installed toast, starts no
        // activity and leaves the second order unpaid.
        waitToast("尚未安装微信");
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertFalse(ClinicServer.records("payOrders").get(1).get("Paid").getAsBoolean());
        // Only when WeChat reports the payment does the app go on to its success screen.
        WXPayUtils.setTestResult(new AGPayResult(AGPayResult.CODE_SUCCESS, ""));
        try {
            click(pay.findViewById(R.id.layout_btn_confirm_pay));
            opened(pay, PaySuccessActivity.class);
        } finally {
            // The test result is cleared in finally so that later tests see the default WeChat
            // behaviour even if this one fails.
            WXPayUtils.setTestResult(null);
        }
    }

    private static OnlinePayActivity startPay(AppPayParams params) {
        // OnlinePayActivity.setBundle packs the order under the Key_Bundle extra that the activity
        // reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnlinePayActivity.class)
                .putExtra("Key_Bundle", OnlinePayActivity.setBundle(params));
        // setup() takes the activity through create, start and resume; idling the main looper
        // afterwards runs the work those steps posted before the activity is returned.
        OnlinePayActivity pay = Robolectric.buildActivity(OnlinePayActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return pay;
    }

    private static UserInfoActivity openUserInfo(MainActivity main) {
        // The tab is found by its label text, and the user info screen is opened from there.
        tapText(decor(main), "我的");
        click(main.findViewById(R.id.layout_userinfo));
        return opened(main, UserInfoActivity.class);
    }

    private static MyAccountActivity openAccount() {
        MainActivity main = loginToMain();
        tapText(decor(main), "我的");
        // The account entry is found by its string resource, so the lookup follows the app's
        // resources.
        tapText(decor(main), main.getString(R.string.str_my_account));
        return opened(main, MyAccountActivity.class);
    }

    private static long myCards() {
        // Counts the bankCards records whose UserNumber is 100001, across all cards on the server.
        return ClinicServer.records("bankCards").stream().filter(c -> c.get("UserNumber").getAsLong() == 100001).count();
    }

    private static JsonObject account() {
        // Returns the first payAccounts record for UserNumber 100001 and fails the test if none
        // exists.
        for (JsonObject a : ClinicServer.records("payAccounts"))
            if (a.get("UserNumber").getAsLong() == 100001) return a;
        throw new AssertionError("no account");
    }

    /** Clears the password dialog's boxes and types the digits on its keypad. */
    private static void typePin(View dialog, String pin) {
        GridView keys = dialog.findViewById(R.id.layout_gridview);
        // Six presses at position 11 clear all six boxes, whatever was typed before.
        for (int i = 0; i < 6; i++) keys.performItemClick(null, 11, 11);
        for (char c : pin.toCharArray()) {
            // Digits 1 to 9 map to keypad positions 0 to 8 and 0 maps to position 10, so typing
            // '5' presses position 4.
            int position = c == '0' ? 10 : c - '1';
            keys.performItemClick(null, position, position);
        }
        // Idling lets the dialog act on the sixth digit before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
