/*
 * Exposes the title bar and two text inputs of the activity_my_social layout, each resolved once
 * from the root; their contents are never read or set here, so any prefilling or saving happens in
 * calling code.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;

import com.soldador.fish.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binding of activity_my_social.
 */
public class ActivityMySocialBinding extends ViewDataBinding {

    public final CommonTitleBar titleBar;
    public final EditText wechatInput;
    public final EditText qqInput;

    public ActivityMySocialBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        wechatInput = root.findViewById(R.id.wechat_input);
        qqInput = root.findViewById(R.id.qq_input);
    }
}
