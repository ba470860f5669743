/*
 * Shows one system notice's HTML content in a WebView. The ID is read from the launch bundle under
 * "Key_Object", as written by setBundle; a missing ID defaults to 0 and, like any value of 0 or
 * less, closes the page. Otherwise getSystemNoticeObject fetches the notice and loads its content.
 */
package com.brabelor.library.ui.usercenter.userinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.SystemNoticeInfo;
import com.brabelor.library.ui.common.BaseActivity;

/**
 * description:系统消息详情
 */
public class SystemMessageDetailActivity extends BaseActivity {
    @BindView(R.id.layout_webView)
    WebView layout_webView;

    private long msgID;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_system_message_detail;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_system_message));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initMessageDetail();
    }

    public static Bundle setBundle(long msgID){
        Bundle bundle = new Bundle();
        bundle.putLong("Key_Object",msgID);
        return bundle;
    }

    private void initMessageDetail() {
        msgID=BundleHelper.getBundleLong(getIntent(),"Key_Object",0);
        if(msgID<=0){
            finishActivity();
            return;
        }
        ServiceFactory.getInstance().getRxCommonHttp().getSystemNoticeObject(msgID, new ProgressSubscriber<SystemNoticeInfo>(systemNoticeInfo -> {
            // A null notice or empty content shows a server error toast and leaves the WebView
            // blank.
            if(systemNoticeInfo==null||TextUtils.isEmpty(systemNoticeInfo.getContent())){
                toast(getString(R.string.str_http_server_error));
                return;
            }

            // The content is loaded as UTF-8 HTML with no base URL.
            layout_webView.loadDataWithBaseURL(null,systemNoticeInfo.getContent(),"text/html","UTF-8",null);
        },this));
    }
}
