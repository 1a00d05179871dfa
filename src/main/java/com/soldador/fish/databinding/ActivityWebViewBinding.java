/*
 * Stores the title bar, refresh container and bridge web view of the activity_web_view layout,
 * resolved once from the root; its three fields use the same types and ids as
 * ActivityExchangeBinding.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.soldador.fish.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binding of activity_web_view.
 */
public class ActivityWebViewBinding extends ViewDataBinding {

    public final CommonTitleBar titleBar;
    public final SmartRefreshLayout refreshLayout;
    public final BridgeWebView webView;

    public ActivityWebViewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        webView = root.findViewById(R.id.web_view);
    }
}
