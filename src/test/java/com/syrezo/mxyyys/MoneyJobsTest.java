package com.syrezo.mxyyys;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.index.MainActivity;
import com.tw.evmeza.ui.usercenter.account.BalanceWithdrawActivity;
import com.tw.evmeza.ui.usercenter.account.BalanceWithdrawSuccessActivity;
import com.tw.evmeza.ui.usercenter.account.MyAccountActivity;
import com.tw.evmeza.ui.usercenter.account.RevenueFilterActivity;
import com.tw.evmeza.ui.usercenter.account.RevenueRecordActivity;

import org.junit.Test;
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
        waitShown(decor(account), "账户余额 ￥1280.50", "总收入 ￥92.00", "图文语音咨询-王小明", "30.00");
        click(account.findViewById(R.id.layout_get_detail));
        RevenueRecordActivity records = opened(account, RevenueRecordActivity.class);
        waitShown(decor(records), "病例《慢性胃炎的调理》被购买", "电话咨询-刘芳");
        click(titleRightImage(records));
        RevenueFilterActivity filter = opened(records, RevenueFilterActivity.class);
        tapText(decor(filter), "病例收入");
        tapText(decor(filter), "购买病例");
        click(filter.findViewById(R.id.layout_btn_ok));
        returnResult(records, filter);
        waitShown(decor(records), "共2条", "购买病例《失眠的中医治疗》");
        assertFalse(texts(decor(records)).contains("电话咨询-刘芳"));
        // A record deleted from the list is gone from the server.
        tapText(decor(records), records.getString(R.string.str_delete));
        waitShown(decor(records), "共1条");
        assertEquals(4, ClinicServer.records("transactions").size());
    }

    @Test
    public void withdrawalToTheChosenCardNeedsTheRightPassword() {
        MyAccountActivity account = openAccount();
        click(account.findViewById(R.id.layout_btn_cash));
        BalanceWithdrawActivity withdraw = opened(account, BalanceWithdrawActivity.class);
        waitShown(decor(withdraw), "1280.50", "招商银行");
        click(withdraw.findViewById(R.id.layout_account_current));
        tapText(dialog("中国建设银行 储蓄卡 **** **** **** 5432"), "中国建设银行 储蓄卡 **** **** **** 5432");
        waitShown(decor(withdraw), "中国建设银行");

        ((EditText) withdraw.findViewById(R.id.layout_et_balance)).setText("2000");
        click(withdraw.findViewById(R.id.layout_btn_withdraw));
        waitToast("金额大于可提现余额");

        ((EditText) withdraw.findViewById(R.id.layout_et_balance)).setText("300.456");
        click(withdraw.findViewById(R.id.layout_btn_withdraw));
        View pin = dialog(withdraw.getString(R.string.lib_lay_forget_pwd));
        typePin(pin, "111111");
        waitShown(pin, "提现密码错误，还可输入4次");
        assertEquals(1280.5, account().get("Balance").getAsDouble(), 0);

        typePin(pin, "135790");
        waitFor("the success screen", () -> shadowOf(withdraw).peekNextStartedActivity() != null);
        opened(withdraw, BalanceWithdrawSuccessActivity.class);
        assertEquals(980.05, account().get("Balance").getAsDouble(), 0.001);
        JsonObject made = ClinicServer.records("withdrawals").get(0);
        assertEquals(35002, made.get("AccountID").getAsLong());
        assertEquals(300.45, made.get("Money").getAsDouble(), 0.001);
    }

    private static MyAccountActivity openAccount() {
        MainActivity main = loginToMain();
        tapText(decor(main), "我的");
        tapText(decor(main), main.getString(R.string.str_my_account));
        return opened(main, MyAccountActivity.class);
    }

    private static JsonObject account() {
        for (JsonObject a : ClinicServer.records("payAccounts"))
            if (a.get("UserNumber").getAsLong() == 100001) return a;
        throw new AssertionError("no account");
    }

    /** Clears the password dialog's boxes and types the digits on its keypad. */
    private static void typePin(View dialog, String pin) {
        GridView keys = dialog.findViewById(R.id.layout_gridview);
        for (int i = 0; i < 6; i++) keys.performItemClick(null, 11, 11);
        for (char c : pin.toCharArray()) {
            int position = c == '0' ? 10 : c - '1';
            keys.performItemClick(null, position, position);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
