/*
 * Result screen shown after a qualification submission. The title's left icon is hidden and the
 * screen has two buttons. The info button closes this screen and opens UserInfoActivity. The back
 * button sets Result_OK and then closes it.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.ag.common.listener.NoDoubleClickListener;
import com.tw.evmeza.R;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * 功    能：医生资质认证成功
 */

public class DoctorAptitudeSuccessActivity extends BaseActivity {

    @BindView(R.id.layout_btn_info)
    Button mLayoutBtnInfo;
    @BindView(R.id.layout_btn_back)
    Button mLayoutBtnBack;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_doctor_aptitude_success;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_doctor_aptitude));
        mNormalTitleView.hideLeftImage();
        setBackFinish(false);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        // Closing comes before the launch, so this screen is not left under the user info screen.
        mLayoutBtnInfo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finishActivity();
                launchActivity(UserInfoActivity.class);
            }
        });
        mLayoutBtnBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The result is set before finishing so it goes out with the close.
                setResult(ParamConfig.Result_OK);
                finishActivity();
            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }
}
