/*
 * Wraps chat messages for posting as an event and drops command-type messages, so mMessages holds
 * only the rest.
 */
package com.brabelor.library.modules.emchat.model;

import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

public class AddNewMessageEvent {
    public List<EMMessage> mMessages;

    public AddNewMessageEvent(List<EMMessage> messages) {
        //过滤透传消息
        for (int i = messages.size() - 1; i >= 0; i--) {
            EMMessage message = messages.get(i);
            if (message.getType() == EMMessage.Type.CMD) {
                messages.remove(message);
            }
        }
        this.mMessages = messages;
    }

    public AddNewMessageEvent(EMMessage message) {
        if (message.getType() == EMMessage.Type.CMD) {
            // A command message leaves mMessages null.
            return;
        }
        List<EMMessage> mMessages = new ArrayList<>();
        mMessages.add(message);
        this.mMessages = mMessages;
    }


}
