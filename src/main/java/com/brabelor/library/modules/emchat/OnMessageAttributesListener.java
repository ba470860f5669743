package com.brabelor.library.modules.emchat;

import com.hyphenate.chat.EMMessage;

/**
 * Sets ext attributes on each message of a group send before it goes out.
 */
public interface OnMessageAttributesListener {
    /**
     * Called once per message, so each recipient's message can carry its own attributes.
     */
    void onSetMessageAttributes(EMMessage message);
}
