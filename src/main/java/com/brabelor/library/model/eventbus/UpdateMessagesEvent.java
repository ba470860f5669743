/*
 * Holds a list of EMMessage objects; outside this class it can only be built from one message or
 * from a list.
 */
package com.brabelor.library.model.eventbus;

import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

public class UpdateMessagesEvent {
  private UpdateMessagesEvent() {
  }

  public UpdateMessagesEvent(EMMessage message) {
    // A single message is wrapped in a new ArrayList, while the list constructor keeps the
    // caller's list as given.
    messages = new ArrayList<>();
    messages.add(message);
  }

  public UpdateMessagesEvent(List<EMMessage> messages) {
    this.messages = messages;
  }

  public List<EMMessage> messages;
}
