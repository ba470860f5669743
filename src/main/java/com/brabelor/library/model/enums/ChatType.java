/*
 * Gives each chat kind a numeric code from getChatValue: 1 for after-visit chat, 2 for
 * doctor-to-doctor chat, 11 for group chat.
 */
package com.brabelor.library.model.enums;

/**
 * 聊天类型
 */
public enum ChatType {
    Suffer(1),//诊后聊天
    Doctor(2),//医友聊天
    GroupChat(11);//群聊
    private int value;

    ChatType(int value) {
        this.value = value;
    }

    public int getChatValue() {
        return value;
    }
}
