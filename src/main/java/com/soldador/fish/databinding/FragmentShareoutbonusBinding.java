/*
 * Binds the share-out bonus fragment's views and shows six values from a ShareOutBonusBean. The
 * title bar, refresh layout, section views and the list are public for callers. The six value
 * texts are private and change only through setBean, which also stores the bean for getBean.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alpha.ysy.bean.ShareOutBonusBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.soldador.fish.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binding of fragment_shareoutbonus.
 */
public class FragmentShareoutbonusBinding extends ViewDataBinding {

    public final CommonTitleBar titleBar;
    public final SmartRefreshLayout refreshLayout;
    public final View bonustitle;
    public final View adtitle;
    public final View tvDynamicmore;
    /**
     * Empty until a caller sets an adapter, since this binding sets none.
     */
    public final RecyclerView recyclerView;
    /**
     * These six views are reached only through setBean; code outside this class cannot write them
     * directly.
     */
    private final TextView tvKbfAmount;
    private final TextView tvTotalPawnAmount;
    private final TextView tvReleaseScore;
    private final TextView tvTotalGiveKbf;
    private final TextView tvTotalPledgeKbf;
    private final TextView tvTotalDestroyKbf;
    /**
     * Last value given to setBean, including null, returned as stored by getBean.
     */
    private ShareOutBonusBean bean;

    public FragmentShareoutbonusBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        bonustitle = root.findViewById(R.id.bonustitle);
        adtitle = root.findViewById(R.id.adtitle);
        tvDynamicmore = root.findViewById(R.id.tv_dynamicmore);
        recyclerView = root.findViewById(R.id.recycler_view);
        tvKbfAmount = root.findViewById(R.id.tv_kbf_amount);
        tvTotalPawnAmount = root.findViewById(R.id.tv_total_pawn_amount);
        tvReleaseScore = root.findViewById(R.id.tv_release_score);
        tvTotalGiveKbf = root.findViewById(R.id.tv_total_give_kbf);
        tvTotalPledgeKbf = root.findViewById(R.id.tv_total_pledge_kbf);
        tvTotalDestroyKbf = root.findViewById(R.id.tv_total_destroy_kbf);
    }

    public ShareOutBonusBean getBean() {
        return bean;
    }

    /**
     * Stores the bean and shows its values.
     */
    public void setBean(ShareOutBonusBean bean) {
        this.bean = bean;
        // A null bean is kept, yet the six texts stay as they were, because no setText runs.
        if (bean == null) {
            return;
        }
        // Each getter's result goes straight to setText with no prefix or unit, so the text shows
        // exactly what the bean supplies. The six calls do not depend on one another, so their
        // order has no effect.
        tvKbfAmount.setText(bean.getKbf_Amount());
        tvTotalPawnAmount.setText(bean.getKbf_TotalPawnAmount());
        tvReleaseScore.setText(bean.getKbf_ReleaseScore());
        tvTotalGiveKbf.setText(bean.getTotalGiveKbf());
        tvTotalPledgeKbf.setText(bean.getTotalPledgeKbf());
        tvTotalDestroyKbf.setText(bean.getTotalDestroyKbf());
    }
}
