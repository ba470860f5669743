package com.brabelor.library.modules.player.ui;

/**
 * 基类Presenter
 */

public interface BasePresenter {

    /**
     * Binds the presenter to its view. The Presenter will perform initialization here.
     */
    void subscribe();

    /**
     * Drops the references to the view
     */
    void unSubscribe();
}
