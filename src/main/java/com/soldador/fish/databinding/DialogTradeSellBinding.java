/*
 * Binds the trade sell dialog's fish order view and its RecyclerView, both found by id when the
 * binding is built. The list shows no items until a caller gives recyclerView an adapter, since
 * none is set here.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.soldador.fish.R;

/**
 * Binding of dialog_trade_sell.
 */
public class DialogTradeSellBinding extends ViewDataBinding {

    public final View tvFishOrder;
    public final RecyclerView recyclerView;

    public DialogTradeSellBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvFishOrder = root.findViewById(R.id.tv_fish_order);
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
