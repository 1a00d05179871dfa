/*
 * Hosts a jsbridge-enabled WebView that opens the url and title passed as intent extras by
 * toWebView. initWeb, called from onCreate, sets up the title bar, a pull-to-refresh that reloads
 * the page, DOM storage and viewport settings, a PaxWebChromeClient, and an APP_TOKEN cookie for
 * that url holding the stored token. The cookie is set before the page loads. onActivityResult
 * forwards results to the chrome client, and onDestroy tears the WebView down.
 */
package com.alpha.ysy.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.alpha.ysy.app.MVVMActivity;
import com.alpha.ysy.utils.ShareUtils;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.soldador.fish.R;
import com.evrabex.commonlib.utils.PaxWebChromeClient;
import com.evrabex.commonlib.utils.StringUtils;

import com.soldador.fish.databinding.ActivityExchangeBinding;

public class ExchangeActivity extends MVVMActivity<ActivityExchangeBinding, HomeActivityViewModel> {
    public PaxWebChromeClient webChromeClient;

    private void initWeb() {

        // The title extra is optional; without it the layout's own title stays.
        if (!StringUtils.isEmptyString(getIntent().getStringExtra("title"))) {
            bindingView.titleBar.getCenterTextView().setText(getIntent().getStringExtra("title"));
        }
        bindingView.titleBar.getLeftImageButton().setOnClickListener(v -> {
            // Only leaving through this button wipes all WebView storage; other ways of closing
            // the screen keep it.
            WebStorage.getInstance().deleteAllData();
            finish();
        });
        bindingView.titleBar.setPadding(0, getStateBarHeight(), 0, 0);
        // The spinner started here is stopped in shouldOverrideUrlLoading below.
        bindingView.refreshLayout.setOnRefreshListener(refreshlayout -> bindingView.webView.reload());
        WebSettings settings = bindingView.webView.getSettings();
        settings.setDomStorageEnabled(true);//支持DOM存储
        settings.setUseWideViewPort(true); //将图片调整到适合webView的大小
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        bindingView.webView.setDefaultHandler(new DefaultHandler());
        webChromeClient = new PaxWebChromeClient(this);
        bindingView.webView.setWebChromeClient(webChromeClient);
        CookieManager cookieManager = CookieManager.getInstance();
        if (cookieManager != null) {
            try {
                cookieManager.setAcceptCookie(true);
                // Set before loadUrl, so the first request for the page already carries APP_TOKEN.
                cookieManager.setCookie(getIntent().getStringExtra("url"), "APP_TOKEN=" + ShareUtils.getToken());
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        // A missing or empty url shows the error view instead of loading anything.
        if (!StringUtils.isEmptyString(getIntent().getStringExtra("url"))) {

            bindingView.webView.loadUrl(getIntent().getStringExtra("url"));
        } else {
            showError();
        }
        // Extends the jsbridge client so bridge messages from the page keep being handled; the
        // only addition is ending the refresh spinner.
        bindingView.webView.setWebViewClient(new BridgeWebViewClient(bindingView.webView) {


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Any navigation from the page ends the pull-to-refresh spinner as a success.
                bindingView.refreshLayout.finishRefresh(true);
                return super.shouldOverrideUrlLoading(view, request);
            }

        });
    }


    /**
     * Both extras written here are read back by initWeb.
     */
    public static void toWebView(Context context, String title, String url) {
        Intent intent = new Intent(context, ExchangeActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results for requests started by the chrome client must be passed to it, or it never
        // receives them.
        webChromeClient.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange);
        showContentView();
        initWindow(this);
        bindingView.titleBar.setPadding(0, getStateBarHeight(), 0, 0);
        initWeb();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After super.onDestroy the WebView is hidden, emptied and destroyed so that it releases
        // its resources.
        if (bindingView.webView != null) {
            bindingView.webView.setVisibility(View.GONE);
            bindingView.webView.removeAllViews();
            bindingView.webView.destroy();
        }
    }
}
