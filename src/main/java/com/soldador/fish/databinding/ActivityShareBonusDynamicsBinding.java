/*
 * Exposes the activity_share_bonus_dynamics views: title bar, refresh container, scroll view,
 * recycler list and a tip text, each resolved once under the root in the constructor.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.soldador.fish.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binding of activity_share_bonus_dynamics.
 */
public class ActivityShareBonusDynamicsBinding extends ViewDataBinding {

    public final CommonTitleBar titleBar;
    public final SmartRefreshLayout refreshLayout;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    /**
     * The tip text is only referenced; its content comes from the layout or from callers.
     */
    public final TextView tipText;

    public ActivityShareBonusDynamicsBinding(DataBindingComponent component, View root) {
        // Zero observable fields are registered, so the binding never schedules a rebind on its
        // own.
        super(component, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        scrollView = root.findViewById(R.id.scroll_view);
        recyclerView = root.findViewById(R.id.recycler_view);
        tipText = root.findViewById(R.id.tip_text);
    }
}
