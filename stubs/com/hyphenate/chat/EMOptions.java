// Stand-in for the Hyphenate chat SDK's EMOptions (com.hyphenate.chat), which no registry serves:
// the options the chat client is initialised with. The in-process client needs none of them (there
// is no chat server and no push service here), so they are not kept.
package com.hyphenate.chat;

public class EMOptions {

    public void setAppKey(String appKey) {
    }

    /**
     * Xiaomi push credentials.
     */
    public void setMipushConfig(String appId, String appKey) {
    }
}
