/*
 * Wraps one FriendType value, set through the only constructor and kept in a public field.
 */
package com.brabelor.library.model.eventbus;

import com.brabelor.library.model.enums.FriendType;

/**
 * description：刷新立即问诊红点
 */
public class RefreshContactUIRedEvent {

  public RefreshContactUIRedEvent(FriendType friendType) {
    this.friendType = friendType;
  }

  public FriendType friendType;
}
