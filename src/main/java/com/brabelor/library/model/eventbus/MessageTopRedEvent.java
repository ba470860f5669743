/*
 * Pairs a FriendType with an unread count, both stored in public fields by the only constructor.
 */
package com.brabelor.library.model.eventbus;

import com.brabelor.library.model.enums.FriendType;

/**
 * description：回调给上级
 */
public class MessageTopRedEvent {

  public MessageTopRedEvent(FriendType friendType, int unReadCount) {
    this.mFriendType = friendType;
    this.mUnReadCount = unReadCount;
  }

  public FriendType mFriendType;
  public int mUnReadCount;
}
