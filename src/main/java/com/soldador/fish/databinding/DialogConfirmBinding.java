/*
 * Binds the confirm dialog's content text and cancel view, each looked up once by id under the
 * root. The cancel view is typed as a plain View, so only View methods, such as click listeners,
 * apply to it without a cast.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.soldador.fish.R;

/**
 * Binding of dialog_confirm.
 */
public class DialogConfirmBinding extends ViewDataBinding {

    public final TextView tvContent;
    public final View btnCancel;

    public DialogConfirmBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvContent = root.findViewById(R.id.tv_content);
        btnCancel = root.findViewById(R.id.btn_cancel);
    }
}
