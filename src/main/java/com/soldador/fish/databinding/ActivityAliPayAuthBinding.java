/*
 * Finds the auth screen's title bar, two text views and auth button under root once, when the
 * binding is built.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.soldador.fish.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binding of activity_ali_pay_auth.
 */
public class ActivityAliPayAuthBinding extends ViewDataBinding {

    public final CommonTitleBar titleBar;
    public final TextView tvIntro;
    public final TextView tvContent;
    /**
     * Typed as View, so the layout may use any view class for btn_auth, but only View methods are
     * available through this field.
     */
    public final View btnAuth;

    public ActivityAliPayAuthBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        tvIntro = root.findViewById(R.id.tv_intro);
        tvContent = root.findViewById(R.id.tv_content);
        btnAuth = root.findViewById(R.id.btn_auth);
    }
}
