// Stand-in for the Hyphenate chat SDK's EMImageMessageBody (com.hyphenate.chat), which no registry
// serves: an image given by local path or, for server history, by remote and thumbnail URLs.
package com.hyphenate.chat;

import com.hyphenate.chat.adapter.message.EMAImageMessageBody;

import java.io.File;

public class EMImageMessageBody extends EMFileMessageBody {
    private String thumbnailUrl;

    public EMImageMessageBody(File imageFile) {
        super(imageFile.getAbsolutePath());
    }

    public EMImageMessageBody(EMAImageMessageBody body) {
        super(null);
        remoteUrl = body.getRemoteUrl();
        thumbnailUrl = body.getThumbnailUrl();
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
