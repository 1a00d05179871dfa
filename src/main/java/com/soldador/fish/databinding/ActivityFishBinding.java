/*
 * Binds the activity_fish layout without exposing any child views; only the base class's root
 * handling and the zero observable-field count apply.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of activity_fish.
 */
public class ActivityFishBinding extends ViewDataBinding {

    public ActivityFishBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
