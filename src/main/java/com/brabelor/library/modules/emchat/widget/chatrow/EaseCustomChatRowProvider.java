package com.brabelor.library.modules.emchat.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

/**
 * Supplies rows for messages the built-in rows do not cover. Types are numbered from 1 (0 means
 * "not mine"); the adapter places them after its own view types.
 */
public interface EaseCustomChatRowProvider {
    /**
     * At least the largest type getCustomChatRowType returns.
     */
    int getCustomChatRowTypeCount();

    /**
     * The message's custom type, or 0 when a built-in row shows it.
     */
    int getCustomChatRowType(EMMessage message);

    /**
     * The row for the message, or null when a built-in row shows it.
     */
    EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
