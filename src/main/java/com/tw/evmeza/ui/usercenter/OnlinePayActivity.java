/*
 * Offers payment by account balance or WeChat Pay. The choice list is built only after the balance
 * has been loaded. A balance payment runs in a chain: getHasPwd checks whether a withdrawal
 * password exists and how many tries remain; applyBalance opens a trade; the reused password
 * dialog collects the password; and balancePay sends the trade number and password, then opens the
 * success page. balance, mApplyBalanceResult, mHasPwdErrorCount and passwordDialog are shared
 * between these steps. A Pay_Success result from a launched page is passed back to the caller, and
 * this activity closes.
 */
package com.tw.evmeza.ui.usercenter;

import android.content.Intent;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.ui.usercenter.account.FindWithdrawPwdActivity;
import com.tw.evmeza.utils.helper.NewClinicsDialogHelper;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.usercenter.account.ApplyBalanceResult;
import com.brabelor.library.modules.pay.BaseOnlinePayActivity;
import com.brabelor.library.modules.pay.PaySuccessActivity;
import com.brabelor.library.widgets.dialog.PasswordDialog;

import java.util.Locale;
import com.brabelor.library.utils.config.ParamConfig;

public class OnlinePayActivity extends BaseOnlinePayActivity {
    /**
     * Stays 0 if the balance reply is null, so any positive price counts as not covered.
     */
    double balance = 0;
    private PasswordDialog passwordDialog;
    private ApplyBalanceResult mApplyBalanceResult;
    private boolean mHasPwd;
    /**
     * Remaining password attempts as last reported by the server. A value of 0 or less blocks
     * sending a password.
     */
    private int mHasPwdErrorCount;

    @Override
    public void initPayList() {
        // The list is filled only inside the reply callback. Until the balance request returns, no
        // payment choices are shown.
        ServiceFactory.getInstance().getRxAccountHttp().getBalance(new ProgressSubscriber<>(balanceInfo -> {
            if (balanceInfo != null) {
                balance = balanceInfo.getBalance();
            }
            // For example, a balance of 12.5 against a price of 20 shows "（余额不足）" (insufficient
            // balance), while a balance of 30 shows "（￥30.00）". Locale.CHINA fixes the decimal
            // point used in the amount.
            String system = (balance < mAppPayParams.getPrice()) ? "（余额不足）" : String.format(Locale.CHINA, "（￥%.2f）", balance);
            mAdapter.add(new NormalTextImageRightView.NormalTextImageInfo(R.mipmap.pay_icon_1, "账户余额", system, R.drawable.list_checkbox_off));
            mAdapter.add(new NormalTextImageRightView.NormalTextImageInfo(R.mipmap.pay_icon_2, "微信支付", null, R.drawable.list_checkbox_off));
            // The balance row is added first and WeChat second, so position 1 preselects WeChat
            // when the balance cannot cover the price.
            if (balance < mAppPayParams.getPrice()) {
                mPosition = 1;
                mAdapter.notifyDataSetChanged();
            }
        }));
    }

    @Override
    public void onItemClick(NormalTextImageRightView.NormalTextImageInfo info) {
        // Rows are told apart by title text. Only the balance row's title "账户余额" contains "余额".
        if (info.leftTitle.contains("余额")) {
            boolean isBalanceNotEnough = balance < mAppPayParams.getPrice();
            // Selecting the balance row when funds are short disables the confirm button and greys
            // it out. Any other row enables it again.
            layoutBtnConfirmPay.setEnabled(!isBalanceNotEnough);
            layoutBtnConfirmPay.setBackgroundResource(isBalanceNotEnough ? com.tw.evmeza.R.drawable.corner_gray_layout : com.tw.evmeza.R.drawable.button_blue_corner_style);
        } else {
            layoutBtnConfirmPay.setEnabled(true);
            layoutBtnConfirmPay.setBackgroundResource(com.tw.evmeza.R.drawable.button_blue_corner_style);
        }
    }

