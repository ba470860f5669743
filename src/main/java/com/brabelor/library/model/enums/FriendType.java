/*
 * Marks a friend as patient or doctor, with Empty for an unknown kind; getTypeValue returns the
 * Chinese label.
 */
package com.brabelor.library.model.enums;

/**
 * 好友类型
 */
public enum FriendType {
    Suffer("患者"),//患者
    Doctor("医生"),//医生
    Empty("");//未知
    private String value;

    FriendType(String typevalue) {
        this.value = typevalue;
    }

    public String getTypeValue() {
        return value;
    }
}
