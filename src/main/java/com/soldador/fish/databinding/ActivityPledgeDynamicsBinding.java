/*
 * Holds the activity_pledge_dynamics views and writes a pledge count from a PledgeDetailsBean into
 * the total text. setBean stores the bean and updates that one text view immediately, while the
 * empty view, refresh container and recycler list are left for callers to drive.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alpha.ysy.bean.PledgeDetailsBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.soldador.fish.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binding of activity_pledge_dynamics.
 */
public class ActivityPledgeDynamicsBinding extends ViewDataBinding {

    public final CommonTitleBar titleBar;
    public final TextView totalText;
    public final View emptyView;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    /**
     * Last bean given to setBean, returned unchanged by getBean.
     */
    private PledgeDetailsBean bean;

    public ActivityPledgeDynamicsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        totalText = root.findViewById(R.id.total_text);
        emptyView = root.findViewById(R.id.empty_view);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public PledgeDetailsBean getBean() {
        return bean;
    }

    public void setBean(PledgeDetailsBean bean) {
        this.bean = bean;
        if (bean != null) {
            // A total of 5 yields "共5笔质押"; a null bean is kept, but the previous text stays.
            totalText.setText("共" + bean.getTotal() + "笔质押");
        }
    }
}
