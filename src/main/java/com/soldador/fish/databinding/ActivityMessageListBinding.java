/*
 * Exposes the title bar and message recycler list of the activity_message_list layout, found once
 * under the root; the list stays empty until a layout manager and an adapter are attached to it.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.soldador.fish.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binding of activity_message_list.
 */
public class ActivityMessageListBinding extends ViewDataBinding {

    public final CommonTitleBar titleBar;
    public final RecyclerView messageList;

    public ActivityMessageListBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        messageList = root.findViewById(R.id.message_list);
    }
}
