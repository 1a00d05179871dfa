/*
 * Binds the layout_dialog_common layout with no view fields. The root held by the base class is
 * its only reference.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of layout_dialog_common.
 */
public class LayoutDialogCommonBinding extends ViewDataBinding {

    public LayoutDialogCommonBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
