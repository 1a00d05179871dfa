/*
 * Shows one list of content entries, fetched by the view model with the fixed key "21". The reply
 * goes to onSuccess, which replaces every row in the adapter. On failure, onFailed shows the error
 * state and a dialog with the message. onRefresh repeats the same request.
 */
package com.alpha.ysy.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alpha.ysy.adapter.ContentListAdapter;
import com.alpha.ysy.app.MVVMActivity;
import com.alpha.ysy.bean.ContentBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;
import com.evrabex.commonlib.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import com.soldador.fish.databinding.ActivityGameMethodBinding;

public class GameMethodActivity extends MVVMActivity<ActivityGameMethodBinding, HomeActivityViewModel> implements onResponseListener<List<ContentBean>> {

    public ContentListAdapter contentListAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_method);

        bindingView.titleBar.setPadding(0, getStateBarHeight(), 0, 0);
        // The adapter starts empty; setData in onSuccess replaces its rows as a whole.
        contentListAdapter = new ContentListAdapter(this, new ArrayList<>(), R.layout.item_content_list);
        bindingView.recyclerView.setAdapter(contentListAdapter);

        loadData();
    }

    public void loadData() {
        // The same fixed key is sent on every load and every refresh.
        this.mViewModel.getContentList("21", this);
    }

    @Override
    public void onSuccess(List<ContentBean> contentBeans) {
        this.showContentView();

        contentListAdapter.setData(contentBeans);
    }

    @Override
    public void onFailed(Throwable e) {
        e.printStackTrace();
        showError();
        // The failure dialog is anchored on the list view.
        DialogUtils.showFailedDialog(this, bindingView.recyclerView, e.getMessage());
    }

    @Override
    public void onRefresh() {
        loadData();
    }
}
