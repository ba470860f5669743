/*
 * Offers two entries that both open QuickReplyActivity, differing only in the QuickInputType sent
 * in the bundle: DiagnoseInfo for diagnosis results and Common for quick replies. Both rows share
 * the base class's mDoubleClickListener, and setOnDoubleClickListener picks the action by the
 * clicked view's id.
 */
package com.tw.evmeza.ui.usercenter.setting;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.tw.evmeza.R;
import com.brabelor.library.model.enums.QuickInputType;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.usercenter.setting.QuickReplyActivity;

public class QuickInputActivity extends BaseActivity {

    @BindView(R.id.layout_diagnose_result)
    View layout_diagnose_result;
    @BindView(R.id.layout_quick_reply)
    View layout_quick_reply;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_quick_input;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_quick_input));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        layout_diagnose_result.setOnClickListener(mDoubleClickListener);
        layout_quick_reply.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        // The superclass handler runs first; any id other than the two rows gets no further action
        // here.
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_diagnose_result) {//诊断结果
            diagnoseResult();
        } else if (id == R.id.layout_quick_reply) {//快速回复
            quickReply();
        }
    }

    //诊断结果
    void diagnoseResult() {
        // This opens the same screen as quickReply; only the DiagnoseInfo type in the bundle
        // changes what it shows.
        launchActivity(QuickReplyActivity.class, QuickReplyActivity.setBundle(QuickInputType.DiagnoseInfo));
    }
    //快速回复
    void quickReply() {
        launchActivity(QuickReplyActivity.class, QuickReplyActivity.setBundle(QuickInputType.Common));
    }
}
