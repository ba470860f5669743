/*
 * Loading and error callbacks that every view contract must implement.
 */
package com.brabelor.library.ui.found.newshare.mvp.contract;

public interface BaseView {
    /**
     * 显示消息提示
     */
     void showLoading(String message);

     void hideLoading();

     void showError(String message);
}
