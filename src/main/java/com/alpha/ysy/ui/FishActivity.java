/*
 * Runs a page in a Tencent smtt WebView, loading the url extra and keeping the screen on. The page
 * gets a JS2AndroidUtil object named fishapp, built from the activity, the view model and the
 * stored token. Requests whose URL ends in one of six suffixes are answered from files under fish/
 * in the app's assets. When the file cannot be opened, the normal load takes over.
 * getChannelProfit stores the ad channel list in AdFactory, and onDestroy blanks the WebView and
 * destroys it.
 */
package com.alpha.ysy.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alpha.ysy.advert.AdFactory;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.utils.JS2AndroidUtil;
import com.alpha.ysy.utils.ShareUtils;
import com.alpha.ysy.utils.UiUtils;
import com.alpha.ysy.view.AdScoreAwardDialog;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;
import com.tencent.smtt.sdk.WebView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebViewClient;
import android.arch.lifecycle.ViewModelProviders;

public class FishActivity extends AppCompatActivity {
    public WebView wv_fish;
    public String userid;
    public LinearLayout llBox;
    public TextView progressRate, progressTip;
    public ProgressBar progressBar;
    public Activity mActivity;
    public HomeActivityViewModel viewModel;

    public AdScoreAwardDialog dialogAward;

    public static void toWebView(Context context, String title, String url) {
        Intent intent = new Intent(context, FishActivity.class);
        // SINGLE_TOP reuses an instance already on top of the task instead of stacking a second
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_fish);
        mActivity=this;
        dialogAward = new AdScoreAwardDialog(this, 287);
        llBox=findViewById(R.id.progressLayout);
        progressRate=findViewById(R.id.progressRate);
        progressTip=findViewById(R.id.progressTip);
        progressBar=findViewById(R.id.progress_bar);
        // The progress overlay starts out visible.
        findViewById(R.id.progressLayout).setVisibility(View.VISIBLE);
        wv_fish = findViewById(R.id.wv_fish);
        //WebView配置
        WebSettings mWebViewSettings=wv_fish.getSettings();
        mWebViewSettings.setDomStorageEnabled(true);
        mWebViewSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebViewSettings.setJavaScriptEnabled(true);
        mWebViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebViewSettings.setAllowFileAccess(true);
        // This later call replaces the SINGLE_COLUMN setting above, so NARROW_COLUMNS is the one
        // in effect.
        mWebViewSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebViewSettings.setSupportZoom(true);
        mWebViewSettings.setBuiltInZoomControls(false);
        mWebViewSettings.setUseWideViewPort(true);
        mWebViewSettings.setSupportMultipleWindows(true);
        mWebViewSettings.setLoadWithOverviewMode(true);
        mWebViewSettings.setAppCacheEnabled(true);
        mWebViewSettings.setDomStorageEnabled(true);
        mWebViewSettings.setGeolocationEnabled(true);
        mWebViewSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        mWebViewSettings.setSupportZoom(true);
        mWebViewSettings.setUseWideViewPort(true);
        mWebViewSettings.setDatabaseEnabled(true);
        mWebViewSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        setWebViewListener();
        // The stored token is handed to the bridge as userid.
        userid = ShareUtils.getToken();
        viewModel= ViewModelProviders.of(this)
                .get(HomeActivityViewModel.class);
        // Added before loadUrl, because an injected interface only becomes visible to pages loaded
        // after it is added.
        wv_fish.addJavascriptInterface(new JS2AndroidUtil(this,viewModel,userid),"fishapp");
        wv_fish.loadUrl(getIntent().getStringExtra("url"));
        getChannelProfit();
    }
    private void getChannelProfit() {
        viewModel.getAdUnionProfit(new onResponseListener<List<String>>() {
            // The ad channel list goes into a static AdFactory field. A failure leaves the
            // previous value.
            @Override
            public void onSuccess(List<String> stringList) {
                AdFactory.adChannelList=stringList;
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

    @Override
    public void onDestroy() {
        if (wv_fish != null) {
            // Loading empty HTML first stops the page's scripts and media before the WebView is
            // destroyed. super.onDestroy runs last.
            wv_fish.loadDataWithBaseURL(null,"", "text/html",
                    "utf-8", null);
            wv_fish.clearHistory();
            wv_fish.destroy();
            // Setting the field to null lets the guard above skip a second teardown.
            wv_fish = null;
        }
        super.onDestroy();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // From Android 8.0 on, orientation requests are dropped when UiUtils reports the activity
        // as translucent or floating.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && UiUtils.isTranslucentOrFloating(this)) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public void setWebViewListener() {
        wv_fish.setWebViewClient(new WebViewClient() {

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // The suffix test runs on the whole URL, so a URL with a query string after the
                // extension does not match and goes to the network.
                if (url.endsWith("sk") || url.endsWith("png") || url.endsWith("jpg") || url.endsWith("mp3") || url.endsWith("wav") || url.endsWith("22")) {
                    AssetManager assetManager = getResources().getAssets();
                    String filePath="";
                    try {
                        filePath = url.replaceFirst("https://(.*?)/", "");
                        filePath = "fish/" + filePath;
                        // Every URL ending in 22 is served the single file fish/space.txt.
                        if (filePath.endsWith("22")) {
                            filePath = "fish/" + "space.txt";
                        }
                        InputStream is = assetManager.open(filePath);
                        // Every asset hit is returned as text/html in utf-8, whatever kind of file
                        // it is.
                        return new WebResourceResponse("text/html", "utf-8", is);
                    } catch (IOException e) {
                    }
                }
                // Reached for non-matching URLs and for assets that cannot be opened, so both are
                // fetched the normal way.
                return super.shouldInterceptRequest(view, url);
            }
        });



    }

}
