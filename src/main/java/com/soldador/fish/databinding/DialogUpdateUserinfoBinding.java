/*
 * Binds the dialog_update_userinfo layout with no view fields. Only the root passed to the base
 * class is held.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of dialog_update_userinfo.
 */
public class DialogUpdateUserinfoBinding extends ViewDataBinding {

    public DialogUpdateUserinfoBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
