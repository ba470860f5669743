/*
 * Handles requests that WeChat sends back to this app. A "get message" request just opens the
 * app's own launcher activity. A "show message" request shows a toast with the app-extend info
 * when that is what it carries.
 */
package com.syrezo.mxyyys.wxapi;

import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {
    @Override
    public void onGetMessageFromWXReq(WXMediaMessage message) {
        startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage message) {
        // Both null checks let messages without a media object pass silently instead of failing.
        if (message != null && message.mediaObject != null) {
            if (message.mediaObject instanceof WXAppExtendObject) {
                // Only WXAppExtendObject payloads are shown, and the duration 0 is
                // Toast.LENGTH_SHORT.
                Toast.makeText(this, ((WXAppExtendObject) message.mediaObject).extInfo, 0).show();
            }
        }
    }
}
