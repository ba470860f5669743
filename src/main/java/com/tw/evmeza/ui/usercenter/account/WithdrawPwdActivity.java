/*
 * Shows a single button that starts CashAccountAddActivity in first-time mode. When a launched
 * screen reports Update_Success, this screen also finishes through updateSuccessAndFinish.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.ag.common.listener.NoDoubleClickListener;
import com.tw.evmeza.R;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * Entry screen for the withdrawal password, shown while there is none yet. The button opens the
 * identity check that leads to setting the first one.
 */
public class WithdrawPwdActivity extends BaseActivity {
    @BindView(R.id.layout_btn_set_pwd)
    Button layout_btn_set_pwd;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_withdraw_pwd;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_withdraw_pwd));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The listener is attached here in process rather than in initPageViewListener, which adds
        // nothing.
        layout_btn_set_pwd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // This is the same label that UpdateWithDrawPwdActivity.updatePwd treats as
                // first-time setup.
                launchActivity(CashAccountAddActivity.class, CashAccountAddActivity.setBundleAndType(true, "首次设置密码"));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is ignored; only the Update_Success result code matters.
        if (resultCode == ParamConfig.Update_Success) {
            updateSuccessAndFinish();
        }
    }
}
