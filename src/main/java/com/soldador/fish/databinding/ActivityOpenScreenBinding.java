/*
 * Binds the activity_open_screen layout but exposes no child views, so callers reach anything
 * inside only through the root.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of activity_open_screen.
 */
public class ActivityOpenScreenBinding extends ViewDataBinding {

    public ActivityOpenScreenBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
