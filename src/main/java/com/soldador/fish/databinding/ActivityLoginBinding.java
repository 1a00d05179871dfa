/*
 * Provides the views of the activity_login layout: title bar, phone and code input fields, an
 * inviter label, layout and name text, and agreement and privacy texts. All eight are looked up
 * once under the root when the binding is built.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.soldador.fish.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binding of activity_login.
 */
public class ActivityLoginBinding extends ViewDataBinding {

    public final CommonTitleBar titleBar;
    public final EditText phoneInput;
    public final EditText codeInput;
    /**
     * The inviter label and layout are plain Views, which is enough for visibility changes.
     */
    public final View inviterLabel;
    public final View inviterLayout;
    public final TextView inviterNameText;
    /**
     * These two are also plain Views, so setting their text requires a cast by the caller.
     */
    public final View agreementText;
    public final View privacyText;

    public ActivityLoginBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        phoneInput = root.findViewById(R.id.phone_input);
        codeInput = root.findViewById(R.id.code_input);
        inviterLabel = root.findViewById(R.id.inviter_label);
        inviterLayout = root.findViewById(R.id.inviter_layout);
        inviterNameText = root.findViewById(R.id.inviter_name_text);
        agreementText = root.findViewById(R.id.agreement_text);
        privacyText = root.findViewById(R.id.privacy_text);
    }
}
