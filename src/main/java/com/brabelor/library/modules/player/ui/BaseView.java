/*
 * Generic view contract that lets a view receive its presenter of type T.
 */
package com.brabelor.library.modules.player.ui;

/**
 * 基类View
 */

public interface BaseView<T> {
    void setPresenter(T presenter);
}
