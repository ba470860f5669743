/*
 * Collects card number, real name, ID card number and phone in one of two modes chosen by the
 * "Key_Params" extra. Binding mode (false) needs a BankCardValidResult with a non-empty key under
 * "Key_3"; it sends that key and the fields to bindBankCard and returns Update_Success.
 * Verification mode (true) relabels the screen, builds hints from "Key_1" and "Key_2", and passes
 * the check result and the "Key_4" type to UpdateWithDrawPwdActivity. The static setBundle helpers
 * write the extras this screen reads.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.other.AGActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.usercenter.account.BalanceInfo;
import com.brabelor.library.model.usercenter.account.BankCardValidResult;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * 描述：添加账号
 */
public class CashAccountAddActivity extends BaseActivity {

    @BindView(R.id.layout_et_bank)
    EditText layout_et_bank;
    @BindView(R.id.layout_et_truename)
    TextView layout_et_truename;
    @BindView(R.id.layout_et_idcard)
    TextView layout_et_idcard;
    @BindView(R.id.layout_et_mobile)
    TextView layout_et_mobile;
    @BindView(R.id.layout_btn_save)
    Button layout_btn_save;
    @BindView(R.id.layout_tv_valid_tooltip)
    TextView layout_tv_valid_tooltip;

    /**
     * True selects identity verification, false selects binding a card. It defaults to false when
     * the extra is absent.
     */
    private boolean isValid;
    /**
     * Prefixes for the card and name hints in verification mode; setBundleAndTip supplies them.
     */
    private String cardTip;
    private String nameTip;
    /**
     * Sent to checkBankCard and forwarded to UpdateWithDrawPwdActivity. setBundleAndTip fixes it
     * to "忘记密码".
     */
    private String doType;

    /**
     * Its key is required in binding mode and is sent with bindBankCard.
     */
    private BankCardValidResult mBankCardValidResult;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_cash_account_add;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_account_add));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        layout_btn_save.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // These keys must match the ones written by the setBundle helpers below.
        isValid = BundleHelper.getBundleBoolean(getIntent(), "Key_Params", false);
        cardTip = BundleHelper.getBundleString(getIntent(),"Key_1");
        nameTip = BundleHelper.getBundleString(getIntent(),"Key_2");
        mBankCardValidResult = (BankCardValidResult) BundleHelper.getBundleParcelable(getIntent(),"Key_3",getClass());
        doType = BundleHelper.getBundleString(getIntent(),"Key_4");

        if (!isValid) {
            // Binding cannot proceed without a key, so the screen closes at once. The return also
            // skips the balance request.
            if (mBankCardValidResult == null || TextUtils.isEmpty(mBankCardValidResult.getKey())) {
                toast("验证有误");
                finishActivity();
                return;
            }
        }
        if(isValid){
            mNormalTitleView.setTitleName("身份验证");
            layout_btn_save.setText("验证");
            layout_tv_valid_tooltip.setVisibility(View.VISIBLE);
            // The hint is the tip followed by the full-number request; for example, a tip "X"
            // gives "X（请输入完整卡号）".
            if(!TextUtils.isEmpty(cardTip)) layout_et_bank.setHint(String.format("%s（请输入完整卡号）",cardTip));
            if(!TextUtils.isEmpty(nameTip)) layout_et_truename.setHint(String.format("%s（请输入完整姓名）",nameTip));
        }

        // Reads the account's identity from the balance response. If a true name exists, name and
        // ID card are filled in and locked. An empty name leaves both fields editable.
        ServiceFactory.getInstance().getRxAccountHttp()
                .getBalance(new ProgressSubscriber<BalanceInfo>(info -> {
                    if (info == null || TextUtils.isEmpty(info.getTrueName())) {
                        return;
                    }
                    layout_et_truename.setText(info.getTrueName());
                    layout_et_idcard.setText(info.getIDCard());
                    layout_et_truename.setEnabled(false);
                    layout_et_idcard.setEnabled(false);
                },this));
    }

    /**
     * Writes only the mode. Binding mode also needs "Key_3", which setBundleAndKey supplies.
     */
    public static Bundle setBundle(boolean isValid) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("Key_Params", isValid);
        return bundle;
    }
    public static Bundle setBundleAndType(boolean isValid,String type) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("Key_Params", isValid);
        bundle.putString("Key_4", type);
        return bundle;
    }

    public static Bundle setBundleAndKey(boolean isValid, BankCardValidResult result) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("Key_Params", isValid);
        bundle.putParcelable("Key_3", result);
        return bundle;
    }
    /**
     * Besides the tips, fixes the type to "忘记密码".
     */
    public static Bundle setBundleAndTip(boolean isValid, String cardTip,String nameTip) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("Key_Params", isValid);
        bundle.putString("Key_1", cardTip);
        bundle.putString("Key_2", nameTip);
        bundle.putString("Key_4", "忘记密码");
        return bundle;
    }

    /**
     * Starts this screen for a result with request code 1, with the extras placed under
     * "Key_Bundle".
     */
    public static void showActivity(Activity activity, boolean isValid, String type) {
        AGActivity.showActivityForResult(activity, CashAccountAddActivity.class, 1,
                "Key_Bundle", setBundleAndType(isValid, type));
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int i = v.getId();
        if (i == R.id.layout_btn_save) {
            save();
        }
    }

    /**
     * Checks the four fields in order and stops at the first empty one with its own toast.
     * Trimming means input of only spaces counts as empty. The mode then picks bind or check.
     */
    void save() {
        String bankCardNo = layout_et_bank.getText().toString().trim();
        if (TextUtils.isEmpty(bankCardNo)) {
            toast(getString(R.string.str_input_bank_card_no));
            return;
        }
        String name = layout_et_truename.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast(getString(R.string.str_input_truename));
            return;
        }
        String IDCard = layout_et_idcard.getText().toString().trim();
        if (TextUtils.isEmpty(IDCard)) {
            toast(getString(R.string.str_input_idcard));
            return;
        }
        String phone = layout_et_mobile.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            toast(getString(R.string.str_input_mobile_number_bank));
            return;
        }
        if (!isValid) {
            bindBankCard(bankCardNo, name, IDCard, phone);
            return;
        }
        checkBankCard(bankCardNo, name, IDCard, phone);
    }

    /**
     * On success, sets Update_Success and finishes, which callers watch for.
     */
    private void bindBankCard(String bankCardNo, String name, String IDCard, String phone) {
        ServiceFactory.getInstance().getRxAccountHttp()
                .bindBankCard(bankCardNo, name, IDCard, phone, mBankCardValidResult.getKey(),
                        new ProgressSubscriber<CommonJson>(t -> {
                            setResult(ParamConfig.Update_Success);
                            finishActivity();
                        }, this));
    }

    /**
     * A null check result closes the screen. Otherwise the result and doType are handed to the
     * password screen.
     */
    private void checkBankCard(String bankCardNo, String name, String IDCard, String phone) {
        ServiceFactory.getInstance().getRxAccountHttp()
                .checkBankCard(doType,bankCardNo, name, IDCard, phone,
                        new ProgressSubscriber<>(t -> {
                            if (t == null) {
                                finishActivity();
                                return;
                            }
                            launchActivity(UpdateWithDrawPwdActivity.class, UpdateWithDrawPwdActivity.setBundle(t,doType));
                        }, this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Update_Success from any request code is passed back up, so a finished password update
        // also closes this screen.
        if (resultCode == ParamConfig.Update_Success) {
            updateSuccessAndFinish();
        }
    }

}
