/*
 * Pairs a FriendType with an unread count, both stored in public fields by the only constructor.
 */
package com.brabelor.library.model.eventbus;

import com.brabelor.library.model.enums.FriendType;

public class NotifyMessageCountEvent {
  public NotifyMessageCountEvent(FriendType friendType, int unReadCount) {
    this.mFriendType = friendType;
    this.mUnReadCount = unReadCount;
  }

  public FriendType mFriendType;
  public int mUnReadCount;
}
