/*
 * The outer class holds nothing; its nested ClinicsTimeRedEvent carries one boolean set by its
 * constructor.
 */
package com.brabelor.library.model.eventbus;

/**
 * description：底部消息通知标题栏显示红点
 */

public class MessageRedEvent {

  /**
   * description：就诊显示红点
   */
  public static class ClinicsTimeRedEvent {
    public ClinicsTimeRedEvent(boolean show) {
      mShow = show;
    }

    public boolean mShow;
  }
}
