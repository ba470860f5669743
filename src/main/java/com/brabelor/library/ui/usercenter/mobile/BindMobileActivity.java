/*
 * Phone-number binding step for a third-party login that the server says needs registration.
 * Requesting an SMS code (sendMobileCode with WeiXinBind) also stores a token and reports whether
 * a password must be set. That flag decides what the confirm button does: bind directly with
 * weiXinLoginBind, or verify the code and open ResetPwdActivity. backResult returns a LoginResult
 * to the caller with Update_Success, and onActivityResult passes on any such result it receives.
 */
package com.brabelor.library.ui.usercenter.mobile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.KeyboardUtils;
import com.ag.common.pattern.PatternUtil;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.MobileUseType;
import com.brabelor.library.model.usercenter.LoginResult;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.usercenter.password.ResetPwdActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.CountdownHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * desc   : 第三方登录绑定手机号
 */
public class BindMobileActivity extends BaseActivity {

    /**
     * Packs the LoginResult under "Key_Object", the key initPageView reads back.
     */
    public static Bundle setBundle(LoginResult loginResult){
        Bundle bundle=new Bundle();
        bundle.putParcelable("Key_Object",loginResult);
        return bundle;
    }

    @BindView(R2.id.layout_et_mobile)
    EditText layout_et_mobile;//输入手机号。
    @BindView(R2.id.layout_et_valid)
    EditText layout_et_valid;//输入验证码
    @BindView(R2.id.layout_get_validcode)
    RelativeLayout layout_get_validcode;//获取验证码
    @BindView(R2.id.layout_tv_valid_second)
    TextView layout_tv_valid_second;//验证码倒计时
    @BindView(R2.id.layout_btn_check)
    Button layout_btn_check;//登录

    private LoginResult mLoginResult;
    /**
     * Set from the code-request reply and false until then, so onceBind takes the direct-bind path
     * if no code was ever requested.
     */
    private boolean isNeedSetPasswork;
    private CountdownHelper timerHelper;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_bind_mobile));
        mLoginResult=BundleHelper.getBundleParcelable(getIntent(),"Key_Object",getClass());
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        layout_btn_check.setOnClickListener(mDoubleClickListener);
        layout_get_validcode.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initMobileValid();
    }

    private void initMobileValid(){
        // Gives a 60-second countdown tied to the code button and its seconds label.
        timerHelper=new CountdownHelper(60,layout_get_validcode,layout_tv_valid_second);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        if (v.getId()==R.id.layout_get_validcode) {//获取验证码
            getValidCode();
        }else if(v.getId()==R.id.layout_btn_check){//绑定
            onceBind();
        }
    }

    /***获取验证码*/
    void getValidCode() {
        String mobile = layout_et_mobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            toast(getString(R.string.str_input_mobile_number));return;
        }
        // A blank result from checkMobile is treated as a badly formatted number.
        if (TextUtils.isEmpty(PatternUtil.checkMobile(mobile))) {
            toast(getString(R.string.str_mobile_error_format));return;
        }
        // The button is disabled while the request runs and enabled again on success and on
        // failure, so a second tap cannot send a duplicate request.
        layout_get_validcode.setEnabled(false);
        KeyboardUtils.hideKeyboard(this);
        ServiceFactory.getInstance().getRxUserHttp().sendMobileCode(mobile, MobileUseType.WeiXinBind,
                new ProgressSubscriber<>(response -> {
                    isNeedSetPasswork=response.isNeedSetPasswork();
                    // The countdown starts only after the server accepts the request.
                    timerHelper.startTimer();
                    DataHelper.getInstance().setToken(response.getToken());
                    // The code field is filled with whatever AppHelper.getMobileValidCode takes
                    // from the reply.
                    layout_et_valid.setText(AppHelper.getMobileValidCode(response));
                    layout_get_validcode.setEnabled(true);
                    // The button label shows the path onceBind will take: "下一步" (next step) when a
                    // password must be set, otherwise the bind-now label.
                    if (isNeedSetPasswork){
                        layout_btn_check.setText("下一步");
                    }else {
                        layout_btn_check.setText(getString(R.string.str_bind_once));
                    }
                }, s -> {
                    layout_get_validcode.setEnabled(true);
                    toast(s);
                },this));
    }

    /***绑定并登录*/
    void onceBind(){
        // The number is checked again here because it may have been edited after the code was
        // sent.
        String mobile = layout_et_mobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            toast(getString(R.string.str_input_mobile_number));return;
        }
        if (TextUtils.isEmpty(PatternUtil.checkMobile(mobile))) {
            toast(getString(R.string.str_mobile_error_format));return;
        }
        String code = layout_et_valid.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            toast(getString(R.string.str_input_message_code));return;
        }
        // Direct bind: a successful reply goes straight to backResult.
        if (!isNeedSetPasswork){//绑定手机号
            ServiceFactory.getInstance().getRxUserHttp().weiXinLoginBind(mobile,code,
                    new ProgressSubscriber<>(this::backResult,this));
        }else{//跳转到设置密码页
            ServiceFactory.getInstance().getRxUserHttp()
                    .verifyMobileCode(mobile, MobileUseType.WeiXinBind, code,
                            new ProgressSubscriber<>(json -> {
                                // After the code is verified, the reset-password screen gets the
                                // WeiXinBind type value, the code and the number.
                                launchActivity(ResetPwdActivity.class,
                                        ResetPwdActivity.setBundle(MobileUseType.WeiXinBind.getTypeValue(),code,mobile));
                            },this));
        }
    }

    /**
     * Returns the LoginResult under "Key_Object" with Update_Success, the pair LoginActivity
     * checks for request code 3.
     */
    private void backResult(LoginResult result){
        Intent intent=new Intent();
        intent.putExtra("Key_Object",result);
        setResult(ParamConfig.Update_Success,intent);
        finishActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted: an Update_Success result that carries data is passed on
        // through backResult.
        if (resultCode==ParamConfig.Update_Success&&data!=null){
            backResult((LoginResult)data.getParcelableExtra("Key_Object"));
        }
    }
}
