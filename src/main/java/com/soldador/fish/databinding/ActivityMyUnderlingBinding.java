/*
 * Holds the activity_my_underling views: title bar, scroll view, recycler list, a load-state text
 * and an invite control. The constructor looks each one up under the root once, and callers update
 * them through these fields.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.soldador.fish.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binding of activity_my_underling.
 */
public class ActivityMyUnderlingBinding extends ViewDataBinding {

    public final CommonTitleBar titleBar;
    public final NestedScrollView scrollView;
    public final RecyclerView underlingList;
    /**
     * Only a reference: the binding writes no text into it, so its content is whatever the layout
     * or a caller sets.
     */
    public final TextView loadStateText;
    public final View inviteButton;

    public ActivityMyUnderlingBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        scrollView = root.findViewById(R.id.scroll_view);
        underlingList = root.findViewById(R.id.underling_list);
        loadStateText = root.findViewById(R.id.load_state_text);
        inviteButton = root.findViewById(R.id.invite_button);
    }
}
