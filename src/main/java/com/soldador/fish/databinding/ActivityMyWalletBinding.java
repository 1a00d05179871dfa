/*
 * Provides the activity_my_wallet views: title bar, an amount text, six text views numbered tab1
 * to tab6, and a confirm text view, all found once under the root.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.soldador.fish.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binding of activity_my_wallet.
 */
public class ActivityMyWalletBinding extends ViewDataBinding {

    public final CommonTitleBar titleBar;
    public final TextView amountText;
    /**
     * The six numbered views are separate fields with no array, so code that treats them as a
     * group must list each one explicitly.
     */
    public final TextView tab1;
    public final TextView tab2;
    public final TextView tab3;
    public final TextView tab4;
    public final TextView tab5;
    public final TextView tab6;
    /**
     * A TextView rather than a Button, yet any view can take a click listener.
     */
    public final TextView confirmButton;

    public ActivityMyWalletBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        amountText = root.findViewById(R.id.amount_text);
        tab1 = root.findViewById(R.id.tab1);
        tab2 = root.findViewById(R.id.tab2);
        tab3 = root.findViewById(R.id.tab3);
        tab4 = root.findViewById(R.id.tab4);
        tab5 = root.findViewById(R.id.tab5);
        tab6 = root.findViewById(R.id.tab6);
        confirmButton = root.findViewById(R.id.confirm_button);
    }
}
