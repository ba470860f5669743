package com.brabelor.library.modules.emchat;

import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseCustomChatRowProvider;

/**
 * Hooks a chat screen gives the chat helpers: attributes for outgoing messages, clicks on
 * avatars, bubbles and extend-menu items, and the provider of custom chat rows.
 */
public interface IEaseChatAttrListener {

    /**
     * Called for every outgoing message before it is sent, to set its ext attributes.
     */
    void onSetMessageAttributes(EMMessage message);

    void onEnterToChatDetails();

    void onAvatarClick(String username);

    /**
     * Returns true when the click was handled, so the row's own handling is skipped.
     */
    boolean onMessageBubbleClick(EMMessage message);

    /**
     * This returns nothing, so unlike a bubble click a long click can't be marked as handled.
     */
    void onMessageBubbleLongClick(EMMessage message);

    void onRefreshView();

    EaseCustomChatRowProvider onSetCustomChatRowProvider();

    /**
     * Returns true when the extend-menu click was handled.
     */
    boolean onExtendMenuItemClick(int itemId, View view);
}
