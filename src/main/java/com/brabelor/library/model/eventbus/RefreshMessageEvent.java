/*
 * Holds a Hyphenate chat search direction; the no-argument constructor leaves it at DOWN.
 */
package com.brabelor.library.model.eventbus;

import com.hyphenate.chat.EMConversation;

public class RefreshMessageEvent {
  public RefreshMessageEvent(){

  }

  public RefreshMessageEvent(EMConversation.EMSearchDirection refreshDirection) {
    this.refreshDirection = refreshDirection;
  }

  public EMConversation.EMSearchDirection refreshDirection = EMConversation.EMSearchDirection.DOWN;
}
