/*
 * Holds the dialog_recommend layout's code entry field and confirm button, both found by id when
 * the binding is built.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.soldador.fish.R;

/**
 * Binding of dialog_recommend.
 */
public class DialogRecommendBinding extends ViewDataBinding {

    /**
     * An editable input, so getText returns its contents at the moment of the call, which may be
     * empty.
     */
    public final EditText codeEdit;
    public final TextView confirmButton;

    public DialogRecommendBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        codeEdit = root.findViewById(R.id.code_edit);
        confirmButton = root.findViewById(R.id.confirm_button);
    }
}
