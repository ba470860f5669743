/*
 * Screen for changing the account's phone number. It shows the stored number masked, requests a
 * verification code for the old number and another for a new one, then submits both codes with the
 * new number. process runs initMobile to build two countdown helpers and load the stored user
 * info. Clicks go through setOnDoubleClickListener to the code, submit and contact handlers. A
 * successful change calls DataHelper clearInfo and finishAllActivity before the abstract
 * updateMobileSuccess hook, and onDestroy stops both timers.
 */
package com.brabelor.library.ui.usercenter.mobile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.pattern.PatternUtil;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.MobileUseType;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.CountdownHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.widgets.dialog.AppDialog;

public abstract class MobileActivity extends BaseActivity {
    @BindView(R2.id.layout_et_mobile_old)
    EditText layout_et_mobile_old;
    @BindView(R2.id.layout_et_valid_old)
    EditText layout_et_valid_old;

    @BindView(R2.id.layout_et_mobile_new)
    EditText layout_et_mobile_new;
    @BindView(R2.id.layout_et_valid_new)
    EditText layout_et_valid_new;

    @BindView(R2.id.layout_get_validcode_new)
    RelativeLayout layout_get_validcode_new;
    @BindView(R2.id.layout_tv_valid_second_new)
    TextView layout_tv_valid_second_new;

    @BindView(R2.id.layout_get_validcode_old)
    RelativeLayout layout_get_validcode_old;
    @BindView(R2.id.layout_tv_valid_second_old)
    TextView layout_tv_valid_second_old;

    @BindView(R2.id.layout_tv_contact_customer)
    View layout_tv_contact_customer;

    @BindView(R2.id.layout_update)
    View layout_update;

    /**
     * mobileOld comes from the stored user info. mobileNew is set only in getValidCodeNew, so it
     * holds the number a code was last requested for, not whatever the field currently shows.
     */
    private String mobileOld;
    private String mobileNew;

    /**
     * Each code button has its own countdown helper. Both are created in initMobile and stopped in
     * onDestroy.
     */
    private CountdownHelper oldTimerHelper;
    private CountdownHelper newTimerHelper;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_mobile;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_mobile_update));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        layout_update.setOnClickListener(mDoubleClickListener);
        layout_tv_contact_customer.setOnClickListener(mDoubleClickListener);
        layout_get_validcode_new.setOnClickListener(mDoubleClickListener);
        layout_get_validcode_old.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        initMobile();
    }

    /**
     * 设置手机号
     */
    private void initMobile() {
        // The timers are built before the null check below, so the code-request callbacks always
        // have a timer to start even when no user info is stored.
        oldTimerHelper = new CountdownHelper(60, layout_get_validcode_old, layout_tv_valid_second_old);
        newTimerHelper = new CountdownHelper(60, layout_get_validcode_new, layout_tv_valid_second_new);

        // The old-number field is read-only because it only displays the masked stored number.
        layout_et_mobile_old.setEnabled(false);

        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();

        // With no stored user info, the old field stays empty and mobileOld stays null.
        // getValidCodeOld then returns without sending anything.
        if (mUserBaseInfo == null) {
            return;
        }
        mobileOld = mUserBaseInfo.getMobileNumber();

        layout_et_mobile_old.setText(AppHelper.getMobileAsXX(mobileOld));
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);

        // The click ids are compared against R.id constants, while the fields are bound with R2
        // ids.
        if (v.getId() == R.id.layout_get_validcode_new) {
            getValidCodeNew();
        } else if (v.getId() == R.id.layout_get_validcode_old) {
            getValidCodeOld();
        } else if (v.getId() == R.id.layout_update) {
            clickUpdate();
        } else if (v.getId() == R.id.layout_tv_contact_customer) {
            contactCustomer();
        }
    }

    void contactCustomer() {
        new AppDialog(this, AppDialog.AppDialogStyle.Phone).show();
    }

    void clickUpdate() {
        //旧验证密码
        String validOld = layout_et_valid_old.getText().toString().trim();
        if (TextUtils.isEmpty(validOld)) {
            layout_et_valid_old.requestFocus();
            toast(getString(R.string.str_input_validcode));
            return;
        }

        //新手机号码
        if (TextUtils.isEmpty(mobileNew)) {
            toast(getString(R.string.str_input_mobile_new));
            return;
        }
        // An empty result from PatternUtil.checkMobile is treated as a badly formatted number.
        if (TextUtils.isEmpty(PatternUtil.checkMobile(mobileNew))) {
            toast(getString(R.string.str_mobile_error_format));
            return;
        }
        //新验证密码
        String validNew = layout_et_valid_new.getText().toString().trim();
        if (TextUtils.isEmpty(validNew)) {
            layout_et_valid_new.requestFocus();
            toast(getString(R.string.str_input_validcode));
            return;
        }

        // On success, clearInfo and finishAllActivity run before updateMobileSuccess, so the
        // subclass hook runs after every activity has been asked to finish.
        ServiceFactory.getInstance().getRxUserHttp()
                .setMobileNumber(validOld, mobileNew, validNew, new ProgressSubscriber<>(commonJson -> {
                    DataHelper.getInstance().clearInfo();
                    ActivityHelper.getInstance().finishAllActivity();
                    updateMobileSuccess();
                }, this));

    }

    void getValidCodeNew() {
        mobileNew = layout_et_mobile_new.getText().toString().trim();
        if (TextUtils.isEmpty(mobileNew)) {
            toast(getString(R.string.str_input_mobile_new));
            return;
        }

        if (TextUtils.isEmpty(PatternUtil.checkMobile(mobileNew))) {
            toast(getString(R.string.str_mobile_error_format));
            return;
        }

        // The button stays disabled while the request is in flight so it cannot be resent. Both
        // the success and the error callbacks enable it again.
        layout_get_validcode_new.setEnabled(false);
        ServiceFactory.getInstance().getRxUserHttp()
                .sendMobileCode(mobileNew, MobileUseType.MobileNew, new ProgressSubscriber<>(json -> {
                    //启动计时器
                    newTimerHelper.startTimer();

                    // The code field is filled with the value that AppHelper.getMobileValidCode
                    // extracts from the response.
                    layout_et_valid_new.setText(AppHelper.getMobileValidCode(json));
                    layout_get_validcode_new.setEnabled(true);
                }, message -> {
                    toast(message);
                    layout_get_validcode_new.setEnabled(true);
                }, this));
    }

    /**
     * Does nothing when there is no stored user info, since initMobile allows it to be null.
     */
    void getValidCodeOld() {
        if (mUserBaseInfo == null) {
            return;
        }
        // The code goes to the full stored number, not the masked text shown in the field.
        String mobile = mUserBaseInfo.getMobileNumber();

        layout_get_validcode_old.setEnabled(false);
        ServiceFactory.getInstance().getRxUserHttp()
                .sendMobileCode(mobile, MobileUseType.MobileOld, new ProgressSubscriber<>(json -> {
                    //启动计时器
                    oldTimerHelper.startTimer();

                    layout_et_valid_old.setText(AppHelper.getMobileValidCode(json));
                    layout_get_validcode_old.setEnabled(true);
                }, message -> {
                    toast(message);
                    layout_get_validcode_old.setEnabled(true);
                }, this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (oldTimerHelper != null) {
            oldTimerHelper.stopTimer();
        }
        if (newTimerHelper != null) {
            newTimerHelper.stopTimer();
        }
    }

    /**
     * Called after the server accepts the change and local info has been cleared. Subclasses
     * decide what happens next.
     */
    public abstract void updateMobileSuccess();

}
