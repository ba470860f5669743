// Stand-in for JsBridge's BridgeWebView (com.github.lzyzsd.jsbridge), which no registry serves: the
// consultation header of the patient chat is a page in it whose buttons call native handlers.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

/**
 * A WebView whose page can call the handlers registered here by name. After each page load the
 * page gets window.WebViewJavascriptBridge with callHandler(name, data); a call reaches native
 * code as a yy://call/NAME?data=DATA navigation, which BridgeWebViewClient hands to the handler of
 * that name. No handler answers, so nothing goes back to the page: a callback the page passes is
 * not called, and the handler's CallBackFunction does nothing.
 */
public class BridgeWebView extends WebView {

    private static final String TAG = "BridgeWebView";

    static final String BRIDGE_SCHEME = "yy://";

    static final String BRIDGE_SCRIPT = "(function() {"
            + "if (window.WebViewJavascriptBridge) { return; }"
            + "function send(url) {"
            + "  var frame = document.createElement('iframe');"
            + "  frame.style.display = 'none';"
            + "  frame.src = url;"
            + "  document.documentElement.appendChild(frame);"
            + "  setTimeout(function() { document.documentElement.removeChild(frame); }, 0);"
            + "}"
            + "window.WebViewJavascriptBridge = {"
            + "  callHandler: function(name, data) {"
            + "    if (data === undefined || data === null) { data = ''; }"
            + "    else if (typeof data !== 'string') { data = JSON.stringify(data); }"
            + "    send('" + BRIDGE_SCHEME + "call/' + encodeURIComponent(name) + '?data=' + encodeURIComponent(data));"
            + "  }"
            + "};"
            + "var ready = document.createEvent('Events');"
            + "ready.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(ready);"
            + "})();";

    private static final CallBackFunction NO_ANSWER = data -> {
    };

    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    void injectBridge() {
        evaluateJavascript(BRIDGE_SCRIPT, null);
    }

    /**
     * Calls the handler a yy://call/NAME?data=... URL names; other query parameters are ignored.
     */
    void dispatch(String url) {
        Uri uri = Uri.parse(url);
        String name = uri.getLastPathSegment();
        BridgeHandler handler = name == null ? null : handlers.get(name);
        if (!"call".equals(uri.getAuthority()) || handler == null) {
            Log.w(TAG, "No handler for " + url);
            return;
        }
        String data = uri.getQueryParameter("data");
        handler.handler(data == null ? "" : data, NO_ANSWER);
    }
}
