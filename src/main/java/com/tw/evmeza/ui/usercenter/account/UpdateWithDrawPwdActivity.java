/*
 * Lets the user change, set or reset the withdrawal password. process reads an optional
 * BankCardValidResult and a mode label from the launching intent. With no result it shows the
 * old-password row and the forgot link; with a result it hides both and shows the set-password
 * title. On confirm, updatePwd checks the three fields and then calls one of three account HTTP
 * methods, chosen by doType and validResult. Every success path, including an Update_Success
 * result from the forgot-password flow, ends in updateSuccessAndFinish.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.usercenter.account.BankCardValidResult;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.config.ParamConfig;

public class UpdateWithDrawPwdActivity extends BaseActivity {
    @BindView(R.id.layout_tv_old_pwd)
    TextView layout_tv_old_pwd;
    @BindView(R.id.layout_old_pwd)
    RelativeLayout layout_old_pwd;
    @BindView(R.id.layout_et_old_pwd)
    EditText layout_et_old_pwd;
    @BindView(R.id.layout_et_pwd)
    EditText layout_et_pwd;
    @BindView(R.id.layout_et_pwd2)
    EditText layout_et_pwd2;
    @BindView(R.id.layout_tv_forget_pwd)
    TextView layout_tv_forget_pwd;
    @BindView(R.id.layout_btn_ok)
    View layout_btn_ok;
    /**
     * Null means change mode, where the old password is sent. Non-null means set or reset mode,
     * where its key goes with the new password.
     */
    private BankCardValidResult validResult;
    /**
     * Mode label from Key_1. Null, empty or the first-time label makes updatePwd call
     * firstSetPassword, whatever validResult holds.
     */
    private String doType;
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_update_with_draw_pwd;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_update_pwd_tx));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Both views share the base class's mDoubleClickListener; the setOnDoubleClickListener
        // override below branches on the view id.
        layout_btn_ok.setOnClickListener(mDoubleClickListener);
        layout_tv_forget_pwd.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // These keys must match those written by setBundle.
        validResult = (BankCardValidResult) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        doType = BundleHelper.getBundleString(getIntent(),"Key_1");
        // This visibility also decides whether updatePwd requires the old password, because that
        // check tests isShown.
        if(validResult==null){
            //修改密码
            layout_tv_old_pwd.setVisibility(View.VISIBLE);
            layout_old_pwd.setVisibility(View.VISIBLE);
            layout_tv_forget_pwd.setVisibility(View.VISIBLE);
        }else {
            //设置密码
            mNormalTitleView.setTitleName(getString(R.string.str_set_pwd_tx));
            layout_tv_old_pwd.setVisibility(View.GONE);
            layout_old_pwd.setVisibility(View.GONE);
            layout_tv_forget_pwd.setVisibility(View.GONE);
        }

    }

    /**
     * Builds the extras that process reads. Passing null for validResult opens the change-password
     * layout.
     */
    public static Bundle setBundle(BankCardValidResult validResult, String doType) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", validResult);
        bundle.putString("Key_1",doType);
        return bundle;
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        switch (id) {
            case R.id.layout_btn_ok:
                updatePwd();
                break;
            case R.id.layout_tv_forget_pwd:
                forgetPwd();
                break;
        }
    }

    void updatePwd() {
        String oldPwd = layout_et_old_pwd.getText().toString().trim();
        // The old password is required only while its row is visible. In set or reset mode the row
        // is GONE, so an empty value passes.
        if (TextUtils.isEmpty(oldPwd) && layout_old_pwd.isShown()) {
            layout_et_old_pwd.requestFocus();
            toast(getString(R.string.str_please_input_pwd_old));
            return;
        }
        String pwd = layout_et_pwd.getText().toString().trim();
        // Length is counted after trimming, so " 12345 " becomes 5 characters and is rejected.
        if (TextUtils.isEmpty(pwd) || pwd.length() < 6) {
            layout_et_pwd.requestFocus();
            toast(getString(R.string.str_set_word_6));
            return;
        }
        String pwd2 = layout_et_pwd2.getText().toString().trim();
        if (TextUtils.isEmpty(pwd2)) {
            layout_et_pwd2.requestFocus();
            toast(getString(R.string.str_input_again_pwd));
            return;
        }
        // Both entries are trimmed before comparison, so "abc123 " matches "abc123".
        if (!pwd.equals(pwd2)) {
            toast(getString(R.string.str_pwd_2_nosame));
            return;
        }
        // For example, the label "忘记密码" with a non-null validResult calls forgetPassword. The same
        // label with null validResult calls updatePassword. A null label always calls
        // firstSetPassword.
        if(!TextUtils.isEmpty(doType)&&!doType.equals("首次设置密码")){
            if(validResult==null){
                //修改密码
                updatePassword(oldPwd, pwd);
            }else {
                forgetPassword(pwd);
            }
        }else {
            firstSetPassword(pwd);
        }

    }

    /**
     * Sends validResult's key, so this path expects the intent to carry a BankCardValidResult.
     */
    private void firstSetPassword(String pwd){
        ServiceFactory.getInstance().getRxAccountHttp()
                .firstSetPassword(validResult.getKey(), pwd,
                        new ProgressSubscriber<>(json -> updateSuccessAndFinish(), this));
    }

    private void updatePassword(String oldPwd, String pwd) {
        ServiceFactory.getInstance().getRxAccountHttp()
                .accountSetPassword(oldPwd, pwd,
                        new ProgressSubscriber<>(json -> updateSuccessAndFinish(), this));
    }

    private void forgetPassword(final String pwd) {
        ServiceFactory.getInstance().getRxAccountHttp()
                .accountForgetPassword(validResult.getKey(), pwd,
                        new ProgressSubscriber<>(json -> updateSuccessAndFinish(), this));
    }

    void forgetPwd() {
        // If that screen returns Update_Success, onActivityResult below closes this one as well.
        launchActivity(CashAccountAddActivity.class, CashAccountAddActivity.setBundleAndType(true, "忘记密码"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked; any child returning Update_Success finishes this screen,
        // whatever the requestCode.
        if (resultCode == ParamConfig.Update_Success) {
            updateSuccessAndFinish();
        }
    }
}
