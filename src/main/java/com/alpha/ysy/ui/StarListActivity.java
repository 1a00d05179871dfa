/*
 * Shows the star-level table along with the user's current level and the invites still needed for
 * the next level, both passed in as intent extras. The activity is its own response listener:
 * loadData hands it to the view model, onSuccess fills the adapter and onFailed shows the error
 * state.
 */
package com.alpha.ysy.ui;

import android.content.Intent;
import android.os.Bundle;

import com.alpha.ysy.adapter.StarListAdapter;
import com.alpha.ysy.app.MVVMActivity;
import com.alpha.ysy.bean.StartLevelBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;
import com.evrabex.commonlib.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import com.soldador.fish.databinding.ActivityStarListBinding;
import android.arch.lifecycle.ViewModelProviders;

public class StarListActivity extends MVVMActivity<ActivityStarListBinding, HomeActivityViewModel> implements onResponseListener<List<StartLevelBean>> {

    public StarListAdapter starListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_list);
        bindingView.titleBar.setPadding(0, getStateBarHeight(), 0, 0);
        starListAdapter = new StarListAdapter(this, new ArrayList<>(), R.layout.item_wiseman_list);
        bindingView.recyclerView.setAdapter(starListAdapter);
        bindingView.titleBar.getLeftImageButton().setOnClickListener(v -> finish());
        // ViewModelProviders.of(this) returns the view model stored for this activity, creating it
        // on the first call.
        mViewModel = ViewModelProviders.of(this).get(HomeActivityViewModel.class);
        Intent intent = getIntent();
        // A missing extra yields null, which the string concatenation below would show as the text
        // "null".
        String starlevel = intent.getStringExtra("starlevel");
        String invitedcount = intent.getStringExtra("invitedcount");
        bindingView.levelText.setText("当前星级：LV" + starlevel);
        bindingView.inviteText.setText("距下次升级：推广达到" + invitedcount + "人");
        loadData();
    }

    public void loadData() {
        // This activity is the listener, so the reply arrives in onSuccess or onFailed below.
        mViewModel.getStarList(this);
    }

    @Override
    public void onSuccess(List<StartLevelBean> list) {
        showContentView();
        // setData takes the whole list, so a reload replaces the rows rather than adding to them.
        starListAdapter.setData(list);
    }

    @Override
    public void onFailed(Throwable throwable) {
        // Failures show the error state, whose tap loads again, and the message.
        throwable.printStackTrace();
        showError();
        DialogUtils.showFailedDialog(this, bindingView.recyclerView, throwable.getMessage());
    }

    @Override
    public void onRefresh() {
        loadData();
    }
}
