/*
 * Collects four views of the content dialog by id at construction: a title, two separate text
 * views and a close view.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.soldador.fish.R;

/**
 * Binding of dialog_content.
 */
public class DialogContentBinding extends ViewDataBinding {

    public final TextView tvTitle;
    public final TextView tvContent;
    /**
     * Found under the content_text id rather than tv_content, so it refers to whichever view
     * carries that id and is written separately from tvContent.
     */
    public final TextView contentText;
    public final View btnClose;

    public DialogContentBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvTitle = root.findViewById(R.id.tv_title);
        tvContent = root.findViewById(R.id.tv_content);
        contentText = root.findViewById(R.id.content_text);
        btnClose = root.findViewById(R.id.btn_close);
    }
}
