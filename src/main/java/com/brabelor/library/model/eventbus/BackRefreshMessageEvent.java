/*
 * Carries no data; receivers can tell it apart only by its type.
 */
package com.brabelor.library.model.eventbus;

/**
 * description：要拉取新消息时，回调前台
 */
public class BackRefreshMessageEvent {
  public BackRefreshMessageEvent() {
  }
}
