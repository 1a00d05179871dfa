package com.evrabex.commonlib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of title_bar, the base layout's own title bar.
 */
public class TitleBarBinding extends ViewDataBinding {

    public TitleBarBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
