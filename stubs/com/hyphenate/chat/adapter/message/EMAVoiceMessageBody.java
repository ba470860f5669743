// Stand-in for the Hyphenate chat SDK's EMAVoiceMessageBody (com.hyphenate.chat.adapter.message),
// which no registry serves: the raw voice body (remote URL and seconds) that server chat history is
// rebuilt from.
package com.hyphenate.chat.adapter.message;

public class EMAVoiceMessageBody {
    private final String remoteUrl;
    private final int length;

    public EMAVoiceMessageBody(String remoteUrl, int length) {
        this.remoteUrl = remoteUrl;
        this.length = length;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public int getLength() {
        return length;
    }
}
