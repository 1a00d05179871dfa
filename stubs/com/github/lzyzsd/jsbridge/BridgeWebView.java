package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for JsBridge: a WebView whose page calls native handlers by name through
 * WebViewJavascriptBridge.callHandler(name, data, callbackName); the answer goes to the page's
 * function callbackName.
 */
public class BridgeWebView extends WebView {

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, "WebViewJavascriptBridge");
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    @JavascriptInterface
    public void callHandler(String handlerName, String data, String callbackName) {
        post(() -> {
            BridgeHandler handler = handlers.containsKey(handlerName) ? handlers.get(handlerName) : defaultHandler;
            handler.handler(data, answer -> {
                if (callbackName != null && !callbackName.isEmpty()) {
                    evaluateJavascript(callbackName + "(" + org.json.JSONObject.quote(answer) + ")", null);
                }
            });
        });
    }
}
