// Stand-in for ShareSDK's Platform (cn.sharesdk.framework), which no registry serves: WeChat sign-in
// and sharing go through it. Neither WeChat nor QQ can be reached from here: with the platform's app
// installed, sign-in authorises the account of that app's user on this phone (ids derived from the
// phone's ANDROID_ID, a fresh token each time); a share is handed over and reported back as done.
package cn.sharesdk.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.UUID;

/**
 * A social platform (see ShareSDK.getPlatform). Outcomes go to the PlatformActionListener on the
 * main thread.
 */
public abstract class Platform {

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_SHARE = 9;

    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_MUSIC = 5;

    private final Context context;
    private final PlatformDb db = new PlatformDb();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PlatformActionListener listener;

    protected Platform(Context context) {
        this.context = context;
    }

    public abstract String getName();

    /**
     * Package of the platform's own app, which sign-in needs on the phone.
     */
    protected abstract String getClientPackage();

    /**
     * The error reported when the platform's app is not installed.
     */
    protected Throwable clientNotInstalled() {
        return new Throwable(getName() + " app is not installed");
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Whether the platform's app is installed.
     */
    public boolean isClientValid() {
        try {
            context.getPackageManager().getPackageInfo(getClientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isAuthValid() {
        return db.isValid();
    }

    /**
     * Forgets the signed-in account.
     */
    public void removeAccount(boolean removeCookie) {
        // removeCookie is ignored and only the stored account is cleared, whereas ShareSDK also
        // clears the sign-in web cookies when it is true.
        db.removeAccount();
    }

    /**
     * Asks the platform to sign the user in: without its app, onError; otherwise the app's user on
     * this phone is authorised into getDb() (openid per app, unionid per user, a fresh token) and
     * onComplete follows.
     */
    public void authorize() {
        if (!isClientValid()) {
            final Throwable error = clientNotInstalled();
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onError(this, ACTION_AUTHORIZING, error);
                }
            });
            return;
        }
        String phone = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        db.signIn(id(getName() + "/" + context.getPackageName() + "/" + phone),
                id(getName() + "/" + phone), UUID.randomUUID().toString().replace("-", ""));
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onComplete(this, ACTION_AUTHORIZING, new HashMap<>());
            }
        });
    }

    private static String id(String of) {
        try {
            StringBuilder hex = new StringBuilder("o");
            for (byte b : MessageDigest.getInstance("SHA-256").digest(of.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.substring(0, 28);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Hands params over to the platform; the listener's onComplete gets the shared values.
     */
    public void share(ShareParams params) {
        // No app check is made, so a share completes even without the platform's app, unlike
        // ShareSDK, which reports an error for WeChat then.
        final HashMap<String, Object> result = new HashMap<>(params.toMap());
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onComplete(this, ACTION_SHARE, result);
            }
        });
    }

    /**
     * What to share: title, text, links, image and music, and the share type (SHARE_*). The values
     * are set by name and handed on as a map.
     */
    public static class ShareParams {

        private final HashMap<String, Object> values = new HashMap<>();

        public HashMap<String, Object> toMap() {
            return values;
        }

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setTitleUrl(String titleUrl) {
            values.put("titleUrl", titleUrl);
        }

        public void setImageUrl(String imageUrl) {
            values.put("imageUrl", imageUrl);
        }

        public void setMusicUrl(String musicUrl) {
            values.put("musicUrl", musicUrl);
        }

        public void setSite(String site) {
            values.put("site", site);
        }

        public void setSiteUrl(String siteUrl) {
            values.put("siteUrl", siteUrl);
        }

        public void setShareType(int shareType) {
            values.put("shareType", shareType);
        }
    }
}
