/*
 * Works through BaseActivity's page hooks. initPageView finds the form views and builds a
 * CountdownHelper over the get-code view and its seconds label. initPageViewListener sends both
 * buttons' clicks to mDoubleClickListener, and setOnDoubleClickListener dispatches them by view
 * id. Both actions start with getMobile. register then checks the code, the password and the
 * repeat in that order, stopping at the first failure with a toast, before hiding the keyboard and
 * sending the request.
 */
package com.brabelor.library.ui.usercenter.register;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ag.common.other.KeyboardUtils;
import com.ag.common.pattern.PatternUtil;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.MobileUseType;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.CountdownHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * Registration with a mobile number: an SMS code is sent to the number, then number, code and a
 * password (typed twice) create the account. On success the screen returns result 118 with the
 * number ("Key_1"), the password ("Key_2") and the LoginResult ("Key_Object"), with which the
 * login screen signs in.
 */
public class RegisterActivity extends BaseActivity {

    private EditText layout_et_mobile;
    private EditText layout_et_valid;
    private View layout_get_validcode;
    private TextView layout_tv_valid_second;
    private EditText layout_et_pwd;
    private EditText layout_et_pwd2;
    private Button layout_btn_register;

    private CountdownHelper mTimerHelper;

    @Override
    protected int initPageLayoutID() {
        return R.layout.lib_activity_register;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        layout_et_mobile = (EditText) findViewById(R.id.layout_et_mobile);
        layout_et_valid = (EditText) findViewById(R.id.layout_et_valid);
        layout_get_validcode = findViewById(R.id.layout_get_validcode);
        layout_tv_valid_second = (TextView) findViewById(R.id.layout_tv_valid_second);
        layout_et_pwd = (EditText) findViewById(R.id.layout_et_pwd);
        layout_et_pwd2 = (EditText) findViewById(R.id.layout_et_pwd2);
        layout_btn_register = (Button) findViewById(R.id.layout_btn_register);
        // The title is set only when BaseActivity supplied a title view.
        if (mNormalTitleView != null) {
            mNormalTitleView.setTitleName(getString(R.string.lib_register_title));
        }
        // The helper must exist before a send-code success calls startTimer on it.
        mTimerHelper = new CountdownHelper(60, layout_get_validcode, layout_tv_valid_second);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        layout_get_validcode.setOnClickListener(mDoubleClickListener);
        layout_btn_register.setOnClickListener(mDoubleClickListener);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        if (v.getId() == R.id.layout_get_validcode) {
            getValidCode();
        } else if (v.getId() == R.id.layout_btn_register) {
            register();
        }
    }

    /**
     * The typed number when it is a valid mobile number, else null after telling the user.
     */
    private String getMobile() {
        // Surrounding spaces are trimmed before any check.
        String mobile = layout_et_mobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            layout_et_mobile.requestFocus();
            toast(getString(R.string.str_input_mobile));
            return null;
        }
        // An empty result from checkMobile counts as a badly formatted number.
        if (TextUtils.isEmpty(PatternUtil.checkMobile(mobile))) {
            layout_et_mobile.requestFocus();
            toast(getString(R.string.str_mobile_error_format));
            return null;
        }
        return mobile;
    }

    //获取验证码
    private void getValidCode() {
        String mobile = getMobile();
        if (mobile == null) {
            return;
        }
        // Disabled while the request runs so repeated taps send one SMS; both answers enable it.
        layout_get_validcode.setEnabled(false);
        ServiceFactory.getInstance().getRxUserHttp().sendMobileCode(mobile, MobileUseType.Register,
                new ProgressSubscriber<>(response -> {
                    layout_get_validcode.setEnabled(true);
                    mTimerHelper.startTimer();
                    // The token of the answer goes with the register request.
                    if (response != null) {
                        DataHelper.getInstance().setToken(response.getToken());
                    }
                }, text -> {
                    layout_get_validcode.setEnabled(true);
                    toast(text);
                }, this));
    }

    //注册
    private void register() {
        final String mobile = getMobile();
        if (mobile == null) {
            return;
        }
        String code = layout_et_valid.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            layout_et_valid.requestFocus();
            toast(getString(R.string.str_input_message_code));
            return;
        }
        final String pwd = layout_et_pwd.getText().toString().trim();
        // The trimmed password must be 6 to 20 characters inclusive: 5 is rejected, 6 and 20 pass,
        // 21 is rejected. An empty password also fails here, with the same message.
        if (pwd.length() < 6 || pwd.length() > 20) {
            layout_et_pwd.requestFocus();
            toast(getString(R.string.str_set_word_6_20));
            return;
        }
        String pwd2 = layout_et_pwd2.getText().toString().trim();
        if (TextUtils.isEmpty(pwd2)) {
            layout_et_pwd2.requestFocus();
            toast(getString(R.string.str_input_again_pwd));
            return;
        }
        // Both entries are compared after trimming, so a trailing space in one does not count as a
        // difference.
        if (!pwd.equals(pwd2)) {
            toast(getString(R.string.str_pwd_2_nosame));
            return;
        }
        KeyboardUtils.hideKeyboard(this);
        ServiceFactory.getInstance().getRxUserHttp().register(mobile, code, pwd, new ProgressSubscriber<>(loginResult -> {
            Intent intent = new Intent();
            // The extras carry the trimmed values that passed the checks above.
            intent.putExtra("Key_1", mobile);
            intent.putExtra("Key_2", pwd);
            intent.putExtra("Key_Object", loginResult);
            setResult(ParamConfig.Update_Success, intent);
            finishActivity();
        }, this));
    }
}
