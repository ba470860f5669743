// Stand-in for JsBridge's CallBackFunction (com.github.lzyzsd.jsbridge), which no registry serves:
// handed to each BridgeHandler call.
package com.github.lzyzsd.jsbridge;

/**
 * Takes a handler's answer. BridgeWebView hands every handler one that does nothing: no handler
 * answers, so the page's callbacks are not kept.
 */
public interface CallBackFunction {

    void onCallBack(String data);
}
