/*
 * Pairs a FriendType with a MessageRefreshControl action that tells receivers what changed.
 */
package com.brabelor.library.model.eventbus;

import com.brabelor.library.model.enums.FriendType;

public class RefreshConversationListEvent {

  private RefreshConversationListEvent() {
  }

  public RefreshConversationListEvent(FriendType friendType,
      MessageRefreshControl messageRefreshControl) {
    this.friendType = friendType;
    this.messageRefreshControl = messageRefreshControl;
  }

  public enum MessageRefreshControl {
    NewMessage,
    HadReadMessage,
    GetUnReadCount,
    AddFriend,
    DeleteFriend,
    AddBlackList,
    RemoveBlackList,
    AddGroup,
    DeleteGroup,
    DeleteConversation
  }

  /**
   * The defaults Suffer and NewMessage are kept only through the private constructor; the public
   * one overwrites both fields, even with null.
   */
  public FriendType friendType = FriendType.Suffer;
  public MessageRefreshControl messageRefreshControl = MessageRefreshControl.NewMessage;
}
