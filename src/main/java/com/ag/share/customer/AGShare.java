/*
 * showOnekeyshare is the only public entry: a named platform goes straight to share, otherwise an
 * AlertDialog lists ShareSDK's platforms and its click calls share with the tapped one. share
 * copies the ShareInfo into ShareParams, picks a share type from which URLs are set, and attaches
 * a listener whose callbacks toast on the ShareInfo's context. No state is kept between calls, and
 * nothing is returned to the caller.
 */
package com.ag.share.customer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.other.Toast;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.utils.WechatClientNotExistException;

/**
 * Shares a ShareInfo through ShareSDK: straight to its platform, or, when it names none, to the
 * platform the user picks in a share panel. The outcome is shown as a toast.
 */
public class AGShare {

    public static void showOnekeyshare(final ShareInfo info) {
        // A null info or context ends the call without any toast.
        if (info == null || info.getContext() == null) {
            return;
        }
        // A non-empty name skips the panel and is passed to ShareSDK as it stands; an unknown name
        // ends in the "分享失败" toast inside share.
        if (!TextUtils.isEmpty(info.getPlatform())) {
            share(info, info.getPlatform());
            return;
        }
        // The panel is a dialog, which needs a screen; an application context has none, so the
        // top screen of the app holds it then.
        Activity activity = info.getContext() instanceof Activity
                ? (Activity) info.getContext() : ActivityHelper.getInstance().getLastActivity();
        // With no screen to hold the dialog, or one that is finishing, no panel is shown and
        // nothing is shared.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The array is kept final so the click lambda can map the dialog's index back to a
        // platform; names[i] is always the label of platforms[i].
        final Platform[] platforms = ShareSDK.getPlatformList();
        String[] names = new String[platforms.length];
        for (int i = 0; i < platforms.length; i++) {
            names[i] = getPlatformLabel(platforms[i].getName());
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> share(info, platforms[which].getName()));
        // The title and icon are set only together; an iconId of 0 means the title shows without
        // an icon.
        if (info.isHasTopTitle()) {
            builder.setTitle("分享到");
            if (info.getIconId() != 0) {
                builder.setIcon(info.getIconId());
            }
        }
        // Without this button the dialog can still be closed with the back key, since the builder
        // leaves it cancelable.
        if (info.isHasButton()) {
            builder.setNegativeButton("取消", null);
        }
        builder.show();
    }

    /**
     * Only WeChat and QQ get a local label; any other platform is listed under its raw ShareSDK
     * NAME.
     */
    private static String getPlatformLabel(String platformName) {
        if (Wechat.NAME.equals(platformName)) {
            return "微信";
        } else if (QQ.NAME.equals(platformName)) {
            return "QQ";
        }
        return platformName;
    }

    private static void share(ShareInfo info, String platformName) {
        final Context context = info.getContext();
        Platform platform = ShareSDK.getPlatform(platformName);
        // An unknown or unregistered name gives no Platform, so the share fails at once with a
        // toast.
        if (platform == null) {
            Toast.ToastMessage(context, "分享失败");
            return;
        }
        String title = info.getShareTitle();
        String text = info.getContent();
        // For example title "A" and content "B" give text "A" on WeChat; every other platform
        // still gets "B".
        if (info.isWechatTitleToContent() && Wechat.NAME.equals(platformName)) {
            text = title;
        }

        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setText(text);
        params.setUrl(info.getUrl());
        // webUrl serves as both the link of the title and the link of the site.
        params.setTitleUrl(info.getWebUrl());
        params.setSite(info.getAppName());
        params.setSiteUrl(info.getWebUrl());
        params.setImageUrl(info.getImgUrl());
        params.setMusicUrl(info.getMusicUrl());
        // The type comes from the first non-empty of music, page and image URLs; with both url and
        // imgUrl set the share is a web page, and imageUrl is still passed along.
        if (!TextUtils.isEmpty(info.getMusicUrl())) {
            params.setShareType(Platform.SHARE_MUSIC);
        } else if (!TextUtils.isEmpty(info.getUrl())) {
            params.setShareType(Platform.SHARE_WEBPAGE);
        } else if (!TextUtils.isEmpty(info.getImgUrl())) {
            params.setShareType(Platform.SHARE_IMAGE);
        } else {
            params.setShareType(Platform.SHARE_TEXT);
        }

        // The listener is set on this Platform just before share, so the toasts report the outcome
        // of this call.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                Toast.ToastMessage(context, "分享成功");
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                // A missing WeChat app gets its own message; every other error gets the generic
                // failure toast.
                if (throwable instanceof WechatClientNotExistException) {
                    Toast.ToastMessage(context, "尚未安装微信");
                } else {
                    Toast.ToastMessage(context, "分享失败");
                }
            }

            @Override
            public void onCancel(Platform platform, int action) {
                Toast.ToastMessage(context, "取消分享");
            }
        });
        platform.share(params);
    }
}
