package com.ag.share.tplogin;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.utils.WechatClientNotExistException;

/**
 * Sign-in with a third-party account (e.g. WeChat) through ShareSDK: the platform authorises the
 * user, and its account (openid, unionid, token) goes to onLoginSuccess. Failures go to
 * onLoginFail with a code: FAIL_NOT_INSTALLED, FAIL_CANCEL, or FAIL_MESSAGE with a message to show.
 */
public class AGThirdLogin {

    /**
     * Listeners compare these codes by value.
     */
    public static final int FAIL_NOT_INSTALLED = 0;
    public static final int FAIL_CANCEL = 1;
    public static final int FAIL_MESSAGE = 2;

    /**
     * Holds no state. Each tpLogin call sets its own listener on the platform.
     */
    private static final AGThirdLogin INSTANCE = new AGThirdLogin();

    private AGThirdLogin() {
    }

    public static AGThirdLogin getInstance() {
        return INSTANCE;
    }

    /**
     * Signs in with the platform of that name (ShareSDK platform NAME); the outcome comes on the
     * main thread.
     */
    public void tpLogin(Context context, String platformName, final IAGTPLogin listener) {
        // An unknown name gives null and fails at once, on the caller's thread rather than through
        // the platform.
        final Platform platform = ShareSDK.getPlatform(platformName);
        if (platform == null) {
            listener.onLoginFail(FAIL_MESSAGE, "不支持的登录方式");
            return;
        }
        // A sign-in always asks the platform again rather than reusing an earlier account.
        if (platform.isAuthValid()) {
            // removeAccount(true) drops the stored authorisation, so authorize() asks the user
            // again.
            platform.removeAccount(true);
        }
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform p, int action, HashMap<String, Object> result) {
                PlatformDb db = p.getDb();
                // Both the user id and the token are required. unionid is not checked and may be
                // null or empty.
                if (TextUtils.isEmpty(db.getUserId()) || TextUtils.isEmpty(db.getToken())) {
                    listener.onLoginFail(FAIL_MESSAGE, "授权失败");
                    return;
                }
                listener.onLoginSuccess(new tpLoginParams(db.getUserId(), db.get("unionid"), db.getToken()));
            }

            @Override
            public void onError(Platform p, int action, Throwable throwable) {
                // A platform with no valid client also counts as not installed, whatever the
                // error.
                if (throwable instanceof WechatClientNotExistException || !p.isClientValid()) {
                    listener.onLoginFail(FAIL_NOT_INSTALLED, "尚未安装客户端");
                } else {
                    listener.onLoginFail(FAIL_MESSAGE, "授权失败");
                }
            }

            @Override
            public void onCancel(Platform p, int action) {
                // A user cancel has its own code, apart from FAIL_MESSAGE.
                listener.onLoginFail(FAIL_CANCEL, "取消授权");
            }
        });
        // The outcome arrives only through the listener set above.
        platform.authorize();
    }

    /**
     * The outcome of tpLogin.
     */
    public interface IAGTPLogin {

        void onLoginSuccess(tpLoginParams params);

        void onLoginFail(int code, String message);
    }

    /**
     * The signed-in account of the platform.
     */
    public static class tpLoginParams {

        /**
         * The platform's user id from its PlatformDb.
         */
        private final String openid;
        private final String unionid;
        private final String token;

        tpLoginParams(String openid, String unionid, String token) {
            this.openid = openid;
            this.unionid = unionid;
            this.token = token;
        }

        public String getOpenid() {
            return openid;
        }

        public String getUnionid() {
            return unionid;
        }

        public String getToken() {
            return token;
        }
    }
}
