/*
 * Shows the user's income records as a paged list, with a total amount passed in by the caller
 * shown above the list. loadData asks the view model for `size` rows at `page`. Replies come back
 * through onSuccess and onFailed, which this activity implements. The scroll listener, loadData
 * and the reply handlers share page, isLoading and isLoadEnd. The footer text is hidden until a
 * non-empty first page arrives. There is no pull-to-refresh, so page only moves forward.
 */
package com.alpha.ysy.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.alpha.ysy.adapter.IncomeDetailsAdapter;
import com.alpha.ysy.app.MVVMActivity;
import com.alpha.ysy.bean.IncomeDetailsBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;

import java.util.ArrayList;
import java.util.List;

import com.soldador.fish.databinding.ActivityIncomedetailsBinding;
import android.arch.lifecycle.ViewModelProviders;

public class IncomeDetailsActivity extends MVVMActivity<ActivityIncomedetailsBinding, HomeActivityViewModel> implements onResponseListener<List<IncomeDetailsBean>> {

    public IncomeDetailsAdapter incomeListAdapter;

    /**
     * page is the 1-based page number of the next request; size is the page size asked for and
     * also the count below which a reply counts as the last page.
     */
    public int page = 1;
    public int size = 15;
    public boolean isLoading = false;
    public boolean isLoadEnd = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incomedetails);
        getWindow();

        // The "totalamount" extra is shown as given, with 元 added after it; for example, "12.50"
        // shows as 12.50元.
        String totalamount = getIntent().getStringExtra("totalamount");
        bindingView.totalAmountText.setText(totalamount + "元");

        bindingView.titleBar.setPadding(0, getStateBarHeight(), 0, 0);
        bindingView.titleBar.getLeftImageButton().setOnClickListener(view -> finish());

        incomeListAdapter = new IncomeDetailsAdapter(this, new ArrayList<>(), R.layout.item_incomedetails_list);
        bindingView.recyclerView.setAdapter(incomeListAdapter);

        bindingView.titleBar.getLeftImageButton().setOnClickListener(view -> finish());

        mViewModel = ViewModelProviders.of(this).get(HomeActivityViewModel.class);

        // The footer stays hidden until a non-empty first page makes it visible in onSuccess.
        bindingView.loadingText.setVisibility(View.GONE);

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
                    // Example: content 2400 px tall in a 1600 px viewport gives a threshold of
                    // 500, so the next page loads in the last 300 px of the 800 px scroll range,
                    // unless a load is running or the end was reached.
                    loadData();
                }
            }
        });
    }

    public void loadData() {
        // One request at a time; onSuccess or onFailed clears the flag.
        if (isLoading) {
            return;
        }
        this.isLoading = true;
        bindingView.loadingText.setText("正在玩命加载...");

        this.mViewModel.getIncomeDetailsList(page, size, this);
    }

    @Override
    public void onSuccess(List<IncomeDetailsBean> incomeDetailsBeans) {
        this.showContentView();
        this.isLoading = false;
        // An empty reply ends paging without moving page forward; on page 1 it returns before the
        // footer is made visible, so the footer stays hidden.
        if (incomeDetailsBeans == null || incomeDetailsBeans.size() == 0) {
            this.isLoadEnd = true;
            bindingView.loadingText.setText("我是有底线的~");
            return;
        }

        // The first page replaces the adapter's data and reveals the footer and the content
        // layout; later pages are added after the rows already shown.
        if (page == 1) {
            bindingView.loadingText.setVisibility(View.VISIBLE);
            bindingView.contentLayout.setVisibility(View.VISIBLE);
            this.showContentView();
            incomeListAdapter.setData(incomeDetailsBeans);
        } else {
            incomeListAdapter.add(incomeDetailsBeans);
        }

        // Example with size 15: 15 rows keep paging open; 4 rows mark the end and show the
        // end-of-list text.
        if (incomeDetailsBeans.size() < size) {
            isLoadEnd = true;
            bindingView.loadingText.setText("我是有底线的~");
        }
        // page only moves forward after a non-empty reply.
        page++;
    }

    @Override
    public void onFailed(Throwable e) {
        // page is unchanged, so the next scroll retries the same page; a failed first page shows
        // the error state, whose tap loads again.
        isLoading = false;
        bindingView.loadingText.setText("数据加载失败~");
        if (page == 1) showError();
    }

    @Override
    public void onRefresh() {
        loadData();
    }
}
