// Stand-in for JsBridge's BridgeHandler (com.github.lzyzsd.jsbridge), which no registry serves: the
// patient chat registers its consultation-header buttons as handlers.
package com.github.lzyzsd.jsbridge;

/**
 * Native code a page calls by name through BridgeWebView.
 */
public interface BridgeHandler {

    /**
     * data is the string the page sent; function takes an answer, which does not reach the page.
     */
    void handler(String data, CallBackFunction function);
}
