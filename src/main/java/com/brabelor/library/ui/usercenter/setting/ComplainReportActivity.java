/*
 * Lets the user file a complaint against another user. The caller passes the reported user's
 * number through setBundle, and process reads it back into toUserNumber, closing the page if it is
 * absent. The submit tap reaches submit through setOnDoubleClickListener. submit sends the text
 * together with toUserNumber to the complaint service and closes the page once the request
 * succeeds. The title bar's help action opens the help center URL from the system settings in a
 * web view.
 */
package com.brabelor.library.ui.usercenter.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.other.KeyboardUtils;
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
 * Describe：投诉举报
 */
public class ComplainReportActivity extends BaseActivity {

    @BindView(R.id.layout_et_remark)
    MultiEditText layout_et_remark;
    @BindView(R.id.layout_btn_submit)
    Button layout_btn_submit;

    /**
     * User number of the person being reported; it is read once in initEditText and sent with
     * every complaint.
     */
    private String toUserNumber;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_complain_report;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_complain_report));
        // The help URL is read from the cached system settings each time the action is tapped, not
        // when the page opens.
        mNormalTitleView.setRightText(getString(R.string.str_help), v->{
            UrlInfo urlInfo = DataHelper.getInstance().getSystemSettingInfo().getUrlInfo();
            WebViewActivity.showActivity(this, new WebViewParams(urlInfo.getHelpCenterUrl(), "帮助中心"));
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // The button uses mDoubleClickListener, so its tap is handled in setOnDoubleClickListener
        // below, which dispatches on the view id.
        layout_btn_submit.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initEditText();
    }

    /**
     * Packs the reported user's number under Key_Params, the same key initEditText reads from the
     * intent.
     */
    public static Bundle setBundle(String toUserNumber) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", toUserNumber);
        return bundle;
    }

    private void initEditText(){
        toUserNumber = BundleHelper.getBundleString(getIntent(), "Key_Params");
        // Without a target user there is nothing to report, so the page closes before the input
        // hint is set.
        if (TextUtils.isEmpty(toUserNumber)){
            finishActivity();
            return;
        }
        layout_et_remark.initEditText("请输入投诉举报");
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
        // Empty input is rejected locally with a toast, and no request is made.
        if (TextUtils.isEmpty(content)){
            toast("请输入投诉举报");
            return;
        }
        // The two null arguments are left unset. On success the keyboard is hidden and then the
        // page finishes; otherwise the page stays open with the text still in the editor.
        ServiceFactory.getInstance().getRxCommonHttp().addComplaint(
                content,null,null,toUserNumber,
                new ProgressSubscriber<CommonJson>(json -> {
                    KeyboardUtils.hideKeyboard(mContext);
                    finishActivity();
                },this));
    }
}
