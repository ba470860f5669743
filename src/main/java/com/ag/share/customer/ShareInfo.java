/*
 * A mutable holder filled through setters with no checks; AGShare reads the context, platform,
 * title, content, URLs, app name, icon and the three panel flags. Every field starts as null, 0 or
 * false except shareTheme, which starts at CLASSIC.
 */
package com.ag.share.customer;

import android.content.Context;

import com.ag.share.OnekeyShareTheme;

/**
 * What AGShare shares and how its panel looks. An empty platform lets the user choose one.
 */
public class ShareInfo {

    /**
     * Sent as the site name of the share.
     */
    private String appName;
    private String code;
    private String content;
    /**
     * A drawable resource id for the panel title; 0 means no icon.
     */
    private int iconId;
    /**
     * Required: with null, showOnekeyshare does nothing. A context that is not an Activity makes
     * the panel open on the app's top screen, and toasts use this context.
     */
    private Context context;
    private String imgUrl;
    /**
     * A ShareSDK platform NAME; null or empty opens the panel instead.
     */
    private String platform;
    private String shareTitle;
    private boolean silent;
    /**
     * A non-empty url makes the share a web page, unless musicUrl is set.
     */
    private String url;
    /**
     * Used for both the title link and the site link.
     */
    private String webUrl;
    /**
     * When non-empty it wins over url and imgUrl, and the share becomes a music share.
     */
    private String musicUrl;
    private OnekeyShareTheme shareTheme = OnekeyShareTheme.CLASSIC;
    /**
     * Read only for WeChat, where it replaces the content with the title.
     */
    private boolean wechatTitleToContent;
    private boolean hasButton;
    private boolean hasTopTitle;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    /**
     * Shares without an editing step; this panel has none, so it has no effect here.
     */
    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public void setShareTheme(OnekeyShareTheme shareTheme) {
        this.shareTheme = shareTheme;
    }

    /**
     * Whether a WeChat share carries the title as its text too.
     */
    public boolean isWechatTitleToContent() {
        return wechatTitleToContent;
    }

    public void setWechatTitleToContent(boolean wechatTitleToContent) {
        this.wechatTitleToContent = wechatTitleToContent;
    }

    /**
     * Whether the panel has a cancel button.
     */
    public boolean isHasButton() {
        return hasButton;
    }

    public void setHasButton(boolean hasButton) {
        this.hasButton = hasButton;
    }

    /**
     * Whether the panel has a title ("分享到", with the app icon).
     */
    public boolean isHasTopTitle() {
        return hasTopTitle;
    }

    public void setHasTopTitle(boolean hasTopTitle) {
        this.hasTopTitle = hasTopTitle;
    }
}
