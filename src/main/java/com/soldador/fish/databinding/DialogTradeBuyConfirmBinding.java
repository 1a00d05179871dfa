/*
 * Binds the trade buy confirmation dialog's title text plus its confirm and cancel views, each
 * looked up by id once under the root. Only the title is typed as TextView, so it is the only one
 * that can take text without a cast.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.soldador.fish.R;

/**
 * Binding of dialog_trade_buy_confirm.
 */
public class DialogTradeBuyConfirmBinding extends ViewDataBinding {

    public final TextView tvTitle;
    public final View btnConfirm;
    public final View btnCancel;

    public DialogTradeBuyConfirmBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvTitle = root.findViewById(R.id.tv_title);
        btnConfirm = root.findViewById(R.id.btn_confirm);
        btnCancel = root.findViewById(R.id.btn_cancel);
    }
}
