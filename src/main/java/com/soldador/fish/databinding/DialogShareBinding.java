/*
 * Exposes the share dialog's single ok view, found once by id in the constructor, so callers can
 * attach click handling to it directly.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.soldador.fish.R;

/**
 * Binding of dialog_share.
 */
public class DialogShareBinding extends ViewDataBinding {

    public final View btnOk;

    public DialogShareBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        btnOk = root.findViewById(R.id.btn_ok);
    }
}
