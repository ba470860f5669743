package com.ag.common.update.download;

import java.io.Serializable;

/**
 * A download for DownLoadService: the file's address, and whether to open the installer as soon as
 * the file is in.
 */
public class AppDownloadReq implements Serializable {

    /**
     * Must be non-empty, or the request is dropped. Serializable because it travels as an Intent
     * extra.
     */
    public String mDownloadUrl;
    public boolean mOnceInstall;
}
