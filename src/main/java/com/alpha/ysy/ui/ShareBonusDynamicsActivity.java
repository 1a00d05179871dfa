/*
 * Shows a paged list of bonus items and loads more as the user scrolls near the bottom. page,
 * size, isLoading and isLoadEnd are the state shared by the scroll listener, loadData and the
 * response handlers. loadData requests the current page. onSuccess appends rows, marks the end on
 * a short or empty page and advances page. A pull-to-refresh resets that state to page 1, and the
 * first page then replaces the old rows.
 */
package com.alpha.ysy.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;

import com.alpha.ysy.adapter.ShareOutBonusDynamicsListAdapter;
import com.alpha.ysy.app.MVVMActivity;
import com.alpha.ysy.bean.BonusItemBean;
import com.alpha.ysy.bean.ShareOutBonusDynamicsBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.utils.ToastUtils;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;

import java.util.ArrayList;
import java.util.List;

import com.soldador.fish.databinding.ActivityShareBonusDynamicsBinding;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ShareBonusDynamicsActivity extends MVVMActivity<ActivityShareBonusDynamicsBinding, HomeActivityViewModel> implements onResponseListener<List<BonusItemBean>>, OnRefreshListener, OnLoadMoreListener {

    public ShareOutBonusDynamicsListAdapter shareOutBonusDynamicsListAdapter;
    /**
     * The next page to request, counting from 1; it advances only after a non-empty page arrives.
     */
    public int page = 1;
    public int size = 15;
    /**
     * True while a request is in flight; loadData returns early while it is set, so scrolling
     * cannot stack requests.
     */
    public boolean isLoading = false;
    /**
     * Set once a short or empty page arrives, which stops the scroll listener; only a
     * pull-to-refresh clears it.
     */
    public boolean isLoadEnd = false;
    public List<ShareOutBonusDynamicsBean.ReleaseListBean> list = new ArrayList<>();

    /**
     * Starts this screen with the given id stored as the "userId" extra.
     */
    public static void toBonusDynamicsActivity(Context context, String userId) {
        Intent intent = new Intent(context, ShareBonusDynamicsActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_bonus_dynamics);
        bindingView.titleBar.setPadding(0, getStateBarHeight(), 0, 0);
        initWindow(this);
        bindingView.titleBar.getLeftImageButton().setOnClickListener(v -> finish());
        bindingView.refreshLayout.setOnRefreshListener(this);
        bindingView.refreshLayout.setOnLoadMoreListener(this);
        shareOutBonusDynamicsListAdapter = new ShareOutBonusDynamicsListAdapter(this, new ArrayList<>(), R.layout.item_share_dynamicslist);
        bindingView.recyclerView.setAdapter(shareOutBonusDynamicsListAdapter);
        initView();
        loadData();
    }

    private void initView() {
        initWindow(this);
        bindingView.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Fires when the scroll is within 300 px of the bottom. Example: content 2000 px tall
            // and a viewport of 800 px give a threshold of 2000 - 800 - 300 = 900, so scrollY 901
            // triggers a load.
            if (scrollY > v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() - 300) {
                if (!isLoadEnd && !isLoading) {
                    loadData();
                }
            }
        });
    }

    private void loadData() {
        if (isLoading) return;
        isLoading = true;
        bindingView.tipText.setText("正在玩命加载...");
        // A reply for a page asked before a refresh reset page is dropped.
        final int requestPage = page;
        mViewModel.getShareOutBonousDynamics(page, size, new onResponseListener<List<BonusItemBean>>() {
            @Override
            public void onSuccess(List<BonusItemBean> list) {
                // A dropped reply leaves isLoading alone, because the flag now belongs to the
                // newer request.
                if (requestPage != page) return;
                ShareBonusDynamicsActivity.this.onSuccess(list);
            }

            @Override
            public void onFailed(Throwable throwable) {
                if (requestPage != page) return;
                ShareBonusDynamicsActivity.this.onFailed(throwable);
            }
        });
    }

    @Override
    public void onSuccess(List<BonusItemBean> list) {
        showContentView();
        // finishRefresh is called after every success, including scroll loads, so any
        // pull-to-refresh indicator stops.
        bindingView.refreshLayout.finishRefresh(true);
        isLoading = false;
        // A null or empty page marks the end; on page 1, as after a refresh, it also clears the
        // old rows.
        if (list == null || list.size() == 0) {
            if (page == 1) shareOutBonusDynamicsListAdapter.clear();
            isLoadEnd = true;
            bindingView.tipText.setText("我是有底线的~");
            return;
        }
        // Clearing on page 1 makes a refresh replace the rows instead of appending duplicates.
        if (page == 1) shareOutBonusDynamicsListAdapter.clear();
        shareOutBonusDynamicsListAdapter.add(list);
        // With size 15, a page of 15 rows leaves more to load, while a page of 7 marks the end.
        // The page counter still advances either way.
        if (list.size() < size) {
            isLoadEnd = true;
            bindingView.tipText.setText("我是有底线的~");
        }
        page++;
    }

    @Override
    public void onFailed(Throwable throwable) {
        // page is left unchanged, so the next load asks for the same page again; the full error
        // state appears only when page 1 fails.
        isLoading = false;
        ToastUtils.showToast(throwable.getMessage());
        bindingView.refreshLayout.finishRefresh(false);
        if (page == 1) showError();
    }

    /**
     * Loads the current page without resetting it, unlike the pull-to-refresh handler below.
     */
    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The flags are reset before loadData, which would otherwise return early while a request
        // is in flight or do nothing for the scroll listener after the end.
        isLoadEnd = false;
        isLoading = false;
        page = 1;
        loadData();
    }

    /**
     * Further pages come from the scroll listener in initView, not from this callback.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }
}
