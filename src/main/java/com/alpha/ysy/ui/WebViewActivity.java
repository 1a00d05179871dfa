/*
 * Opens a web page from the title and url extras that toWebView puts in the intent. onCreate sets
 * up the title bar, pull-to-refresh, and the WebView's settings and clients before anything loads.
 * It then either shows the error view when the url is missing, or sets the token cookie and loads
 * the page. onPageFinished ends the refresh spinner, and onActivityResult forwards results to the
 * chrome client.
 */
package com.alpha.ysy.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import com.alpha.ysy.app.MVVMActivity;
import com.alpha.ysy.utils.ShareUtils;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.evrabex.commonlib.utils.PaxWebChromeClient;
import com.evrabex.commonlib.utils.StringUtils;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.soldador.fish.R;

import com.soldador.fish.databinding.ActivityWebViewBinding;

/**
 * An in-app web page: the title and url extras, the login token as the APP_TOKEN cookie, pull to
 * reload. Without a url it shows the error view.
 */
public class WebViewActivity extends MVVMActivity<ActivityWebViewBinding, HomeActivityViewModel> {

    public PaxWebChromeClient webChromeClient;

    public static void toWebView(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // Leaves the base loading state at once; only a missing url switches to the error view
        // further down.
        showContentView();
        initWindow(this);
        // initWindow lets the content draw under the status bar, so the title bar is pushed down
        // by the status bar's height.
        bindingView.titleBar.setPadding(0, getStateBarHeight(), 0, 0);
        bindingView.titleBar.getCenterTextView().setText(getIntent().getStringExtra("title"));
        bindingView.titleBar.getLeftImageButton().setOnClickListener(v -> finish());
        bindingView.refreshLayout.setOnRefreshListener(layout -> bindingView.webView.reload());
        WebSettings settings = bindingView.webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        bindingView.webView.setDefaultHandler(new DefaultHandler());
        webChromeClient = new PaxWebChromeClient(this);
        bindingView.webView.setWebChromeClient(webChromeClient);
        bindingView.webView.setWebViewClient(new BridgeWebViewClient(bindingView.webView) {
            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                // Ends the pull-to-refresh spinner after every page load, including the first one,
                // which no pull started.
                bindingView.refreshLayout.finishRefresh();
            }
        });
        String url = getIntent().getStringExtra("url");
        if (StringUtils.isEmptyString(url)) {
            showError();
            return;
        }
        // Set before loadUrl, so the first request for the page already carries the APP_TOKEN
        // cookie.
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setCookie(url, "APP_TOKEN=" + ShareUtils.getToken());
        bindingView.webView.loadUrl(url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwards each result to the chrome client created in onCreate.
        webChromeClient.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the web view after super.onDestroy; bindingView is still set, so the view can
        // be reached here.
        bindingView.webView.destroy();
    }
}
