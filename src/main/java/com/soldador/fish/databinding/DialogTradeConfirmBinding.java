/*
 * Binds the trade confirm dialog's price entry and confirm view, each found once by id under the
 * root.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;

import com.soldador.fish.R;

/**
 * Binding of dialog_trade_confirm.
 */
public class DialogTradeConfirmBinding extends ViewDataBinding {

    /**
     * Holds whatever the user typed, so getText may return empty or non-numeric text that has to
     * be checked before use as a price.
     */
    public final EditText etPrice;
    public final View btnConfirm;

    public DialogTradeConfirmBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        etPrice = root.findViewById(R.id.et_price);
        btnConfirm = root.findViewById(R.id.btn_confirm);
    }
}
