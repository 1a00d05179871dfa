/*
 * Lists the user's withdrawal records in a RecyclerView inside a NestedScrollView, 15 records per
 * page. loadData asks the view model for the current page, and isLoading ensures only one request
 * runs at a time. onSuccess replaces the rows on page 1, appends them on later pages and advances
 * page. It marks the end of the list when a page comes back empty or short. Scrolling near the
 * bottom requests the next page until isLoadEnd is set.
 */
package com.alpha.ysy.ui;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alpha.ysy.adapter.MyWithdrawAdapter;
import com.alpha.ysy.app.MVVMActivity;
import com.alpha.ysy.bean.WithdrawBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;

import java.util.ArrayList;
import java.util.List;

import com.soldador.fish.databinding.ActivityMyWithdrawBinding;
import android.arch.lifecycle.ViewModelProviders;

/*提现列表*/
public class MyWithdrawActivity extends MVVMActivity<ActivityMyWithdrawBinding, HomeActivityViewModel> implements onResponseListener<List<WithdrawBean>> {
    public MyWithdrawAdapter withdrawAdapter;
    /**
     * The next page to request, counted from 1; it advances only after a successful, non-empty
     * load.
     */
    public int page = 1;
    public int size = 15;//默认每次加载15条

    public boolean isLoading = false;//是否正在加载
    public boolean isLoadEnd = false;//是否到底部

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_withdraw);
        getWindow();
        bindingView.titleBar.setPadding(0, getStateBarHeight(), 0, 0);

        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        withdrawAdapter = new MyWithdrawAdapter(this, new ArrayList<>(), R.layout.item_withdraw);

        bindingView.recyclerView.setAdapter(withdrawAdapter);
        bindingView.titleBar.getLeftImageButton().setOnClickListener(v -> finish());

        mViewModel = ViewModelProviders.of(this).get(HomeActivityViewModel.class);

        // The footer stays hidden until the first non-empty page makes it visible in onSuccess.
        bindingView.footerText.setVisibility(View.GONE);//加载底部隐藏

        initView();
        loadData();
    }

    private void initView() {
        initWindow(this);
        bindingView.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //v.getMeasuredHeight() 获取可测量高度
                //v.getChildAt(0)获取子容器
                if (scrollY > v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() - 300)
                    if (!isLoadEnd && !isLoading) {

                        loadData();
                    }
            }
        });
    }

    public void loadData() {
        // Scroll events fire repeatedly, and this guard stops a second request for the same page.
        if (isLoading) return;
        isLoading = true;

        bindingView.footerText.setText("正在玩命加载...");

        mViewModel.getWithdrawList(page, size, this);
    }

    @Override
    public void onFailed(Throwable e) {
        // page is left unchanged, so the next scroll retries the same page; a failed first page
        // shows the error state, whose tap loads again.
        isLoading = false;
        bindingView.footerText.setText("数据加载失败~");
        if (page == 1) showError();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onSuccess(List<WithdrawBean> responseBeenList) {
        isLoading = false;
        showContentView();

        // An empty reply ends paging without advancing page. On page 1 the footer text changes but
        // stays hidden, because only a non-empty first page makes it visible.
        if (responseBeenList == null || responseBeenList.size() == 0) {
            isLoadEnd = true;
            bindingView.footerText.setText("我是有底线的~");
            return;
        }

        if (page == 1) {//第一次加载
            bindingView.footerText.setVisibility(View.VISIBLE);
            withdrawAdapter.setData(responseBeenList);
        } else {
            withdrawAdapter.add(responseBeenList);
        }

        // A short page means there are no more rows. With size 15, a page of 9 ends paging, while
        // exactly 15 leads to one more request, which then comes back empty.
        if (responseBeenList.size() < size) {
            isLoadEnd = true;
            bindingView.footerText.setText("我是有底线的~");
        }
        // page is advanced only here, after the rows have been added.
        page++;
    }
}
