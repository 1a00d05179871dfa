/*
 * Holds the activity_supply_station views and copies the plat value of a SupplyStationListBean
 * into one text view. setBean keeps the bean and writes that value at once, so it must run on the
 * main thread; getBean returns the last bean passed in.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alpha.ysy.bean.SupplyStationListBean;
import com.soldador.fish.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binding of activity_supply_station.
 */
public class ActivitySupplyStationBinding extends ViewDataBinding {

    public final CommonTitleBar titleBar;
    public final TextView platText;
    public final RecyclerView recyclerView;

    private SupplyStationListBean bean;

    public ActivitySupplyStationBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        platText = root.findViewById(R.id.plat_text);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public SupplyStationListBean getBean() {
        return bean;
    }

    public void setBean(SupplyStationListBean bean) {
        this.bean = bean;
        // A null bean is stored without touching the text, so the earlier value stays visible.
        if (bean != null) {
            platText.setText(bean.getPlat());
        }
    }
}
