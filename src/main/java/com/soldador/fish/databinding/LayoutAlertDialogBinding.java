/*
 * Binds the layout_alert_dialog layout without view fields. The base class keeps the root view as
 * its only reference.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of layout_alert_dialog.
 */
public class LayoutAlertDialogBinding extends ViewDataBinding {

    public LayoutAlertDialogBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
