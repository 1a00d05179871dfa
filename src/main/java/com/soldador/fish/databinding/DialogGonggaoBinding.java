/*
 * Binds the dialog_gonggao layout with no view fields. Only the root passed to the base class is
 * held.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of dialog_gonggao.
 */
public class DialogGonggaoBinding extends ViewDataBinding {

    public DialogGonggaoBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
