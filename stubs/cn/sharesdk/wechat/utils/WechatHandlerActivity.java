// Stand-in for ShareSDK's WechatHandlerActivity (cn.sharesdk.wechat.utils), which no registry
// serves: base of the app's com.syrezo.mxyyys.wxapi.WXEntryActivity, the screen WeChat calls back.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen WeChat starts to hand the app a request; a subclass handles requests in
 * onGetMessageFromWXReq and onShowMessageFromWXReq. There is no WeChat here to send one, so the
 * screen closes as soon as it is started.
 */
public class WechatHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    /**
     * WeChat asks the app for a message; nothing to do by default.
     */
    public void onGetMessageFromWXReq(WXMediaMessage message) {
    }

    /**
     * WeChat asks the app to show message; nothing to do by default.
     */
    public void onShowMessageFromWXReq(WXMediaMessage message) {
    }
}