    @Override
    public void pay(NormalTextImageRightView.NormalTextImageInfo info) {

        // Chooses the payment path by matching title substrings, checked in order: balance, then
        // WeChat, then Alipay.
        if (info.leftTitle.contains("余额")) {
            getHasPwd();
        } else if (info.leftTitle.contains("微信")) {
            weixinPay();
        } else if (info.leftTitle.contains("支付宝")) {
            alipayPay();
        }

    }

    private void applyBalance() {
        ServiceFactory.getInstance().getRxAccountHttp().applyBalance(mAppPayParams.getOrderID(), mAppPayParams.getPayType(), new ProgressSubscriber<ApplyBalanceResult>(result -> {
            // The dialog is created once and reused. Its callback reads the latest result, so
            // password entries use the current trade number.
            mApplyBalanceResult = result;
            initPasswordDialog();
            passwordDialog.show();
        }, this));
    }

    private void initPasswordDialog() {
        // Creates the dialog lazily, at most once. Later calls reuse it, along with its callback.
        if (passwordDialog == null) {
            passwordDialog = new PasswordDialog(OnlinePayActivity.this, new PasswordDialog.INumberCodeCallback() {
                @Override
                public void onResult(String numberCode) {
                    // With no attempts left no trade was opened, so nothing is sent.
                    if (mHasPwdErrorCount <= 0) {
                        passwordDialog.setPwdErrorView(0);
                        return;
                    }
                    balancePay(mApplyBalanceResult, numberCode);
                }

                @Override
                public void onForgetPwd() {
                    // The dialog stays as it is while the password-recovery screen opens.
                    launchActivity(FindWithdrawPwdActivity.class);
                }
            });
        }
    }

    private void balancePay(ApplyBalanceResult applyBalanceResult, String numberCode) {
        // On success the dialog closes and the success page opens with request code 4. On failure
        // the server's message is shown in the still-open dialog so the user can enter the
        // password again.
        ServiceFactory.getInstance().getRxAccountHttp().balancePay(applyBalanceResult.getTradeNo(), numberCode, new ProgressSubscriber<>(commonJson -> {
            passwordDialog.dismiss();
            launchActivity(PaySuccessActivity.class, 4, PaySuccessActivity.setBundle("支付成功", "恭喜您，支付成功！", ""));
        }, s -> {
            passwordDialog.setPwdErrorString(s);
        }, this));

    }

    private void getHasPwd() {
        ServiceFactory.getInstance().getRxAccountHttp().accountHasPassword(new ProgressSubscriber<>(hasPassword -> {
            // A null reply stops the flow with a generic error toast, so no trade is opened.
            if (hasPassword == null) {
                toast(getString(com.tw.evmeza.R.string.str_unknown_error));
                return;
            }
            mHasPwd = hasPassword.isHas();
            mHasPwdErrorCount = hasPassword.getPasswordCount();
            if (!mHasPwd) {//是否有提现密码，没有密码提示设置提现密码
                NewClinicsDialogHelper.getInstance().showHasWithdrawPwdDialog(this);
            } else {
                if (mHasPwdErrorCount <= 0) {//密码剩余尝试次数已用完
                    // Shows the dialog in its error state without calling applyBalance.
                    // mApplyBalanceResult is therefore not refreshed, and the guard in onResult
                    // stops any send.
                    initPasswordDialog();
                    passwordDialog.show();
                    passwordDialog.setPwdErrorView(0);
                    return;
                }
                applyBalance();
            }
        }));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any page that returns Pay_Success, such as the success page, causes this result to be
        // passed on and this activity to close.
        if (resultCode == ParamConfig.Pay_Success) {
            setResult(ParamConfig.Pay_Success);
            finishActivity();
        }
    }

    @Override
    public void onPaySuccessCallback() {
        // Opens the same success page with request code 4 as a balance payment does, so
        // onActivityResult handles both paths the same way.
        launchActivity(PaySuccessActivity.class, 4, PaySuccessActivity.setBundle("支付成功", "恭喜您，支付成功！", ""));
    }
}
