/*
 * Binds the mining fragment's views and turns a MiningInfoBean into their text. The public fields
 * are left for callers. The three private texts, the progress label and the progress bar are
 * written by setMiningInfo. The bean is kept, so getMiningInfo returns the last value passed,
 * including null.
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

/**
 * Binding of fragment_mining.
 */
public class FragmentMiningBinding extends ViewDataBinding {

    public final View topBar;
    public final SmartRefreshLayout refreshLayout;
    public final TextView progressLabel;
    public final ProgressBar progressBar;
    public final WebView digDescWebView;
    /**
     * Private, so setMiningInfo is the only path that changes these three texts.
     */
    private final TextView tvPeriods;
    private final TextView tvRound;
    private final TextView tvKbfSurplus;
    private MiningInfoBean miningInfo;

    public FragmentMiningBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        topBar = root.findViewById(R.id.top_bar);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        progressLabel = root.findViewById(R.id.progress_label);
        progressBar = root.findViewById(R.id.progress_bar);
        digDescWebView = root.findViewById(R.id.dig_desc_web_view);
        tvPeriods = root.findViewById(R.id.tv_periods);
        tvRound = root.findViewById(R.id.tv_round);
        tvKbfSurplus = root.findViewById(R.id.tv_kbf_surplus);
    }

    public MiningInfoBean getMiningInfo() {
        return miningInfo;
    }

    /**
     * Stores the mining info and shows its values.
     */
    public void setMiningInfo(MiningInfoBean miningInfo) {
        this.miningInfo = miningInfo;
        // A null bean is still stored, but the views keep whatever they showed before, because the
        // method returns before any setText runs.
        if (miningInfo == null) {
            return;
        }
        // Wraps each number in a fixed Chinese prefix and suffix: periods 3 shows 第3期, and round 2
        // on the next line shows 第2轮.
        tvPeriods.setText("第" + miningInfo.getPeriods() + "期");
        tvRound.setText("第" + miningInfo.getRound() + "轮");
        tvKbfSurplus.setText("剩余KBF：" + miningInfo.getKbfSurplus());
        // The label uses the string getter with % appended, so "45.5" shows 45.5%. The bar takes
        // the separate getProgress value, which ProgressBar clamps to its 0..max range.
        progressLabel.setText(miningInfo.getProgress_string() + "%");
        progressBar.setProgress(miningInfo.getProgress());
    }
}
