/*
 * Wraps the layout_custom_dialog layout without view fields. Callers reach its views through the
 * base class's root.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of layout_custom_dialog.
 */
public class LayoutCustomDialogBinding extends ViewDataBinding {

    public LayoutCustomDialogBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
