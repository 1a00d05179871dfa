/*
 * Connects a game page in a Tencent X5 WebView to native Android code. The page calls the
 * @JavascriptInterface methods to read the login token, store strings, force a re-login, drive a
 * native loading bar and request rewarded ads. An ad request goes through CallAd, which shows the
 * ad. When the ad closes, setAdAward asks the view model for the reward, pushes the new value back
 * into the page through window.jsInvoke and shows the result in a dialog. View updates in
 * setProgress, CallAd and the jsInvoke methods are posted to the UI thread.
 */
package com.alpha.ysy.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alpha.ysy.advert.AdFactory;
import com.alpha.ysy.advert.AdListener;
import com.alpha.ysy.app.MyApplication;
import com.alpha.ysy.bean.AdAwardScoreBean;
import com.alpha.ysy.bean.DoubleOfflineKbfBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.utils.wechatutils.MD5Util;
import com.alpha.ysy.view.AdScoreAwardDialog;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;
import com.tencent.smtt.sdk.WebView;

import java.math.BigInteger;

import com.tencent.smtt.sdk.ValueCallback;

public class JS2AndroidUtil {
    public Activity mActivity;
    public WebView webView;
    public LinearLayout llBox;
    public TextView progressRate, progressTip;
    public ProgressBar progressBar;

    public HomeActivityViewModel viewModel;

    public String userID = "";

    public AdScoreAwardDialog dialogAward;

    /**
     * Views are looked up by id in the given activity, so its content view must already be set, or
     * these fields stay null and later UI updates fail.
     */
    public JS2AndroidUtil(Activity mActivity, HomeActivityViewModel vm, String uid) {
        getProcessName(mActivity);
        this.mActivity = mActivity;
        this.userID = uid;
        this.viewModel = vm;
        this.dialogAward = new AdScoreAwardDialog(mActivity, 287);
        this.llBox = mActivity.findViewById(R.id.progressLayout);
        this.webView = mActivity.findViewById(R.id.wv_fish);
        this.progressRate = mActivity.findViewById(R.id.progressRate);
        this.progressTip = mActivity.findViewById(R.id.progressTip);
        this.progressBar = mActivity.findViewById(R.id.progress_bar);
    }

    /**
     * Scans the running app processes for the entry whose pid matches this process and returns its
     * name. It returns null when the context is null or no entry matches.
     */
    public String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    @JavascriptInterface
    public String getDeviceType() {
        // Fixed device-type code handed to the page, the same value JSWeb2AndroidUtil returns.
        return "11";
    }

    @JavascriptInterface
    public String getToken() {
        return ShareUtils.getToken();
    }

    /**
     * The page passes the key in two parts, which are concatenated into one preference key, so
     * ("a","bc") and ("ab","c") address the same entry.
     */
    @JavascriptInterface
    public void setString(String left, String right, String value) {
        ShareUtils.putString(left + right, value);
    }

    @JavascriptInterface
    public String getString(String left, String right) {
        return ShareUtils.getString(left + right);
    }

    /**
     * Reports an invalid login by broadcasting the LOGININVALID action through
     * LocalBroadcastManager, so only receivers registered in this process react.
     */
    @JavascriptInterface
    public void goLogin() {
        LocalBroadcastManager.getInstance(MyApplication.getInstance()).
                sendBroadcast(new Intent("com.alpha.ysy.LOGININVALID"));
    }

