/*
 * Gathers twenty-three views of the fragment_home_zhongyu layout into final fields, each found
 * once by id under root in the constructor. They cover fish count texts; entry views for pond,
 * bonus fish, game, invite, wise man and star list; ambassador and invite-progress texts; a
 * refresh layout, a banner and a user moment list. The class has no setter and no observable data,
 * so callers write every value into these views themselves.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.soldador.fish.R;
import com.stx.xhb.xbanner.XBanner;

/**
 * Binding of fragment_home_zhongyu.
 */
public class FragmentHomeZhongyuBinding extends ViewDataBinding {

    public final View topBar;
    public final TextView tvNickname;
    /**
     * SmartRefreshLayout from the scwang library. This binding only holds the reference, so
     * refresh listeners and finishing a refresh are left to the caller.
     */
    public final SmartRefreshLayout refreshLayout;
    /**
     * Third-party banner view, held only as a reference; no pages or data are set on it here.
     */
    public final XBanner banner;
    public final TextView tvFishTotal;
    public final TextView tvFishHungry;
    public final TextView tvFishDistance;
    public final TextView tvFishArrived;
    public final View btnMyPond;
    public final View btnBonusFish;
    public final View btnGame;
    public final View btnInvite;
    public final View btnFishWiseMan;
    public final View btnStarList;
    /**
     * Only the reference is kept, with no visibility or listener set here, so its effect comes
     * from the layout and from whatever callers set on it.
     */
    public final View clickBlockerView;
    public final TextView tvAmbassadorContent;
    public final TextView tvStarLevel;
    public final TextView tvInviteTarget;
    public final TextView tvNextLevelBenefit;
    public final TextView tvInvitedTotal;
    public final TextView tvTodayCount;
    public final TextView tvAverageProfit;
    /**
     * Shows no items until a caller supplies an adapter. RecyclerView also needs a layout manager,
     * from code or from the layout, before it can lay out rows.
     */
    public final RecyclerView rvUserMoment;

    public FragmentHomeZhongyuBinding(DataBindingComponent component, View root) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields, which matches
        // a class that only stores views.
        super(component, root, 0);
        topBar = root.findViewById(R.id.top_bar);
        tvNickname = root.findViewById(R.id.tv_nickname);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        banner = root.findViewById(R.id.banner);
        tvFishTotal = root.findViewById(R.id.tv_fish_total);
        tvFishHungry = root.findViewById(R.id.tv_fish_hungry);
        tvFishDistance = root.findViewById(R.id.tv_fish_distance);
        tvFishArrived = root.findViewById(R.id.tv_fish_arrived);
        btnMyPond = root.findViewById(R.id.btn_my_pond);
        btnBonusFish = root.findViewById(R.id.btn_bonus_fish);
        btnGame = root.findViewById(R.id.btn_game);
        btnInvite = root.findViewById(R.id.btn_invite);
        btnFishWiseMan = root.findViewById(R.id.btn_fish_wise_man);
        btnStarList = root.findViewById(R.id.btn_star_list);
        clickBlockerView = root.findViewById(R.id.click_blocker_view);
        tvAmbassadorContent = root.findViewById(R.id.tv_ambassador_content);
        tvStarLevel = root.findViewById(R.id.tv_star_level);
        tvInviteTarget = root.findViewById(R.id.tv_invite_target);
        tvNextLevelBenefit = root.findViewById(R.id.tv_next_level_benefit);
        tvInvitedTotal = root.findViewById(R.id.tv_invited_total);
        tvTodayCount = root.findViewById(R.id.tv_today_count);
        tvAverageProfit = root.findViewById(R.id.tv_average_profit);
        rvUserMoment = root.findViewById(R.id.rv_user_moment);
    }
}
