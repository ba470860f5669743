/*
 * Callback that receives a successfully loaded result as a plain Object.
 */
package com.brabelor.library.ui.found.newshare;

public interface IDataRequestListener {
    void loadSuccess(Object object);
}
