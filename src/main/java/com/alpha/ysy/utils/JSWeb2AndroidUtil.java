/*
 * Serves as a smaller bridge for a page in the same wv_fish WebView. It offers the same token,
 * storage, device-type and re-login calls as JS2AndroidUtil, plus one ad request. When that ad
 * closes, the page gets a fixed ok result through window.jsInvoke, and no reward is claimed.
 * Progress and errors are reported with toasts.
 */
package com.alpha.ysy.utils;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.webkit.JavascriptInterface;

import com.alpha.ysy.advert.AdFactory;
import com.alpha.ysy.advert.AdListener;
import com.alpha.ysy.app.MyApplication;
import com.soldador.fish.R;
import com.tencent.smtt.sdk.WebView;

import com.tencent.smtt.sdk.ValueCallback;

public class JSWeb2AndroidUtil {
    public Activity mActivity;
    public WebView webView;


    public JSWeb2AndroidUtil(Activity mActivity) {
        this.mActivity = mActivity;
        this.webView = mActivity.findViewById(R.id.wv_fish);
    }


    @JavascriptInterface
    public String getDeviceType() {
        return "11";
    }

    @JavascriptInterface
    public String getToken() {
        return ShareUtils.getToken();
    }

    @JavascriptInterface
    public void setString(String left, String right, String value) {
        ShareUtils.putString(left + right, value);
    }

    @JavascriptInterface
    public String getString(String left, String right) {
        return ShareUtils.getString(left + right);
    }

    @JavascriptInterface
    public void goLogin() {
        LocalBroadcastManager.getInstance(MyApplication.getInstance()).sendBroadcast(new Intent("com.alpha.ysy.LOGININVALID"));
    }

    @JavascriptInterface
    public String getNewAdResource() {
        CallAd();
        return "ok";
    }

    private void CallAd() {
        // A busy ad player is reported with a toast instead of being ignored silently, and the ad
        // is shown with the user id "0".
        if (!AdFactory.isPlayAd()) {
            ToastUtils.showToast("调用广告开始");
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdFactory.getNewListener().showAdListener(mActivity, "0", new AdListener.AdCloseListener() {
                        @Override
                        public void onClose() {
                            jsInvoke();
                        }

                        @Override
                        public void onError(String msg) {
                            ToastUtils.showToast(msg);
                        }
                    });
                }
            });
        } else {
            ToastUtils.showToast("有未完成广告");
        }

    }

    /**
     * Sends a single argument with no type code, jsInvoke("{\"result\":\"ok\"}"), so the page's
     * jsInvoke must accept this shape. It is called from onClose and only posts to the WebView,
     * without runOnUiThread.
     */
    public void jsInvoke() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                StringBuilder argu = new StringBuilder();
                argu.append("\"{\\\"result\\\":\\\"ok\\\"}\"");
                final String args = argu.toString();
                webView.evaluateJavascript("javascript:window.jsInvoke(" + args + ");", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            }
        });
    }
}
