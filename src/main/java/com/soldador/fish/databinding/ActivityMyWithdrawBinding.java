/*
 * Stores the title bar, scroll view, recycler list and footer text of the activity_my_withdraw
 * layout, each resolved once in the constructor.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.soldador.fish.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binding of activity_my_withdraw.
 */
public class ActivityMyWithdrawBinding extends ViewDataBinding {

    public final CommonTitleBar titleBar;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    /**
     * Holds only a reference; any text shown in it is set by callers or by the layout.
     */
    public final TextView footerText;

    public ActivityMyWithdrawBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        scrollView = root.findViewById(R.id.scroll_view);
        recyclerView = root.findViewById(R.id.recycler_view);
        footerText = root.findViewById(R.id.footer_text);
    }
}
