/*
 * Finds the single container layout of the captcha dialog by id when the binding is built. Callers
 * reach it through one final field instead of a new search.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.soldador.fish.R;

/**
 * Binding of dialog_captcha.
 */
public class DialogCaptchaBinding extends ViewDataBinding {

    public final LinearLayout captchaContainer;

    public DialogCaptchaBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        captchaContainer = root.findViewById(R.id.captcha_container);
    }
}
