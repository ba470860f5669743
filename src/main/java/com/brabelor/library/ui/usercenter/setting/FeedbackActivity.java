/*
 * Collects free-text feedback and sends it to the comment service. The layout, title and help
 * action are set up through the BaseActivity hooks, process sets the input hint, and the submit
 * tap reaches submit through setOnDoubleClickListener. submit checks the text, sends it and closes
 * the page when the request succeeds.
 */
package com.brabelor.library.ui.usercenter.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.ag.common.http.model.CommonJson;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.UrlInfo;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.widgets.MultiEditText;

/**
 * Describe：意见反馈
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.layout_et_remark)
    MultiEditText layout_et_remark;
    @BindView(R.id.layout_btn_submit)
    Button layout_btn_submit;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_feedback));
        // Opens the help center URL taken from the cached system settings in a web view.
        mNormalTitleView.setRightText(getString(R.string.str_help), v->{
            UrlInfo urlInfo = DataHelper.getInstance().getSystemSettingInfo().getUrlInfo();
            WebViewActivity.showActivity(this, new WebViewParams(urlInfo.getHelpCenterUrl(), "帮助中心"));
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        layout_btn_submit.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initEditText();
    }

    private void initEditText(){
        // The same string serves as the editor hint and as the empty-input toast in submit.
        layout_et_remark.initEditText(getString(R.string.str_please_input_advise));
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        switch (view.getId()){
            case R.id.layout_btn_submit:
                submit();
                break;
            default:break;
        }
    }

    private void submit(){
        String content = layout_et_remark.getEditContent();
        // Blank input stops here with a toast, and no request is sent.
        if (TextUtils.isEmpty(content)){
            toast(getString(R.string.str_please_input_advise));
            return;
        }
        // Only the text is sent, and the other two arguments are null. The page finishes on
        // success and otherwise stays open.
        ServiceFactory.getInstance().getRxCommonHttp().addComment(
                content,null,null, new ProgressSubscriber<CommonJson>(json ->
                        finishActivity(),this));
    }
}
