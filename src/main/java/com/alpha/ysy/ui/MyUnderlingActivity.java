/*
 * Shows a paged list of invited users, loading more as the user scrolls near the bottom. getData
 * fetches the current page through its own view model. isLoading blocks overlapping requests, and
 * isLoadEnd stops further loads once a short or empty page arrives. The first page replaces the
 * adapter data, and later pages are appended. The page number advances only after a non-empty
 * result.
 */
package com.alpha.ysy.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alpha.ysy.adapter.UnderlingAdapter;
import com.alpha.ysy.app.MVVMActivity;
import com.alpha.ysy.bean.MyInvitedBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;

import java.util.ArrayList;
import java.util.List;

import com.soldador.fish.databinding.ActivityMyUnderlingBinding;
import android.arch.lifecycle.ViewModelProviders;

public class MyUnderlingActivity extends MVVMActivity<ActivityMyUnderlingBinding, HomeActivityViewModel> {

    public HomeActivityViewModel viewmodel;
    public UnderlingAdapter adapter;
    /**
     * One-based page index; it advances only in onSuccess after a non-empty page.
     */
    public int page = 1;
    /**
     * Page size, and also the end marker: a page with fewer items than this ends the list.
     */
    public int size = 15;
    /**
     * Set before each request and cleared in both callbacks, so scroll events cannot start a
     * second request.
     */
    public boolean isLoading = false;
    /**
     * Once set, scrolling no longer loads; the shown code never resets it.
     */
    public boolean isLoadEnd = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_underling);
        // Installs the scroll listener that drives paging beyond the first page.
        initView();

        bindingView.titleBar.setPadding(0, getStateBarHeight(), 0, 0);
        bindingView.underlingList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UnderlingAdapter(this, new ArrayList<>());
        bindingView.underlingList.setAdapter(adapter);
        viewmodel = ViewModelProviders.of(this).get(HomeActivityViewModel.class);
        bindingView.inviteButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, ShareActivity.class);
            startActivity(intent);
        });
        // The load-state text stays hidden until a first page with items arrives.
        bindingView.loadStateText.setVisibility(View.GONE);
        getData();
    }

    private void getData() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        bindingView.loadStateText.setText("正在玩命加载...");
        viewmodel.inviters(page, size, new onResponseListener<List<MyInvitedBean>>() {
            @Override
            public void onSuccess(List<MyInvitedBean> myInvitedBeans) {
                isLoading = false;
                showContentView();
                // A null or empty page ends loading. On page 1 the text stays hidden, so an empty
                // first page shows only an empty list.
                if (myInvitedBeans == null || myInvitedBeans.size() == 0) {
                    isLoadEnd = true;
                    bindingView.loadStateText.setText("我是有底线的~");
                    return;
                }
                // Page 1 replaces the adapter's data, and later pages are appended to it.
                if (page == 1) {
                    bindingView.loadStateText.setVisibility(View.VISIBLE);
                    adapter.setData(myInvitedBeans);
                } else {
                    adapter.add(myInvitedBeans);
                }
                // Example: a page of 15 items moves on to the next page. A page of 8 marks the
                // end, and page still increments, but nothing loads after that.
                if (myInvitedBeans.size() < size) {
                    isLoadEnd = true;
                    bindingView.loadStateText.setText("我是有底线的~");
                }
                page++;
            }

            @Override
            public void onFailed(Throwable throwable) {
                // page is not advanced here, so the next scroll near the bottom retries the same
                // page; a failed first page shows the error state, whose tap loads again.
                isLoading = false;
                bindingView.loadStateText.setText("数据加载失败~");
                if (page == 1) showError();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Reuses the current page number. After a failed first page it is still 1, so page 1 is
        // retried.
        getData();
    }

    private void initView() {
        initWindow(this);


        // load the next page when scrolled close to the bottom
        bindingView.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The threshold is 300 px above the maximum scroll. With content 2000 px tall in
                // an 800 px view, scrollY above 900 triggers a load.
                if (scrollY > (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() - 300)) {
                    if (!isLoadEnd && !isLoading) {
                        getData();
                    }
                }
            }
        });
    }


}
