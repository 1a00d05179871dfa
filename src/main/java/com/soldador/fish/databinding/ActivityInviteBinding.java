/*
 * Holds the title bar, recycler list and share control of the activity_invite layout, each
 * resolved once in the constructor from the given root.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.soldador.fish.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binding of activity_invite.
 */
public class ActivityInviteBinding extends ViewDataBinding {

    public final CommonTitleBar titleBar;
    public final RecyclerView contentList;
    /**
     * Kept as a plain View, so any clickable widget type in the layout fits this field.
     */
    public final View shareButton;

    public ActivityInviteBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        contentList = root.findViewById(R.id.content_list);
        shareButton = root.findViewById(R.id.share_button);
    }
}
