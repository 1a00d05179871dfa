/*
 * Binds a title, a content text and a confirm view of the prompt dialog, each looked up once by id
 * under the root. If the layout lacks one of these ids, that final field stays null for the life
 * of the binding.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.soldador.fish.R;

/**
 * Binding of dialog_prompt.
 */
public class DialogPromptBinding extends ViewDataBinding {

    public final TextView tvTitle;
    public final TextView tvContent;
    public final View btnConfirm;

    public DialogPromptBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvTitle = root.findViewById(R.id.tv_title);
        tvContent = root.findViewById(R.id.tv_content);
        btnConfirm = root.findViewById(R.id.btn_confirm);
    }
}
