/*
 * Holds the title bar, level text, invite text and recycler list of the activity_star_list layout.
 * The constructor finds each once under the root; no text is written and no adapter is attached
 * here, so the list stays empty until a caller sets one.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.soldador.fish.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binding of activity_star_list.
 */
public class ActivityStarListBinding extends ViewDataBinding {

    public final CommonTitleBar titleBar;
    public final TextView levelText;
    public final TextView inviteText;
    public final RecyclerView recyclerView;

    public ActivityStarListBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        levelText = root.findViewById(R.id.level_text);
        inviteText = root.findViewById(R.id.invite_text);
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
