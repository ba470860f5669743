/*
 * Lets the user withdraw part of the account balance to a saved bank card. process starts three
 * independent requests whose callbacks fill mBalance, mBankCards with mAccountID, and mHasPwd, and
 * withdraw() later checks all of them. A withdrawal either sends the user to set a password with
 * request code 3, or opens a PasswordDialog whose code goes with the amount and card to
 * withDrawals. Success opens the success screen with request code 4, and its Update_Success result
 * ends this screen too. Card add and delete events arriving over EventBus reload the card list.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.http.model.CommonJson;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.StringUtils;
import com.ag.controls.customview.NetImageView;
import com.ag.controls.customview.NoShadowButton;
import com.ag.http.subscribers.ProgressSubscriber;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.NewClinicsDialogHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.usercenter.account.AccountManageEvent;
import com.brabelor.library.model.usercenter.account.BalanceInfo;
import com.brabelor.library.model.usercenter.account.BankCardInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.widgets.dialog.ChoiceAccountDialog;
import com.brabelor.library.widgets.dialog.PasswordDialog;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * 描述：余额提现
 */
public class BalanceWithdrawActivity extends BaseActivity {

    @BindView(R.id.layout_et_balance)
    EditText layout_et_balance;
    @BindView(R.id.layout_tv_balance)
    TextView layout_tv_balance;
    @BindView(R.id.layout_account_add)
    RelativeLayout layout_account_add;
    @BindView(R.id.layout_account_current)
    RelativeLayout layout_account_current;
    @BindView(R.id.layout_img_bank)
    NetImageView layout_img_bank;
    @BindView(R.id.layout_tv_account_type)
    TextView layout_tv_account_type;
    @BindView(R.id.layout_tv_account)
    TextView layout_tv_account;
    @BindView(R.id.layout_btn_withdraw)
    NoShadowButton layout_btn_withdraw;

    /**
     * Cards from the latest getBankCards response. Null or empty means there are none, which shows
     * the add-account row and makes choiceAccount do nothing.
     */
    private List<BankCardInfo> mBankCards;
    /**
     * ID of the card shown in the current-account row. It stays 0 until a card is set, and
     * withdraw() treats any value not above 0 as no card chosen.
     */
    private long mAccountID;
    /**
     * Upper bound for the entered amount. It is 0 until getBalance answers, so before then every
     * positive amount is rejected as too large.
     */
    private double mBalance;
    /**
     * Starts false; set from the server, or to true when the set-password screen returns
     * Update_Success.
     */
    private boolean mHasPwd;
    /**
     * Dialog from the latest withdraw() call. The withdrawal request's callbacks dismiss it or
     * write the server error into it.
     */
    private PasswordDialog passwordDialog = null;

