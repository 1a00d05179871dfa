/*
 * Binds the activity_web_view_for_out layout without any child view fields, so callers must look
 * up inner views through the root themselves.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of activity_web_view_for_out.
 */
public class ActivityWebViewForOutBinding extends ViewDataBinding {

    public ActivityWebViewForOutBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
