// Stand-in for the Hyphenate chat SDK's EMVoiceMessageBody (com.hyphenate.chat), which no registry
// serves: a voice clip given by local path or remote URL, with its length in seconds.
package com.hyphenate.chat;

import com.hyphenate.chat.adapter.message.EMAVoiceMessageBody;

import java.io.File;

public class EMVoiceMessageBody extends EMFileMessageBody {
    private final int length;

    public EMVoiceMessageBody(File voiceFile, int length) {
        super(voiceFile.getAbsolutePath());
        this.length = length;
    }

    public EMVoiceMessageBody(EMAVoiceMessageBody body) {
        super(null);
        remoteUrl = body.getRemoteUrl();
        length = body.getLength();
    }

    public int getLength() {
        return length;
    }
}
