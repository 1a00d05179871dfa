/*
 * Sets up a message list screen. onCreate pads the title bar, attaches an empty
 * MessageListAdapter, makes the back button finish the screen, fetches the view model and calls
 * loadData, whose body is empty. As a response listener, onSuccess ignores the received list and
 * refills starListBeans with seven new StarListBean entries. onFailed only prints the stack trace.
 */
package com.alpha.ysy.ui;

import android.os.Bundle;

import com.alpha.ysy.adapter.MessageListAdapter;
import com.alpha.ysy.app.MVVMActivity;
import com.alpha.ysy.bean.HomefragmentBean;
import com.alpha.ysy.bean.StarListBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;

import java.util.ArrayList;
import java.util.List;

import com.soldador.fish.databinding.ActivityMessageListBinding;
import android.arch.lifecycle.ViewModelProviders;

public class MessageListActivity extends MVVMActivity<ActivityMessageListBinding, HomeActivityViewModel> implements onResponseListener<List<HomefragmentBean>> {

  public MessageListAdapter messageListAdapter;
  /**
   * Written only by onSuccess; the adapter keeps its own list, created in onCreate.
   */
  public List<StarListBean> starListBeans = new ArrayList<>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_message_list);
    // The content view is shown at once, without waiting for any response.
    showContentView();

    getWindow();

    bindingView.titleBar.setPadding(0, getStateBarHeight(), 0, 0);
    messageListAdapter = new MessageListAdapter(this, new ArrayList<>(), R.layout.item_wiseman_list);
    bindingView.messageList.setAdapter(messageListAdapter);
    bindingView.titleBar.getLeftImageButton().setOnClickListener(view -> finish());
    // mViewModel is replaced with the ViewModelProviders instance before loadData runs.
    mViewModel = ViewModelProviders.of(this).get(HomeActivityViewModel.class);
    loadData();
  }

  public void loadData() {
  }

  @Override
  public void onSuccess(List<HomefragmentBean> homefragmentV3Bean) {
    // Clearing first means repeated successes always leave exactly seven entries instead of adding
    // more.
    starListBeans.clear();
    starListBeans.add(new StarListBean());
    starListBeans.add(new StarListBean());
    starListBeans.add(new StarListBean());
    starListBeans.add(new StarListBean());
    starListBeans.add(new StarListBean());
    starListBeans.add(new StarListBean());
    starListBeans.add(new StarListBean());
  }

  @Override
  public void onFailed(Throwable throwable) {
    // A failure gives the user no on-screen feedback.
    throwable.printStackTrace();
  }
}
