/*
 * Wraps the custom picker dialog's root view without any view fields. Callers reach its views
 * through the base class's root.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of dialog_custom_picker.
 */
public class DialogCustomPickerBinding extends ViewDataBinding {

    public DialogCustomPickerBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
