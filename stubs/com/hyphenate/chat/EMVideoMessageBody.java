// Stand-in for the Hyphenate chat SDK's EMVideoMessageBody (com.hyphenate.chat), which no registry
// serves: a video file with its thumbnail and length in seconds.
package com.hyphenate.chat;

public class EMVideoMessageBody extends EMFileMessageBody {
    private final String localThumb;
    private final int length;

    public EMVideoMessageBody(String videoPath, String thumbPath, int length) {
        super(videoPath);
        this.localThumb = thumbPath;
        this.length = length;
    }

    public String getLocalThumb() {
        return localThumb;
    }

    public int getDuration() {
        return length;
    }

    public long getVideoFileLength() {
        return fileLength;
    }
}
