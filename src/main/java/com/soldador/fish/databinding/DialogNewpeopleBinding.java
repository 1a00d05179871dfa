/*
 * Finds three text views of the dialog_newpeople layout at construction: tv_kbf, tv_fish_feed and
 * a receive button. The button is typed as TextView, so its label can be changed with setText as
 * well as receive clicks.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.soldador.fish.R;

/**
 * Binding of dialog_newpeople.
 */
public class DialogNewpeopleBinding extends ViewDataBinding {

    public final TextView tvKbf;
    public final TextView tvFishFeed;
    public final TextView btnReceive;

    public DialogNewpeopleBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvKbf = root.findViewById(R.id.tv_kbf);
        tvFishFeed = root.findViewById(R.id.tv_fish_feed);
        btnReceive = root.findViewById(R.id.btn_receive);
    }
}
