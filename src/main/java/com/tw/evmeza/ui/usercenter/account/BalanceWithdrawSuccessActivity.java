/*
 * Shows the withdrawal result screen. It runs a CountdownHelper from 3 in layout_tv_timer with an
 * "s" suffix, and calls updateSuccessAndFinish when the countdown listener fires.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.tw.evmeza.R;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.CountdownHelper;

/**
 * 描述：余额提现-成功
 */
public class BalanceWithdrawSuccessActivity extends BaseActivity {

    @BindView(R.id.layout_tv_timer)
    TextView layout_tv_timer;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_balance_withdraw_success;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // setBackFinish(false) and hiding the title's left image take away the title's back
        // control, so the countdown closes the screen.
        setBackFinish(false);
        mNormalTitleView.hideLeftImage();
        mNormalTitleView.setTitleName(getString(R.string.str_balance_withdraw));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Starting value handed to CountdownHelper.
        int timing = 3;
        CountdownHelper countdownHelper = new CountdownHelper(timing, layout_tv_timer);
        countdownHelper.setSuffix("s");
        countdownHelper.setLoadText("");
        countdownHelper.setShowLoadView(true);
        // The listener is the only place here that ends the screen.
        countdownHelper.setICountDownListener(() -> updateSuccessAndFinish());
        countdownHelper.startTimer();
    }

}
