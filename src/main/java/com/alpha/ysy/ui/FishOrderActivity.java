/*
 * Shows the user's fish orders as a paged list that grows as the user scrolls. loadData asks the
 * view model for one page of `size` rows at `page`, and the reply comes back through onSuccess or
 * onFailed. The fields page, isLoading and isLoadEnd are shared by the scroll listener, the
 * pull-to-refresh handler and the reply handlers. isLoading allows one request at a time.
 * isLoadEnd stops scroll loads once a short or empty page arrives. Pull-to-refresh puts all three
 * back to their start values and asks for page 1 again.
 */
package com.alpha.ysy.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;

import com.alpha.ysy.adapter.TradeBillListAdapter;
import com.alpha.ysy.app.MVVMActivity;
import com.alpha.ysy.bean.ShareOutBonusDynamicsBean;
import com.alpha.ysy.bean.TradeFishBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.utils.ToastUtils;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;

import java.util.ArrayList;
import java.util.List;

import com.soldador.fish.databinding.ActivityFishOrderBinding;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class FishOrderActivity extends MVVMActivity<ActivityFishOrderBinding, HomeActivityViewModel> implements onResponseListener<List<TradeFishBean>>, OnRefreshListener, OnLoadMoreListener {

    public TradeBillListAdapter trademyListAdapter;

    /**
     * page is the 1-based page number of the next request and only moves forward after a non-empty
     * reply; size is both the page size asked for and the count below which a reply counts as the
     * last page.
     */
    public int page = 1;
    public int size = 15;
    public boolean isLoading = false;
    public boolean isLoadEnd = false;

    public List<ShareOutBonusDynamicsBean.ReleaseListBean> list = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fish_order);

        // The title bar is pushed down by the status bar height so its content sits below the
        // status bar.
        bindingView.titleBar.setPadding(0, getStateBarHeight(), 0, 0);
        initWindow(this);

        bindingView.titleBar.getLeftImageButton().setOnClickListener(view -> finish());

        bindingView.refreshLayout.setOnRefreshListener(this);
        bindingView.refreshLayout.setOnLoadMoreListener(this);

        // The adapter starts empty; rows only arrive through onSuccess.
        trademyListAdapter = new TradeBillListAdapter(this, new ArrayList<>(), R.layout.item_share_dynamicslist);
        bindingView.recyclerView.setAdapter(trademyListAdapter);

        trademyListAdapter.SetDialog(mViewModel);

        initView();

        loadData();
    }

    private void initView() {
        initWindow(this);

        bindingView.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Load the next page once the scroll nears the bottom
                if (scrollY > v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() - 300 && !isLoadEnd && !isLoading) {
                    // Example: content 3000 px tall in an 1800 px viewport gives a threshold of
                    // 3000 - 1800 - 300 = 900, so loading starts within the last 300 px of the
                    // 1200 px scroll range; the two flags stop repeat loads and loads past the
                    // end.
                    loadData();
                }
            }
        });
    }

    private void loadData() {
        // A load already in flight makes further triggers do nothing until onSuccess or onFailed
        // clears the flag.
        if (isLoading) {
            return;
        }
        isLoading = true;
        bindingView.loadingText.setText("正在玩命加载...");
        // A reply for a page asked before a refresh reset page is dropped.
        final int requestPage = page;
        mViewModel.getMyFishOrder(page, size, new onResponseListener<List<TradeFishBean>>() {
            @Override
            public void onSuccess(List<TradeFishBean> trademyListBeans) {
                if (requestPage != page) return;
                FishOrderActivity.this.onSuccess(trademyListBeans);
            }

            @Override
            public void onFailed(Throwable e) {
                if (requestPage != page) return;
                FishOrderActivity.this.onFailed(e);
            }
        });
    }

    @Override
    public void onSuccess(List<TradeFishBean> trademyListBeans) {
        showContentView();
        // The refresh spinner is stopped on every successful reply, including replies to scroll
        // loads, where it is simply not showing.
        bindingView.refreshLayout.finishRefresh(true);
        isLoading = false;
        // A null or empty reply ends paging, and page is not advanced; an empty page 1 still
        // clears the rows shown before.
        if (trademyListBeans == null || trademyListBeans.size() == 0) {
            if (page == 1) {
                trademyListAdapter.clear();
            }
            isLoadEnd = true;
            bindingView.loadingText.setText("我是有底线的~");
            return;
        }

        // A first page replaces the old rows instead of adding to them, which is how a
        // pull-to-refresh swaps in fresh data.
        if (page == 1) {
            trademyListAdapter.clear();
        }

        trademyListAdapter.add(trademyListBeans);

        // Example with size 15: a reply of 15 rows leaves paging open and moves to the next page;
        // a reply of 7 marks the end and shows the end-of-list text.
        if (trademyListBeans.size() < size) {
            isLoadEnd = true;
            bindingView.loadingText.setText("我是有底线的~");
        }
        page++;
    }

    @Override
    public void onFailed(Throwable e) {
        // page is left as it is, so the next scroll trigger asks for the same page again;
        // isLoadEnd is not touched.
        isLoading = false;
        ToastUtils.showToast(e.getMessage());
        bindingView.refreshLayout.finishRefresh(false);
        if (page == 1) showError();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing isLoading lets this new request start even while an older one is still pending;
        // when that older reply arrives for a page other than 1, the requestPage check drops it.
        isLoadEnd = false;
        isLoading = false;
        page = 1;
        this.loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Opens ShareBonusDynamicsActivity and passes the given id in the "userId" extra.
     */
    public static void toBonusDynamicsActivity(Context context, String userId) {
        Intent intent = new Intent(context, ShareBonusDynamicsActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }
}
