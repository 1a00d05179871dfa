/*
 * Holds the views of the activity_mining layout and fills some of them from a MiningInfoBean.
 * setMiningInfo keeps the bean and at once writes its period, round, remaining amount and progress
 * into four text views and the progress bar, so it must run on the main thread. Nothing observes
 * the bean, so later changes to it show only after another setMiningInfo call, and getMiningInfo
 * returns the last bean passed in.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alpha.ysy.bean.MiningInfoBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.soldador.fish.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binding of activity_mining.
 */
public class ActivityMiningBinding extends ViewDataBinding {

    public final CommonTitleBar titleBar;
    public final SmartRefreshLayout refreshLayout;
    public final TextView tvPeriods;
    public final TextView tvRound;
    public final TextView tvKbfSurplus;
    public final TextView progressLabel;
    public final ProgressBar progressBar;
    public final WebView descWebView;

    private MiningInfoBean miningInfo;

    public ActivityMiningBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        tvPeriods = root.findViewById(R.id.tv_periods);
        tvRound = root.findViewById(R.id.tv_round);
        tvKbfSurplus = root.findViewById(R.id.tv_kbf_surplus);
        progressLabel = root.findViewById(R.id.progress_label);
        progressBar = root.findViewById(R.id.progress_bar);
        descWebView = root.findViewById(R.id.desc_web_view);
    }

    public MiningInfoBean getMiningInfo() {
        return miningInfo;
    }

    public void setMiningInfo(MiningInfoBean miningInfo) {
        this.miningInfo = miningInfo;
        // A null bean is stored, but every view keeps its previous text and progress.
        if (miningInfo != null) {
            // For periods 3 and round 2 the texts become "第3期" and "第2轮"; a getter that returns
            // null shows the word null.
            tvPeriods.setText("第" + miningInfo.getPeriods() + "期");
            tvRound.setText("第" + miningInfo.getRound() + "轮");
            tvKbfSurplus.setText("剩余：" + miningInfo.getKbfSurplus());
            // The label uses the string form and the bar the integer form, so a progress_string of
            // "42.5" reads "42.5%" while ProgressBar clamps the integer to its own range.
            progressLabel.setText(miningInfo.getProgress_string() + "%");
            progressBar.setProgress(miningInfo.getProgress());
        }
    }
}
