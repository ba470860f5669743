/*
 * Sets a new password after phone verification. The type, SMS code and number come from the launch
 * extras built by setBundle. The type picks the title and, on confirm, which server call runs:
 * forgot password, change password, or WeiXinBind registration. Both fields must match and the
 * first must be at least six characters. The password calls finish with Update_Pwd_Success, and
 * registration finishes with Update_Success and the login result under "Key_Object".
 */
package com.brabelor.library.ui.usercenter.password;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.KeyboardUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.MobileUseType;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.config.ParamConfig;

public class ResetPwdActivity extends BaseActivity {
    @BindView(R.id.layout_et_pwd)EditText layout_et_pwd;
    @BindView(R.id.layout_et_pwd2)EditText layout_et_pwd2;

    @BindView(R.id.layout_ok)View layout_ok;

    private String mobileCode;//手机验证码
    private String mobileNumber;//手机号
    //应用场景：忘记密码、更改密码或微信绑定
    private String userType;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        layout_ok.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initPwd();
    }

    private void initPwd() {
        // An empty type falls back to forgot-password, matching MobileValidActivity's default.
        userType=BundleHelper.getBundleString(getIntent(),"Key_Params");
        if(TextUtils.isEmpty(userType)){
            userType= MobileUseType.ForgetPwd.getTypeValue();
        }
        // The keys match setBundle below; the code and number are sent to the server unchanged.
        mobileCode=BundleHelper.getBundleString(getIntent(), "Key_1");
        mobileNumber=BundleHelper.getBundleString(getIntent(), "Key_2");

        // WeiXinBind gets the set-password title, and every other type gets the reset-password
        // title.
        if(userType.equals(MobileUseType.WeiXinBind.getTypeValue())){
            mNormalTitleView.setTitleName(getString(R.string.str_set_pwd));
        }else{
            mNormalTitleView.setTitleName(getString(R.string.str_reset_pwd));
        }
    }

    public static Bundle setBundle(String userType,String mobileCode,String mobileNumber){
        Bundle bundle=new Bundle();
        bundle.putString("Key_Params",userType);
        bundle.putString("Key_1",mobileCode);
        bundle.putString("Key_2",mobileNumber);
        return bundle;
    }


    /*************定义相关业务逻辑方法*****************/
    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        if(view.getId()==R.id.layout_ok){
            clickOK();
        }
    }

    //确定重置密码
    void clickOK(){
        String pwd1=layout_et_pwd.getText().toString().trim();
        // The check runs after trimming; for example, "  abc12  " trims to 5 characters and is
        // rejected, with focus moved to the first field.
        if(TextUtils.isEmpty(pwd1)||pwd1.length()<6){
            layout_et_pwd.requestFocus();
            toast(getString(R.string.str_set_word_6_20));
            return;
        }

        String pwd2=layout_et_pwd2.getText().toString().trim();
        if(TextUtils.isEmpty(pwd2)){
            layout_et_pwd2.requestFocus();
            toast(getString(R.string.str_input_again_pwd));
            return;
        }

        // Both entries are compared after trimming.
        if(!pwd1.equals(pwd2)){
            toast(getString(R.string.str_pwd_2_nosame));
            return;
        }

        //调用服务器方法
        if(userType.equals(MobileUseType.ForgetPwd.getTypeValue())){
            // A type matching none of the three branches sends no request.
            forgetPassword(pwd1);
        }else if(userType.equals(MobileUseType.UpdatePwd.getTypeValue())){
            setPassword(pwd1);
        }else if(userType.equals(MobileUseType.WeiXinBind.getTypeValue())){
            wxBind(pwd1);
        }
    }

    //更改密码
    private void setPassword(String newPwd) {
        // This call sends only the code and the new password, without the mobile number.
        ServiceFactory.getInstance()
                .getRxUserHttp()
                .setPassword(mobileCode,newPwd,new ProgressSubscriber<>(retJson->{
                    KeyboardUtils.hideKeyboard(this);
                    // MobileValidActivity.onActivityResult forwards this result code to its own
                    // caller.
                    setResult(ParamConfig.Update_Pwd_Success);
                    finishActivity();
                }, this));
    }

    //忘记密码
    private void forgetPassword(String newPwd) {
        ServiceFactory.getInstance().
                getRxUserHttp().
                forgetPassword(mobileNumber,mobileCode,newPwd,new ProgressSubscriber<>(retJson->{
                    KeyboardUtils.hideKeyboard(this);
                    setResult(ParamConfig.Update_Pwd_Success);
                    finishActivity();
                }, this));
    }

    //微信绑定注册
    private void wxBind(String pwd1) {
        ServiceFactory.getInstance().
                getRxUserHttp().
                register(mobileNumber,mobileCode,pwd1,new ProgressSubscriber<>(loginResult -> {
                    KeyboardUtils.hideKeyboard(this);
                    Intent intent=new Intent();
                    // The login result travels back under "Key_Object" with Update_Success, a
                    // different code from the password flows.
                    intent.putExtra("Key_Object",loginResult);
                    setResult(ParamConfig.Update_Success,intent);
                    finishActivity();
                }, this));
    }
}
