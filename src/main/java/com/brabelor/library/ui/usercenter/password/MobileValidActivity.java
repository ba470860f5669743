/*
 * Verifies a phone number with an SMS code before a password operation. The use type from the
 * intent, defaulting to forgot-password, decides whether the contact-support link is shown. For
 * password update, it also locks the mobile field and uses the signed-in user's number.
 * getValidCode asks the server to send a code and starts a 60-second countdown. pwdValid checks
 * the number and code with the server, then opens ResetPwdActivity with the type, code and number.
 * When that screen returns Update_Pwd_Success, this one passes the result on and finishes.
 */
package com.brabelor.library.ui.usercenter.password;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.pattern.PatternUtil;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.MobileUseType;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.CountdownHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.widgets.dialog.AppDialog;
import com.brabelor.library.utils.config.ParamConfig;

public class MobileValidActivity extends BaseActivity {
    /**
     * Countdown tied to the get-code button and the seconds label; it is created in
     * initMobileValid and stopped in onDestroy.
     */
    private CountdownHelper timerHelper;
    @BindView(R.id.layout_et_mobile)EditText layout_et_mobile;
    @BindView(R.id.layout_et_valid)EditText layout_et_valid;
    @BindView(R.id.layout_tv_contact_customer)TextView layout_tv_contact_customer;
    @BindView(R.id.layout_get_validcode)RelativeLayout layout_get_validcode;
    @BindView(R.id.layout_tv_valid_second)TextView layout_tv_valid_second;

    @BindView(R.id.layout_update)View layout_update;

    /**
     * Number to validate; for password update it is filled from the profile, and any edit to the
     * mobile field clears it so the typed text is used instead.
     */
    private String mUpdateMobileNumber;
    private String useType = MobileUseType.ForgetPwd.getTypeValue();//默认是忘记密码

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_find_pwd;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_mobile_valid_code));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // All three clickable views share one listener, and setOnDoubleClickListener below
        // branches on the view id.
        layout_update.setOnClickListener(mDoubleClickListener);
        layout_get_validcode.setOnClickListener(mDoubleClickListener);
        layout_tv_contact_customer.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initMobileValid();
    }

    private void initMobileValid() {
        timerHelper=new CountdownHelper(60,layout_get_validcode,layout_tv_valid_second);
        // A missing or empty type falls back to forgot-password, so useType is never null in the
        // checks below.
        useType=BundleHelper.getBundleString(getIntent(),"Key_Params");
        if(TextUtils.isEmpty(useType)){
            useType=MobileUseType.ForgetPwd.getTypeValue();
        }

        if(!useType.equals(MobileUseType.ForgetPwd.getTypeValue())){
            layout_tv_contact_customer.setVisibility(View.GONE);//只有忘记密码时显示联系客服
        }

        if(useType.equals(MobileUseType.UpdatePwd.getTypeValue())){//更改密码
            mUserBaseInfo= DataHelper.getInstance().getUserBaseInfo();
            // For update, the field is disabled and shows only the masked number as a hint,
            // falling back to the input prompt when masking yields an empty string; the real
            // number stays in mUpdateMobileNumber.
            layout_et_mobile.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            layout_et_mobile.setEnabled(false);

            mUpdateMobileNumber=mUserBaseInfo.getMobileNumber();
            String mobileAsXX= AppHelper.getMobileAsXX(mUserBaseInfo.getMobileNumber());
            layout_et_mobile.setHint(TextUtils.isEmpty(mobileAsXX)?getString(R.string.str_input_mobile):mobileAsXX);
        }

        layout_et_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any typing discards the stored number, so both pwdValid and getValidCode read
                // the field text instead.
                mUpdateMobileNumber=null;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        if(view.getId()==R.id.layout_update){
            pwdValid();
        }else if(view.getId()==R.id.layout_get_validcode){
            getValidCode();
        }else if(view.getId()==R.id.layout_tv_contact_customer){
            contactCustomer();
        }
    }

    /*************定义相关业务逻辑方法*****************/
    //校验手机验证码
    void pwdValid(){
        // A stored number takes precedence; otherwise the trimmed field text is used.
        if(TextUtils.isEmpty(mUpdateMobileNumber)){
            mUpdateMobileNumber=layout_et_mobile.getText().toString().trim();
        }

        if(TextUtils.isEmpty(mUpdateMobileNumber)){
            toast(getString(R.string.str_input_mobile_number));
            return;
        }

        // An empty result from PatternUtil.checkMobile is treated as an invalid format.
        String checkName= PatternUtil.checkMobile(mUpdateMobileNumber);//验证手机号是否合法
        if(TextUtils.isEmpty(checkName)){
            toast(getString(R.string.str_mobile_error_format));
            return;
        }

        String validCode=layout_et_valid.getText().toString().trim();
        if(TextUtils.isEmpty(validCode)){
            toast(getString(R.string.str_input_message_code));
            return;
        }

        ServiceFactory.getInstance()
                .getRxUserHttp()
                .verifyMobileCode(mUpdateMobileNumber, AppHelper.getMobileUseType(useType), validCode,new ProgressSubscriber<>(retJson->{
            // The type, code and number are forwarded so that the next screen can choose the
            // matching server call.
            launchActivity(ResetPwdActivity.class, ResetPwdActivity.setBundle(useType,validCode,mUpdateMobileNumber));
        },this));
    }

    //获取验证码
    void getValidCode(){
        if(TextUtils.isEmpty(mUpdateMobileNumber)){
            mUpdateMobileNumber=layout_et_mobile.getText().toString().trim();
        }
        if(TextUtils.isEmpty(mUpdateMobileNumber)){
            toast(getString(R.string.str_input_mobile_number));
            return;
        }

        String checkName= PatternUtil.checkMobile(mUpdateMobileNumber);
        if(TextUtils.isEmpty(checkName)){
            toast(getString(R.string.str_mobile_error_format));
            return;
        }

        // The button stays disabled while the request runs so codes are not requested twice; both
        // the success and error callbacks enable it again.
        layout_get_validcode.setEnabled(false);
        ServiceFactory.getInstance()
        .getRxUserHttp()
        .sendMobileCode(mUpdateMobileNumber, AppHelper.getMobileUseType(useType), new ProgressSubscriber<>(retJson->{
            // On success the countdown starts, the returned token is stored and the code field is
            // filled from the response through AppHelper.getMobileValidCode.
            timerHelper.startTimer();
            DataHelper.getInstance().setToken(retJson.getToken());
            layout_et_valid.setText(AppHelper.getMobileValidCode(retJson));
            layout_get_validcode.setEnabled(true);
        }, text -> {
            layout_get_validcode.setEnabled(true);
            toast(text);
        },this));
    }

    //联系客服
    void contactCustomer(){
        new AppDialog(this, AppDialog.AppDialogStyle.Phone).show();//显示电话对话框
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only Update_Pwd_Success from the reset screen is passed back to this screen's caller;
        // any other result leaves this screen open.
        if(resultCode==ParamConfig.Update_Pwd_Success){//修改密码成功，返回手机验证码设置的结果
            setResult(ParamConfig.Update_Pwd_Success);
            finishActivity();
        }
    }

    /**
     * Builds the launch extras; the type goes under "Key_Params", which initMobileValid reads
     * back.
     */
    public static Bundle setBundle(MobileUseType useType){
        Bundle bundle=new Bundle();
        bundle.putString("Key_Params",useType.getTypeValue());
        return bundle;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null if process never ran, hence the check.
        if(timerHelper!=null){
            timerHelper.stopTimer();
        }
    }
}
