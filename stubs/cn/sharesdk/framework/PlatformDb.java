// Stand-in for ShareSDK's PlatformDb (cn.sharesdk.framework), which no registry serves: the account
// a Platform is authorised with.
package cn.sharesdk.framework;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The signed-in account of a platform: token, user id (WeChat's openid) and other values by key
 * (e.g. "unionid"), set by Platform.authorize.
 */
public class PlatformDb {

    private final Map<String, String> values = new HashMap<>();

    public synchronized String get(String key) {
        return values.get(key);
    }

    public String getToken() {
        return get("token");
    }

    public String getUserId() {
        return get("userID");
    }

    /**
     * Whether a token is held.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(getToken());
    }

    synchronized void signIn(String userId, String unionId, String token) {
        values.put("userID", userId);
        values.put("unionid", unionId);
        values.put("token", token);
    }

    public synchronized void removeAccount() {
        values.clear();
    }
}
