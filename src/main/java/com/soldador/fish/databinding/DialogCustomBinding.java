/*
 * Looks up five views of the custom dialog once by id under the root: title, subtitle and content
 * texts, an icon image and a copy view. The fields are final, so they keep the views found at
 * construction for the life of the binding.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldador.fish.R;

/**
 * Binding of dialog_custom.
 */
public class DialogCustomBinding extends ViewDataBinding {

    public final TextView tvTitle;
    public final ImageView ivIcon;
    public final TextView tvSubtitle;
    public final TextView tvContent;
    public final View btnCopy;

    public DialogCustomBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvTitle = root.findViewById(R.id.tv_title);
        ivIcon = root.findViewById(R.id.iv_icon);
        tvSubtitle = root.findViewById(R.id.tv_subtitle);
        tvContent = root.findViewById(R.id.tv_content);
        btnCopy = root.findViewById(R.id.btn_copy);
    }
}
