/*
 * Binds the dialog_receive layout with no view fields. Only the root handed to the base class is
 * held.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of dialog_receive.
 */
public class DialogReceiveBinding extends ViewDataBinding {

    public DialogReceiveBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
