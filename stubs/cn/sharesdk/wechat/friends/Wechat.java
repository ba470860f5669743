// Stand-in for ShareSDK's WeChat platform (cn.sharesdk.wechat.friends.Wechat), which no registry
// serves: WeChat sign-in, binding and sharing use it. Sign-in authorises the phone's WeChat user
// when the WeChat app is installed.
package cn.sharesdk.wechat.friends;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.utils.WechatClientNotExistException;

/**
 * WeChat chats (friends).
 */
public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    public Wechat(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected String getClientPackage() {
        return "com.tencent.mm";
    }

    @Override
    protected Throwable clientNotInstalled() {
        return new WechatClientNotExistException();
    }
}
