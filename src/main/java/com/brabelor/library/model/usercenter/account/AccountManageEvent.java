/*
 * Holds two empty event types, one for deleting and one for adding.
 */
package com.brabelor.library.model.usercenter.account;

/**
 * 预备手机管理事件模型
 */

public class AccountManageEvent {

    public static class AccountManageDelEvent {

    }

    public static class AccountManageAddEvent {

    }
}
