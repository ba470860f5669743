// Stand-in for the Hyphenate chat SDK's EMFileMessageBody (com.hyphenate.chat), which no registry
// serves: the file part shared by image, voice, video and file bodies (local path, remote URL).
package com.hyphenate.chat;

import java.io.File;

public abstract class EMFileMessageBody extends EMMessageBody {
    protected String localUrl;
    protected String remoteUrl;
    protected String fileName;
    protected long fileLength;

    protected EMFileMessageBody(String localPath) {
        if (localPath != null) {
            File file = new File(localPath);
            localUrl = localPath;
            fileName = file.getName();
            fileLength = file.length();
        }
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileLength;
    }
}
