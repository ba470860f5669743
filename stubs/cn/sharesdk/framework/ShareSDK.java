// Stand-in for ShareSDK (cn.sharesdk.framework.ShareSDK), which no registry serves: BaseApplication
// initialises it, and sign-in and sharing get their Platform from it.
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The platforms the app uses (Wechat.NAME, QQ.NAME), one instance each.
 */
public final class ShareSDK {

    private static final Map<String, Platform> platforms = new LinkedHashMap<>();

    private ShareSDK() {
    }

    public static synchronized void initSDK(Context appContext) {
        Context application = appContext.getApplicationContext();
        Context context = application != null ? application : appContext;
        platforms.clear();
        platforms.put(Wechat.NAME, new Wechat(context));
        platforms.put(QQ.NAME, new QQ(context));
    }

    /**
     * The platform of that name; null for an unknown name or before initSDK.
     */
    public static synchronized Platform getPlatform(String name) {
        return platforms.get(name);
    }

    /**
     * All platforms, in the order Wechat, QQ; none before initSDK.
     */
    public static synchronized Platform[] getPlatformList() {
        return platforms.values().toArray(new Platform[0]);
    }
}
