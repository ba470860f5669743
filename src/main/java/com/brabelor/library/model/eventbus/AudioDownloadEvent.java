/*
 * Wraps one FileDownloader BaseDownloadTask and keeps it in a public field for receivers to read.
 */
package com.brabelor.library.model.eventbus;

import com.liulishuo.filedownloader.BaseDownloadTask;

/**
 * description：音频下载
 */
public class AudioDownloadEvent {

  public AudioDownloadEvent(BaseDownloadTask baseDownloadTask) {
    mBaseDownloadTask = baseDownloadTask;
  }

  public BaseDownloadTask mBaseDownloadTask;
}
