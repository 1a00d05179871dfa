package com.github.lzyzsd.jsbridge;

/**
 * Stand-in for JsBridge: answers calls that no registered handler takes.
 */
public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }
}
