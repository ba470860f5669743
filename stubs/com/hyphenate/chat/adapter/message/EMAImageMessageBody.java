// Stand-in for the Hyphenate chat SDK's EMAImageMessageBody (com.hyphenate.chat.adapter.message),
// which no registry serves: the raw image body (remote URL and thumbnail URL) that server chat
// history is rebuilt from.
package com.hyphenate.chat.adapter.message;

public class EMAImageMessageBody {
    private final String remoteUrl;
    private final String thumbnailUrl;

    public EMAImageMessageBody(String remoteUrl, String thumbnailUrl) {
        this.remoteUrl = remoteUrl;
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
