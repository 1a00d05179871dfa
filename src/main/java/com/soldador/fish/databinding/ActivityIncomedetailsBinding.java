/*
 * Gives direct access to the activity_incomedetails layout: a title bar, a total-amount text, a
 * scroll view, a content container, a recycler list and a text view for loading state. Each view
 * is found once in the constructor, and no value is written into them here.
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
 * Binding of activity_incomedetails.
 */
public class ActivityIncomedetailsBinding extends ViewDataBinding {

    public final CommonTitleBar titleBar;
    public final TextView totalAmountText;
    public final NestedScrollView scrollView;
    /**
     * Typed as plain View, so only View methods such as visibility changes are available without a
     * cast.
     */
    public final View contentLayout;
    public final RecyclerView recyclerView;
    public final TextView loadingText;

    public ActivityIncomedetailsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        totalAmountText = root.findViewById(R.id.total_amount_text);
        scrollView = root.findViewById(R.id.scroll_view);
        contentLayout = root.findViewById(R.id.content_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        loadingText = root.findViewById(R.id.loading_text);
    }
}
