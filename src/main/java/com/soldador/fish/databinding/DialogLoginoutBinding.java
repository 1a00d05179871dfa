/*
 * Binds the confirm and cancel views of the dialog_loginout layout. Both are found once by id in
 * the constructor and exposed as plain Views.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.soldador.fish.R;

/**
 * Binding of dialog_loginout.
 */
public class DialogLoginoutBinding extends ViewDataBinding {

    public final View btnConfirm;
    public final View btnCancel;

    public DialogLoginoutBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        btnConfirm = root.findViewById(R.id.btn_confirm);
        btnCancel = root.findViewById(R.id.btn_cancel);
    }
}
