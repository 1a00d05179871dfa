/*
 * Holds the title bar and the single recycler list of the activity_game_method layout, found once
 * under the root in the constructor; a recycler view shows nothing until it is given a layout
 * manager and an adapter.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.soldador.fish.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binding of activity_game_method.
 */
public class ActivityGameMethodBinding extends ViewDataBinding {

    public final CommonTitleBar titleBar;
    public final RecyclerView recyclerView;

    public ActivityGameMethodBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
