/*
 * Looks up five views of the dialog_trade_buy_succes layout at construction: fish grade, wechat
 * and order id texts, and two copy views whose ids pair them with the wechat and order id texts.
 * The copy views are plain Views that hold no text, so any value to copy has to be read from the
 * matching TextView.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.soldador.fish.R;

/**
 * Binding of dialog_trade_buy_succes.
 */
public class DialogTradeBuySuccesBinding extends ViewDataBinding {

    public final TextView tvFishGrade;
    public final TextView tvWechat;
    public final TextView tvOrderId;
    public final View btnCopyWechat;
    public final View btnCopyOrderId;

    public DialogTradeBuySuccesBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvFishGrade = root.findViewById(R.id.tv_fish_grade);
        tvWechat = root.findViewById(R.id.tv_wechat);
        tvOrderId = root.findViewById(R.id.tv_order_id);
        btnCopyWechat = root.findViewById(R.id.btn_copy_wechat);
        btnCopyOrderId = root.findViewById(R.id.btn_copy_order_id);
    }
}
