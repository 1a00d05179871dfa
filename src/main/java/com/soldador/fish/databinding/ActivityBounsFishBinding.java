/*
 * Gives calling code typed, final references to the views of the activity_bouns_fish layout. The
 * constructor looks each view up once under the given root and stores it, so callers read fields
 * instead of searching the hierarchy again, and nothing here writes content into the views.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.soldador.fish.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binding of activity_bouns_fish.
 */
public class ActivityBounsFishBinding extends ViewDataBinding {

    public final CommonTitleBar titleBar;
    public final NestedScrollView scrollView;
    public final ImageView ivBanner;
    public final TextView tvMatchId;
    public final TextView tvRemainCount;
    public final TextView tvApplyCount;
    public final ProgressBar progressBar;
    public final TextView btnConfirm;
    public final RecyclerView recyclerView;
    public final TextView tvLoadMore;

    public ActivityBounsFishBinding(DataBindingComponent component, View root) {
        // The 0 tells the base binding that it tracks no observable fields, so data changes never
        // trigger a rebind on their own.
        super(component, root, 0);
        // Each lookup yields null if the root has no view with that id, and throws
        // ClassCastException if the view found is not of the field's type.
        titleBar = root.findViewById(R.id.title_bar);
        scrollView = root.findViewById(R.id.scroll_view);
        ivBanner = root.findViewById(R.id.iv_banner);
        tvMatchId = root.findViewById(R.id.tv_match_id);
        tvRemainCount = root.findViewById(R.id.tv_remain_count);
        tvApplyCount = root.findViewById(R.id.tv_apply_count);
        progressBar = root.findViewById(R.id.progress_bar);
        btnConfirm = root.findViewById(R.id.btn_confirm);
        recyclerView = root.findViewById(R.id.recycler_view);
        tvLoadMore = root.findViewById(R.id.tv_load_more);
    }
}
