// Stand-in for JsBridge's CallBackFunction (com.github.lzyzsd.jsbridge), which no registry serves:
// handed to each BridgeHandler call.
package com.github.lzyzsd.jsbridge;

/**
 * Sends a handler's answer back to the page's callback.
 */
public interface CallBackFunction {

    void onCallBack(String data);
}
