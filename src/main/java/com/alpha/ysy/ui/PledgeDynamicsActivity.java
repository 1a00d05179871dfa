/*
 * Shows a user's pledge summary and a paged list of pledge records, with pull-to-refresh and
 * load-more. The user ID comes from the "userId" extra that toPledgeDynamicsActivity sets.
 * loadData requests the current page of 20 records. onSuccess binds the summary, replaces the list
 * on page 1 or appends to it on later pages, hands the whole list to the adapter and advances
 * page. onRefresh resets page to 1 before loading, and the requestPage check in loadData relies on
 * that reset.
 */
package com.alpha.ysy.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.alpha.ysy.adapter.PledgeDynamicsListAdapter;
import com.alpha.ysy.app.MVVMActivity;
import com.alpha.ysy.bean.PledgeDetailsBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.utils.ToastUtils;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;

import java.util.ArrayList;
import java.util.List;

import com.soldador.fish.databinding.ActivityPledgeDynamicsBinding;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

//质押详情
public class PledgeDynamicsActivity extends MVVMActivity<ActivityPledgeDynamicsBinding, HomeActivityViewModel> implements OnRefreshListener, OnLoadMoreListener, onResponseListener<PledgeDetailsBean> {
    /**
     * The next page to request, counted from 1; it is reset by refresh and advanced after each
     * success.
     */
    public int page = 1;
    public int size = 20;
    /**
     * Records accumulated across pages; the adapter receives this whole list after every load.
     */
    public List<PledgeDetailsBean.PledgeListBean> list = new ArrayList<>();
    public PledgeDynamicsListAdapter pledgeDynamicsListAdapter;

    /**
     * Launches the screen for the given user. The ID is read again from the intent on every
     * request.
     */
    public static void toPledgeDynamicsActivity(Context context, String userId){
        Intent intent = new Intent(context, PledgeDynamicsActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pledge_dynamics);

        // The content view is shown at once rather than after the first load, and failures appear
        // only as a toast.
        showContentView();
        initWindow(this);
        bindingView.titleBar.setPadding(0, getStateBarHeight(), 0, 0);
        bindingView.titleBar.getCenterTextView().setText("质押详情");
        bindingView.titleBar.getLeftImageButton().setOnClickListener(v -> finish());

        bindingView.refreshLayout.setOnRefreshListener(this);
        bindingView.refreshLayout.setOnLoadMoreListener(this);

        pledgeDynamicsListAdapter = new PledgeDynamicsListAdapter(this, new ArrayList<>(),
                R.layout.item_pledge_dynamicslist);
        bindingView.recyclerView.setAdapter(pledgeDynamicsListAdapter);

        loadData();
    }

    /*加载质押动态数据*/
    private void loadData() {
        // A reply for a page asked before a refresh reset page is dropped.
        final int requestPage = page;
        mViewModel.getSPledgeDynamics(getIntent().getStringExtra("userId"), page, size, new onResponseListener<PledgeDetailsBean>() {
            @Override
            public void onSuccess(PledgeDetailsBean pledgeDetailsBean) {
                // For example, if a load-more for page 3 is pending when a pull-to-refresh sets
                // page to 1, the page-3 reply has requestPage 3, which differs from page, so it is
                // ignored.
                if (requestPage != page) return;
                PledgeDynamicsActivity.this.onSuccess(pledgeDetailsBean);
            }

            @Override
            public void onFailed(Throwable e) {
                if (requestPage != page) return;
                PledgeDynamicsActivity.this.onFailed(e);
            }
        });
    }

    @Override
    public void onFailed(Throwable e) {
        // Either gesture may have started this request, so both indicators are stopped.
        bindingView.refreshLayout.finishRefresh();
        bindingView.refreshLayout.finishLoadMore();

        ToastUtils.showToast(e.getMessage());
    }

    @Override
    public void onSuccess(PledgeDetailsBean pledgeDetailsBean) {
        bindingView.refreshLayout.finishRefresh();
        bindingView.refreshLayout.finishLoadMore();

        // The summary is rebound on every page, so later pages also update the header values.
        bindingView.setBean(pledgeDetailsBean);

        // On the first page an empty result shows the empty view and clears the old list; a
        // non-empty one replaces the list.
        if (page == 1) {//首次加载数据
            if (pledgeDetailsBean.getPledgeList().size() == 0) {
                list.clear();
                bindingView.emptyView.setVisibility(View.VISIBLE);
            } else {
                list.clear();
                list.addAll(pledgeDetailsBean.getPledgeList());
                bindingView.emptyView.setVisibility(View.GONE);
            }
        } else {
            // Later pages append without touching the empty view. An empty later page adds
            // nothing, but page still advances.
            list.addAll(pledgeDetailsBean.getPledgeList());
        }

        pledgeDynamicsListAdapter.setData(list);
        page++;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Starting again from page 1 makes onSuccess replace the list instead of appending to it.
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page already points past the last loaded page, so this fetches the next one.
        loadData();
    }
}
