/*
 * Provides typed references to the activity_fish_wise_man layout: a title bar, three groups of
 * avatar, nickname, jetton and score views labelled first, second and third, and two separate
 * recycler lists. The constructor finds all fifteen views once under the root, and callers fill
 * them directly because no data variable is bound.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldador.fish.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binding of activity_fish_wise_man.
 */
public class ActivityFishWiseManBinding extends ViewDataBinding {

    public final CommonTitleBar titleBar;
    public final ImageView secondAvatar;
    public final TextView secondNickname;
    public final TextView secondJetton;
    public final TextView secondScore;
    public final ImageView firstAvatar;
    public final TextView firstNickname;
    public final TextView firstJetton;
    public final TextView firstScore;
    public final ImageView thirdAvatar;
    public final TextView thirdNickname;
    public final TextView thirdJetton;
    public final TextView thirdScore;
    public final RecyclerView wiseManRecyclerView;
    public final RecyclerView contentRecyclerView;

    public ActivityFishWiseManBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        // The groups are looked up in second, first, third order; the order of these calls has no
        // effect on the result, so it can be rearranged freely.
        secondAvatar = root.findViewById(R.id.second_avatar);
        secondNickname = root.findViewById(R.id.second_nickname);
        secondJetton = root.findViewById(R.id.second_jetton);
        secondScore = root.findViewById(R.id.second_score);
        firstAvatar = root.findViewById(R.id.first_avatar);
        firstNickname = root.findViewById(R.id.first_nickname);
        firstJetton = root.findViewById(R.id.first_jetton);
        firstScore = root.findViewById(R.id.first_score);
        thirdAvatar = root.findViewById(R.id.third_avatar);
        thirdNickname = root.findViewById(R.id.third_nickname);
        thirdJetton = root.findViewById(R.id.third_jetton);
        thirdScore = root.findViewById(R.id.third_score);
        // The two recycler lists have distinct ids, so each needs its own layout manager and
        // adapter before it shows anything.
        wiseManRecyclerView = root.findViewById(R.id.wise_man_recycler_view);
        contentRecyclerView = root.findViewById(R.id.content_recycler_view);
    }
}
