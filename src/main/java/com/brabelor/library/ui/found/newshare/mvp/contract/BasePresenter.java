/*
 * Empty marker interface that presenter contracts extend.
 */
package com.brabelor.library.ui.found.newshare.mvp.contract;

public interface BasePresenter {
}
