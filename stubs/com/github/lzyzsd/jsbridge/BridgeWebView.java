// Stand-in for JsBridge's BridgeWebView (com.github.lzyzsd.jsbridge), which no registry serves: the
// consultation header of the patient chat is a page in it whose buttons call native handlers.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A WebView whose page can call the handlers registered here by name. After each page load the
 * page gets window.WebViewJavascriptBridge with callHandler(name, data, callback); a call reaches
 * native code as a yy://call/NAME?data=DATA&amp;callbackId=ID navigation, which
 * BridgeWebViewClient hands to the handler of that name. An answer the handler gives goes back to
 * the page's callback.
 */
public class BridgeWebView extends WebView {

    private static final String TAG = "BridgeWebView";

    static final String BRIDGE_SCHEME = "yy://";

    static final String BRIDGE_SCRIPT = "(function() {"
            + "if (window.WebViewJavascriptBridge) { return; }"
            + "var callbacks = {};"
            + "var lastId = 0;"
            + "function send(url) {"
            + "  var frame = document.createElement('iframe');"
            + "  frame.style.display = 'none';"
            + "  frame.src = url;"
            + "  document.documentElement.appendChild(frame);"
            + "  setTimeout(function() { document.documentElement.removeChild(frame); }, 0);"
            + "}"
            + "window.WebViewJavascriptBridge = {"
            + "  callHandler: function(name, data, callback) {"
            + "    var id = '';"
            + "    if (typeof callback === 'function') { id = 'cb' + (++lastId); callbacks[id] = callback; }"
            + "    if (data === undefined || data === null) { data = ''; }"
            + "    else if (typeof data !== 'string') { data = JSON.stringify(data); }"
            + "    send('" + BRIDGE_SCHEME + "call/' + encodeURIComponent(name) + '?data=' + encodeURIComponent(data)"
            + "        + '&callbackId=' + id);"
            + "  },"
            + "  _answer: function(id, data) {"
            + "    var callback = callbacks[id];"
            + "    if (callback) { delete callbacks[id]; callback(data); }"
            + "  }"
            + "};"
            + "var ready = document.createEvent('Events');"
            + "ready.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(ready);"
            + "})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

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
     * Calls the handler a yy://call/NAME?data=...&amp;callbackId=... URL names.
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
        final String callbackId = uri.getQueryParameter("callbackId");
        handler.handler(data == null ? "" : data, answer -> {
            if (!TextUtils.isEmpty(callbackId)) {
                evaluateJavascript("WebViewJavascriptBridge._answer(" + JSONObject.quote(callbackId) + ", "
                        + JSONObject.quote(answer == null ? "" : answer) + ");", null);
            }
        });
    }
}
