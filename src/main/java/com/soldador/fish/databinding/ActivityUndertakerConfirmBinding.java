/*
 * Provides the fourteen views of the activity_undertaker_confirm layout: a title bar, an order
 * input and select control, an info container, nine text views for order, state, times, undertaker
 * and seller and buyer names and mobiles, and a confirm control. All are looked up once under the
 * root, and the binding fills none of them.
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
 * Binding of activity_undertaker_confirm.
 */
public class ActivityUndertakerConfirmBinding extends ViewDataBinding {

    public final CommonTitleBar titleBar;
    public final EditText orderInput;
    public final View selectButton;
    /**
     * Typed as View, so its visibility can be toggled, but the children are reached through the
     * fields below rather than through it.
     */
    public final View infoLayout;
    /**
     * Each detail text is a separate field, so filling the details means setting all nine one by
     * one.
     */
    public final TextView orderIdText;
    public final TextView stateText;
    public final TextView sellTimeText;
    public final TextView confirmTimeText;
    public final TextView undertakerText;
    public final TextView sellNickNameText;
    public final TextView sellMobileText;
    public final TextView buyNickNameText;
    public final TextView buyMobileText;
    public final View confirmButton;

    public ActivityUndertakerConfirmBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        orderInput = root.findViewById(R.id.order_input);
        selectButton = root.findViewById(R.id.select_button);
        infoLayout = root.findViewById(R.id.info_layout);
        orderIdText = root.findViewById(R.id.order_id_text);
        stateText = root.findViewById(R.id.state_text);
        sellTimeText = root.findViewById(R.id.sell_time_text);
        confirmTimeText = root.findViewById(R.id.confirm_time_text);
        undertakerText = root.findViewById(R.id.undertaker_text);
        sellNickNameText = root.findViewById(R.id.sell_nick_name_text);
        sellMobileText = root.findViewById(R.id.sell_mobile_text);
        buyNickNameText = root.findViewById(R.id.buy_nick_name_text);
        buyMobileText = root.findViewById(R.id.buy_mobile_text);
        confirmButton = root.findViewById(R.id.confirm_button);
    }
}
