// Stand-in for the Hyphenate chat SDK's EMOptions (com.hyphenate.chat), which no registry serves:
// the options the chat client is initialised with.
package com.hyphenate.chat;

public class EMOptions {
    private String appKey;
    private String mipushAppId;
    private String mipushAppKey;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    /**
     * Xiaomi push credentials. There is no push service here; they are only kept.
     */
    public void setMipushConfig(String appId, String appKey) {
        this.mipushAppId = appId;
        this.mipushAppKey = appKey;
    }

    public String getMipushAppId() {
        return mipushAppId;
    }

    public String getMipushAppKey() {
        return mipushAppKey;
    }
}