    /**
     * The page calls this while loading. endPage hides the whole progress layout, otherwise the
     * tip, bar and percentage label are updated, so rate 45 shows "45%".
     */
    @JavascriptInterface
    public void setProgress(String tip, int rate, boolean endPage) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if(endPage){
                        llBox.setVisibility(View.GONE);
                    }else{
                        progressTip.setText(tip);
                        progressBar.setProgress(rate);
                        progressRate.setText(rate + "%");
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });
    }

    /**
     * Both ad entry points return "ok" at once, and the real outcome reaches the page later
     * through window.jsInvoke, not through this return value.
     */
    @JavascriptInterface
    public String getNewAdResource() {
        CallAd("score");
        return "ok";
    }

    @JavascriptInterface
    public String getKbfOfflineNewAdResource() {
        CallAd("kbf.offline");
        return "ok";
    }

    /**
     * Nothing happens while AdFactory.isPlayAd() reports an ad in progress, and the page gets no
     * reply. The type string is carried into onClose so the matching reward is claimed after the
     * ad.
     */
    private void CallAd(final String type) {
        if (!AdFactory.isPlayAd()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdFactory.getNewListener().showAdListener(mActivity, userID, new AdListener.AdCloseListener() {
                        @Override
                        public void onClose() {
                            setAdAward(type);
                        }

                        @Override
                        public void onError(String msg) {
                            // On an ad error the message from the ad listener is shown in the
                            // award dialog and no reward is requested.
                            dialogAward.getInstance().titleText.setText("提示");
                            dialogAward.getInstance().contentText.setText(msg);
                            dialogAward.show();
                        }
                    });
                }
            });
        }
    }

    /**
     * Only "score" and "kbf.offline" are handled, and any other type does nothing.
     */
    private void setAdAward(final String type) {
        if (type.equals("score")) {
            // The score claim is signed. The current token, a millisecond timestamp and version
            // "1" go into GetSign, and the same three values are sent with the signature.
            String token = ShareUtils.getToken();
            String timestamp = System.currentTimeMillis() + "";
            final String version = "1";
            String sign = GetSign(token, timestamp, version);
            viewModel.toAdAwardScore(token, timestamp, sign, version, new onResponseListener<AdAwardScoreBean>() {
                @Override
                public void onSuccess(AdAwardScoreBean award) {
                    // The new total score is pushed to the page before the dialog shows the
                    // awarded diamond count.
                    jsInvokeSetScore(award.getScore());
                    dialogAward.getInstance().titleText.setText("恭喜获得");
                    dialogAward.getInstance().contentText.setText("钻石：" + award.getAward() + "个");
                    dialogAward.show();
                }

                @Override
                public void onFailed(Throwable error) {
                    dialogAward.getInstance().titleText.setText("提示");
                    dialogAward.getInstance().contentText.setText(error.getMessage());
                    dialogAward.show();
                }
            });
        } else if (type.equals("kbf.offline")) {
            // The offline-reward request takes only the listener and builds no signature here.
            viewModel.toDoubleOfflineKbf(new onResponseListener<DoubleOfflineKbfBean>() {
                @Override
                public void onSuccess(DoubleOfflineKbfBean result) {
                    jsInvokeSetOfflineKbf(result.getKbfDisplay(), result.getKbf(), result.getKbfDisplayUnit());
                    dialogAward.getInstance().titleText.setText("提示");
                    dialogAward.getInstance().contentText.setText("收益已到账");
                    dialogAward.show();
                }

                @Override
                public void onFailed(Throwable error) {
                    dialogAward.getInstance().titleText.setText("提示");
                    dialogAward.getInstance().contentText.setText(error.getMessage());
                    dialogAward.show();
                }
            });
        }
    }

    /**
     * Calls window.jsInvoke with code 2 and one argument, a JavaScript string literal holding
     * JSON. For example, kbfDisplay 1.5, kbf 1500.0 and unit "K" give
     * jsInvoke(2,"{\"kbfDisplay\":1.5,\"kbf\":1500.0,\"kbfDisplayUnit\":\"K\"}"), so the page must
     * parse the string itself.
     */
    public void jsInvokeSetOfflineKbf(final double kbfDisplay, final double kbf, final String kbfDisplayUnit) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // evaluateJavascript is issued from a Runnable posted to the WebView, and its
                // result callback is ignored.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            StringBuilder argu = new StringBuilder();
                            argu.append("\"{\\\"kbfDisplay\\\":")
                                    .append(kbfDisplay).append(",")
                                    .append("\\\"kbf\\\":").append(kbf).append(",")
                                    .append("\\\"kbfDisplayUnit\\\":\\\"")
                                    .append(kbfDisplayUnit).append("\\\"")
                                    .append("}\"");
                            final String args = argu.toString();
                            webView.evaluateJavascript("javascript:window.jsInvoke(2," + args + ");", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {

                                }
                            });
                        }catch(Exception e){
                            // A failure while building or sending the script only shows a toast,
                            // and the page is not told.
                            ToastUtils.showToast("回调WebView失败");
                        }
                    }
                });

            }
        });
    }

    /**
     * Uses the same jsInvoke channel with code 1. A score of 12345 becomes
     * jsInvoke(1,"{\"score\":12345}"), with the BigInteger written in full decimal digits by
     * String.valueOf.
     */
    public void jsInvokeSetScore(final BigInteger score) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            StringBuilder argu = new StringBuilder();
                            argu.append("\"{\\\"score\\\":")
                                    .append(String.valueOf(score))
                                    .append("}\"");
                            final String args = argu.toString();

                            webView.evaluateJavascript("javascript:window.jsInvoke(1," + args + ");", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {

                                }
                            });
                        }catch(Exception e){
                            ToastUtils.showToast("回调WebView失败");
                        }
                    }
                });
            }
        });
    }

    // Lower-case MD5 request signature over key, token, timestamp and version
    private String GetSign(String token, String timeStamp, String version) {
        // Builds "key=…&token=…&ts=…&v=…" in this fixed order, and the order and separators are
        // part of what is hashed, so changing either changes every signature.
        StringBuilder tmp = new StringBuilder();
        tmp.append("key=")
                .append("SIGN_KEY_PLACEHOLDER")
                .append("&")
                .append("token=")
                .append(token)
                .append("&")
                .append("ts=")
                .append(timeStamp)
                .append("&")
                .append("v=")
                .append(version);
        // The MD5 hex output is lower-cased so the signature always has one letter case.
        return MD5Util.MD5Encode(tmp.toString(), "utf-8").toLowerCase();
    }
}
