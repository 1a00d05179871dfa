/*
 * Binds the activity_reward_video_ad layout with no child view fields, so the root from getRoot()
 * is the only view it exposes.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of activity_reward_video_ad.
 */
public class ActivityRewardVideoAdBinding extends ViewDataBinding {

    public ActivityRewardVideoAdBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
