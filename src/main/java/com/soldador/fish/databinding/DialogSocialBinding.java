/*
 * Binds the dialog_social layout without view fields. The base class keeps the root view as its
 * only reference.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of dialog_social.
 */
public class DialogSocialBinding extends ViewDataBinding {

    public DialogSocialBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
