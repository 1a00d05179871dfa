/*
 * Wraps the item_empty layout with no view fields. Only the root passed to the base class is held.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of item_empty.
 */
public class ItemEmptyBinding extends ViewDataBinding {

    public ItemEmptyBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
