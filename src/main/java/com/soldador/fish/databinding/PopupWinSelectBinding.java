/*
 * Wraps the popup_win_select root with no view fields and no observable fields, so callers reach
 * its views through the root.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of popup_win_select.
 */
public class PopupWinSelectBinding extends ViewDataBinding {

    public PopupWinSelectBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
