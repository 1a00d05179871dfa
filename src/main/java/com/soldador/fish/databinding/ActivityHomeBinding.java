/*
 * Exposes the container frame and tab bar row of the activity_home layout, resolved once from the
 * root; these are the only two children reachable through this binding, and neither field is ever
 * reassigned.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.soldador.fish.R;

/**
 * Binding of activity_home.
 */
public class ActivityHomeBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final LinearLayout tabBar;

    public ActivityHomeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        container = root.findViewById(R.id.container);
        tabBar = root.findViewById(R.id.tab_bar);
    }
}
