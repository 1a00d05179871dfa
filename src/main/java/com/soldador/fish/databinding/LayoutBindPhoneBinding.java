/*
 * Binds the layout_bind_phone layout with no view fields. Only the root handed to the base class
 * is held.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of layout_bind_phone.
 */
public class LayoutBindPhoneBinding extends ViewDataBinding {

    public LayoutBindPhoneBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
