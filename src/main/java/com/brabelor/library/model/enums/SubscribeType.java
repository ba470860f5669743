/*
 * Expert subscription filter as an int from getType: 1 for subscribed, 0 for not subscribed and -1
 * for all.
 */
package com.brabelor.library.model.enums;

/**
 * 专家个人订阅状态
 */
public enum SubscribeType {
    Subscribed(1),//订阅
    UnSubscribed(0),//未订阅
    All(-1);//所有

    int type;

    SubscribeType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
