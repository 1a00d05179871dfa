/*
 * Holds nine views of the trade fragment, each looked up once by id under root. They are a title
 * bar, a refresh layout, a scroll view, an ad image, a countdown text, caption and sell views, a
 * list and a load-more text. The class sets no content or listeners, leaving all of that to its
 * caller.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.soldador.fish.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binding of fragment_trade.
 */
public class FragmentTradeBinding extends ViewDataBinding {

    public final CommonTitleBar titleBar;
    public final SmartRefreshLayout refreshLayout;
    /**
     * Typed as NestedScrollView, so callers can use its scroll methods and scroll change listener
     * without a cast.
     */
    public final NestedScrollView scrollView;
    public final ImageView ivAd;
    public final TextView tvCountDown;
    public final View tvCaption;
    public final View tvSell;
    public final RecyclerView recyclerView;
    /**
     * A TextView rather than a plain View, so a caller can change its label with setText.
     */
    public final TextView tvLoadMore;

    public FragmentTradeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        scrollView = root.findViewById(R.id.scroll_view);
        ivAd = root.findViewById(R.id.iv_ad);
        tvCountDown = root.findViewById(R.id.tv_count_down);
        tvCaption = root.findViewById(R.id.tv_caption);
        tvSell = root.findViewById(R.id.tv_sell);
        recyclerView = root.findViewById(R.id.recycler_view);
        tvLoadMore = root.findViewById(R.id.tv_load_more);
    }
}
