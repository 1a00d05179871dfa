/*
 * Displays a paged list of score bill entries, fetched ten at a time through the view model into a
 * BillListAdapter, plus a title-bar button that shows the first entry of content list "33" in a
 * dialog. The activity is itself the response listener for page requests: loadData asks for the
 * current page, onSuccess appends the rows and advances page, and onFailed stops the footer.
 * Pull-to-refresh is disabled, so further pages arrive only through the load-more footer. That
 * footer is switched to no-more-data once a short or empty page comes back.
 */
package com.alpha.ysy.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.alpha.ysy.adapter.BillListAdapter;
import com.alpha.ysy.app.MVVMActivity;
import com.alpha.ysy.bean.ContentBean;
import com.alpha.ysy.bean.ScoreBillBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.view.ContentDialog;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;
import com.evrabex.commonlib.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import com.soldador.fish.databinding.ActivityBillListBinding;
import com.soldador.fish.databinding.DialogContentBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import android.arch.lifecycle.ViewModelProviders;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class BillListActivity extends MVVMActivity<ActivityBillListBinding, HomeActivityViewModel> implements onResponseListener<List<ScoreBillBean>> {
    public BillListAdapter billListAdapter;
    public ContentDialog<DialogContentBinding> contentDialog;
    /**
     * Next page to request, starting at 1. It is incremented only after a non-empty page succeeds,
     * so a failed request retries the same page.
     */
    public int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_list);
        getWindow();
        bindingView.titleBar.setPadding(0, getStateBarHeight(), 0, 0);
        bindingView.titleBar.getLeftImageButton().setOnClickListener(v -> finish());
        billListAdapter = new BillListAdapter(this, new ArrayList<>(), R.layout.item_bill_list);
        bindingView.recyclerView.setAdapter(billListAdapter);

        bindingView.titleBar.getLeftImageButton().setOnClickListener(v -> finish());


        // Looks up the activity-scoped HomeActivityViewModel; every request below goes through
        // this instance.
        mViewModel = ViewModelProviders.of(this).get(HomeActivityViewModel.class);

        // Built once and reused by every tap on the title bar's right text.
        contentDialog = new ContentDialog<>(this, R.layout.dialog_content, 300);
        contentDialog.getBindView().btnClose.setOnClickListener(view -> {
            contentDialog.dismiss();
        });

        bindingView.titleBar.getRightTextView().setOnClickListener(view -> {
            mViewModel.getContentList("33", new onResponseListener<List<ContentBean>>() {
                @Override
                public void onSuccess(List<ContentBean> stringList) {
                    // An empty list leaves the dialog hidden; only the first entry's title and
                    // intro are used.
                    if (stringList.size() > 0) {
                        contentDialog.getBindView().tvTitle.setText(stringList.get(0).gettitle());
                        contentDialog.getBindView().tvContent.setText(stringList.get(0).getintro());
                        contentDialog.show();
                    }
                }

                @Override
                public void onFailed(Throwable e) {
                    DialogUtils.showFailedDialog(BillListActivity.this, view, e.getMessage());
                }
            });
        });
        initView();
        loadData();
    }

    private void initView() {
        initWindow(this);
        //刷新控件配置
        bindingView.refreshLayout.setEnableRefresh(false);
        // Load-more is the only way to fetch further pages, because refresh is disabled just
        // above.
        bindingView.refreshLayout.setEnableLoadMore(true);
        bindingView.refreshLayout.setEnableOverScrollBounce(false);
        bindingView.refreshLayout.setEnableScrollContentWhenLoaded(true);
        bindingView.refreshLayout.setFooterMaxDragRate(3f);
        bindingView.refreshLayout.setEnableAutoLoadMore(true);

        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadData();
            }

        });
    }

    public void loadData() {
        // Asks for the current page with a page size of 10; the answer comes back to this
        // activity's onSuccess or onFailed.
        mViewModel.getScoreBillList(page, 10, this);
    }

    public void onFailed(Throwable e) {
        bindingView.refreshLayout.finishLoadMore(false);
        bindingView.refreshLayout.finishRefresh(false);
        // Only a failure on the first page replaces the screen with the error view; later failures
        // keep the rows already shown.
        if (page == 1) showError();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    /**
     * Handles one page. Example: with page 2 and 10 rows returned, the rows are appended, the
     * footer finishes normally and page becomes 3. With 4 rows returned, they are appended, the
     * footer reports no more data and page also becomes 3.
     */
    public void onSuccess(List<ScoreBillBean> list) {
        showContentView();
        bindingView.refreshLayout.finishRefresh(false);
        // A null or empty page stops load-more without touching page or the adapter, so the rows
        // already shown stay.
        if (list == null || list.size() == 0) {
            bindingView.refreshLayout.finishLoadMoreWithNoMoreData();
            bindingView.refreshLayout.setEnableFooterFollowWhenNoMoreData(false);
            return;
        }

        // Page 1 clears the adapter first, so loading from the start replaces the rows instead of
        // duplicating them.
        if (page == 1) {
            billListAdapter.clear();
        }
        billListAdapter.add(list);
        // A page shorter than the page size of 10 is taken as the last one.
        if (list.size() < 10) {

            bindingView.refreshLayout.finishLoadMoreWithNoMoreData();
            bindingView.refreshLayout.setEnableFooterFollowWhenNoMoreData(false);
        } else {

            bindingView.refreshLayout.finishRefresh();
            bindingView.refreshLayout.finishLoadMore();
        }
        page++;


    }
}
