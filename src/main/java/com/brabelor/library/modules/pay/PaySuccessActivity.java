/*
 * Confirms a finished payment. It reads a title, a success message and a countdown prefix from the
 * extras written by setBundle. The title falls back to "支付成功" when empty, and empty messages leave
 * the layout's own text in place. When processing starts, a three-second countdown begins, and its
 * callback sets the result to ParamConfig.Pay_Success and closes the screen, so the caller can
 * tell that payment succeeded.
 */
package com.brabelor.library.modules.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.brabelor.library.R;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.widgets.CountDownTextView;
import com.brabelor.library.utils.config.ParamConfig;

public class PaySuccessActivity extends BaseActivity {

    @BindView(R.id.layout_tv_time)
    CountDownTextView layout_tv_time;
    @BindView(R.id.layout_tv_success_tooltip)
    TextView layout_tv_success_tooltip;
    @BindView(R.id.layout_tv_tooltip)
    TextView layout_tv_tooltip;

    private String mTitle;
    private String mSuccessTooltip;
    private String mCountDownTooltipPrefix;

    /**
     * Callers must keep the argument order: title goes under "Key_1", success message under
     * "Key_2", and countdown prefix under "Key_3".
     */
    public static Bundle setBundle(String title, String successTooltip, String countDownTooltipPrefix) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_1", title);
        bundle.putString("Key_2", successTooltip);
        bundle.putString("Key_3", countDownTooltipPrefix);
        return bundle;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        setBackFinish(false);

        mTitle = BundleHelper.getBundleString(getIntent(),"Key_1");
        mSuccessTooltip = BundleHelper.getBundleString(getIntent(),"Key_2");
        mCountDownTooltipPrefix = BundleHelper.getBundleString(getIntent(),"Key_3");

        // Both null and "" fall back to the default title.
        mTitle = TextUtils.isEmpty(mTitle)?"支付成功":mTitle;
        mNormalTitleView.setTitleName(mTitle);
        if (!TextUtils.isEmpty(mSuccessTooltip)){
            layout_tv_success_tooltip.setText(mSuccessTooltip);
        }
        // The prefix view is made visible only when a prefix was passed; otherwise it keeps the
        // visibility set in the layout.
        if (!TextUtils.isEmpty(mCountDownTooltipPrefix)){
            layout_tv_tooltip.setVisibility(View.VISIBLE);
            layout_tv_tooltip.setText(mCountDownTooltipPrefix);
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        // Starts from 3 with the format "%ds", so the label reads like "3s"; the callback reports
        // success to the caller before finishing.
        layout_tv_time.setCountDown(3, "%ds", () -> {
            setResult(ParamConfig.Pay_Success);
            finishActivity();
        });
    }
}
