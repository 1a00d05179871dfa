/*
 * Binds the dialog_plrdge layout without view fields. The base class keeps the root view as its
 * only reference.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of dialog_plrdge.
 */
public class DialogPlrdgeBinding extends ViewDataBinding {

    public DialogPlrdgeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
