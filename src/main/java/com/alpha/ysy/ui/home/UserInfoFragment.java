/*
 * Hosts a bridged WebView that loads the url stored by setTitleUrl and shows the stored title in
 * the title bar. initWeb reads url and title when the activity is created, so setTitleUrl must be
 * called before the fragment is attached. The stored login token is sent as an APP_TOKEN cookie
 * for that url. Pull-to-refresh reloads the page, and the client's callbacks end the indicator.
 */
package com.alpha.ysy.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alpha.ysy.app.BaseFragment;
import com.alpha.ysy.utils.ShareUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.soldador.fish.R;
import com.evrabex.commonlib.utils.PaxWebChromeClient;
import com.evrabex.commonlib.utils.StringUtils;

import com.soldador.fish.databinding.FragmentUserinfoBinding;

public class UserInfoFragment extends BaseFragment<FragmentUserinfoBinding> {

    public String url;
    public String title;
    /**
     * Created in initWeb and also given the activity results forwarded by onActivityResult.
     */
    public PaxWebChromeClient webChromeClient;
    public String platAppId = "";

    @Override
    public int setContent() {
        return R.layout.fragment_userinfo;
    }

    private void initWeb() {
        bindingView.titleBar.getCenterTextView().setText(title);
        bindingView.titleBar.setPadding(0, getStateBarHeight(), 0, 0);
        // Pull-to-refresh reloads the page. The indicator is finished when the WebView client sees
        // the next navigation or the page has finished loading.
        bindingView.refreshLayout.setOnRefreshListener(layout -> bindingView.webView.reload());

        WebSettings webSettings = bindingView.webView.getSettings();
        // DOM storage is on for pages that use web storage. Wide viewport with overview mode fits
        // the page width to the screen.
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        bindingView.webView.setDefaultHandler(new DefaultHandler());
        bindingView.webView.setDefaultHandler(new DefaultHandler());
        webChromeClient = new PaxWebChromeClient(getActivity());

        // Calls from the page under this name are accepted, but callBackFunction is never invoked,
        // so the page gets no reply.
        bindingView.webView.registerHandler("nextController", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction callBackFunction) {

            }
        });
        // Both overrides hand on to BridgeWebViewClient after ending the indicator, so the
        // bridge's own URL handling still runs.
        bindingView.webView.setWebViewClient(new BridgeWebViewClient(bindingView.webView) {
            @Override
            @SuppressLint("NewApi")
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                bindingView.refreshLayout.finishRefresh(true);
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                bindingView.refreshLayout.finishRefresh(true);
                super.onPageFinished(view, url);
            }
        });
        bindingView.webView.setWebChromeClient(webChromeClient);
        //设置cookie
        CookieManager cookieManager = CookieManager.getInstance();
        if (cookieManager != null) {
            try {
                cookieManager.setAcceptCookie(true);
                // The cookie is set before loadUrl so the first request already carries the token.
                cookieManager.setCookie(url, "APP_TOKEN=" + ShareUtils.getToken());
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        // An empty or null url shows the error view instead of loading anything.
        if (!StringUtils.isEmptyString(url)) {
            bindingView.webView.loadUrl(url);
        } else {
            showError();
        }
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initWeb();
        bindingView.titleBar.setPadding(0, getStateBarHeight(), 0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // webChromeClient is created in initWeb during onActivityCreated, so it is set before any
        // result can arrive here.
        webChromeClient.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Returns this so the call can be chained on construction. The values take effect only when
     * initWeb runs, so calling it after the view is set up does not reload the page.
     */
    public UserInfoFragment setTitleUrl(String title, String url) {
        this.url = url;
        this.title = title;
        return this;
    }

}