    private int mHasPwdErrorCount;//输入错误次数

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_balance_withdraw;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_balance_withdraw));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        layout_account_current.setOnClickListener(mDoubleClickListener);
        layout_btn_withdraw.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        // Enables the withdraw button only while the amount field has text, and cuts the input to
        // at most two decimal places.
        layout_et_balance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(TextUtils.isEmpty(s)){
                    layout_btn_withdraw.setEnabled(false);
                    layout_btn_withdraw.setBackgroundResource(R.drawable.corner_gray_layout);
                }else{
                    layout_btn_withdraw.setEnabled(true);
                    layout_btn_withdraw.setBackgroundResource(R.drawable.button_blue_corner_style);
                    String str = s.toString();
                    if (str.contains(".")) {
                        int pointNum = str.indexOf(".");
                        //1.禁止用户输入小数点后两位以后的位数
                        if (pointNum + 3 < str.length()) {
                            // Example: "12.345" has its point at index 2, and 2 + 3 = 5 is less
                            // than the length 6, so the text becomes "12.34". setText fires this
                            // listener again, but the shorter text passes the check, so it does
                            // not loop.
                            String substring = str.substring(0, pointNum + 3);
                            layout_et_balance.setText(substring);
                            // setText moves the cursor, so it is put back at the end of the
                            // trimmed text.
                            layout_et_balance.setSelection(substring.length());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        layout_account_add.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // This class's onActivityResult has no branch for code 2. Card changes come back
                // through the AccountManage event handlers instead.
                launchActivity(CashAccountManageActivity.class, 2);
            }
        });

        // The three requests may finish in any order. A click on withdraw before they finish sees
        // the defaults: no card, zero balance and no password.
        getBalance();
        getBankCards();
        getHasPwd();
    }

    /**
     * Stores the balance and shows it with two decimals, so 1234.5 appears as "1234.50". A null
     * response leaves the previous value.
     */
    private void getBalance(){
        ServiceFactory.getInstance().getRxAccountHttp()
                .getBalance(new ProgressSubscriber<BalanceInfo>(info -> {
                    if (info == null) {
                        return;
                    }
                    mBalance = info.getBalance();
                    layout_tv_balance.setText(String.format(Locale.CHINA, "%.2f", info.getBalance()));
                }));
    }

    /**
     * Requests cards with a default DataPager. A missing or empty list shows the add row.
     * Otherwise the first card becomes current, so each reload resets the choice to the first
     * card.
     */
    private void getBankCards() {
        ServiceFactory.getInstance().getRxAccountHttp()
                .getBankCard(new DataPager(), new ProgressSubscriber<>(pager -> {
                    mBankCards = pager == null ? null : pager.getData();
                    if (mBankCards == null || mBankCards.size() == 0) {
                        layout_account_current.setVisibility(View.GONE);
                        layout_account_add.setVisibility(View.VISIBLE);
                        return;
                    }
                    layout_account_current.setVisibility(View.VISIBLE);
                    layout_account_add.setVisibility(View.GONE);
                    setCurrentAccountView(mBankCards.get(0));
                }, this));
    }

    /**
     * Records whether a withdrawal password exists and the server's error count. A null response
     * keeps the defaults.
     */
    private void getHasPwd() {
        ServiceFactory.getInstance().getRxAccountHttp()
                .accountHasPassword(new ProgressSubscriber<>(password -> {
                    if (password == null) {
                        return;
                    }
                    mHasPwd = password.isHas();
                    mHasPwdErrorCount = password.getPasswordCount();
                }));
    }

    /**
     * Makes the card the withdrawal target. Its ID goes to mAccountID, and its logo, bank name and
     * account fill the row.
     */
    private void setCurrentAccountView(BankCardInfo bankCard) {
        mAccountID = bankCard.getID();
        ImageLoader.getInstance().displayImage(bankCard.getLogUrl(), layout_img_bank);
        layout_tv_account_type.setText(bankCard.getBankName());
        layout_tv_account.setText(bankCard.getAccount());
    }

    /**
     * Dispatches clicks from the two views registered in initPageViewListener through
     * mDoubleClickListener.
     */
    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int i = v.getId();
        if (i == R.id.layout_account_current) {
            choiceAccount();

        } else if (i == R.id.layout_btn_withdraw) {
            withdraw();

        }
    }

    /**
     * Opens a picker over the loaded cards and passes it the current ID. A pick replaces the
     * current card; the manage option opens the account manager with request code 2.
     */
    void choiceAccount() {
        if (mBankCards == null || mBankCards.size() == 0) {
            return;
        }
        ChoiceAccountDialog dialog = new ChoiceAccountDialog(this, mBankCards, mAccountID,
                new ChoiceAccountDialog.IChoiceAccountResult() {
                    @Override
                    public void onResult(BankCardInfo bankCard) {
                        setCurrentAccountView(bankCard);
                    }

                    @Override
                    public void onStartManageActivity() {
                        launchActivity(CashAccountManageActivity.class, 2);
                    }
                });
        dialog.show();
    }

    /**
     * Checks run in this order: a card is chosen, the amount is above 0, the amount is no more
     * than mBalance, a password exists. With balance 100, input "150" is refused. Unparsable text
     * such as "abc" falls back to 0.0 and is treated as no amount. Without a password the user
     * goes to the set-password screen; on success onActivityResult calls this again, so the typed
     * amount is reused.
     */
    void withdraw() {
        if(mAccountID > 0) {
            // Final because the dialog callback captures it.
            final double balance = StringUtils.SafeDouble(layout_et_balance.getText().toString().trim(), 0.0);
            if (balance <= 0) {
                toast("请输入提现金额");
                return;
            } else if (balance > mBalance) {
                toast("金额大于可提现余额");
                return;
            }
            if (!mHasPwd) {
                launchActivity(WithdrawPwdActivity.class, 3);
                return;
            }
            // A new dialog is built on each call. The entered code is sent with the amount that
            // was checked above.
            passwordDialog = new PasswordDialog(BalanceWithdrawActivity.this, new PasswordDialog.INumberCodeCallback() {
                    @Override
                    public void onResult(String code) {
                        withdraw(balance, code);
                    }
                    @Override
                    public void onForgetPwd() {
                        launchActivity(FindWithdrawPwdActivity.class);
                    }
            });
            passwordDialog.show();

        }else{
            toast("请选择提现银行卡账号");
        }
    }

    /**
     * On success, dismisses the dialog and opens the success screen with request code 4. On
     * failure, keeps the dialog open with the error text so the user can retry.
     */
    private void withdraw(double balance, String pwd) {
        ServiceFactory.getInstance().getRxAccountHttp().withDrawals(mAccountID, balance, pwd,
                new ProgressSubscriber<CommonJson>(c -> {
                    passwordDialog.dismiss();
                    launchActivity(BalanceWithdrawSuccessActivity.class, 4);
                }, error->{
                    passwordDialog.setPwdErrorString(error);
                },mContext));
    }

    /**
     * Code 3 returns from setting a password: mark it as set and resume the withdrawal. Code 4
     * returns from the success screen, and Update_Success is passed on through
     * updateSuccessAndFinish.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3) {
            if (resultCode == ParamConfig.Update_Success) {
                mHasPwd = true;
                withdraw();
            }

        } else if (requestCode == 4) {
            if (resultCode == ParamConfig.Update_Success) {
                updateSuccessAndFinish();
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // EventBus throws if a subscriber registers twice. onResume runs on every return to the
        // screen, so the isRegistered guard is needed.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /***
     * 描述 根据事件的Tag选择调用的方法，(非UI线程收到的事件会通过Handler插入到主线程)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addAccountManage(AccountManageEvent.AccountManageAddEvent event) {
        // Closes the withdrawal-password dialog held by NewClinicsDialogHelper, then reloads cards
        // so the current account follows the new list.
        NewClinicsDialogHelper.getInstance().cancelHasWithdrawPwdDialog();
        getBankCards();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delAccountManage(AccountManageEvent.AccountManageDelEvent event) {
        // Handles a deleted card the same way as an added one; after the reload, the row shows the
        // first remaining card or the add row.
        NewClinicsDialogHelper.getInstance().cancelHasWithdrawPwdDialog();
        getBankCards();
    }

}
