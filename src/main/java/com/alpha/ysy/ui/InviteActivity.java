/*
 * Shows a content list and a share button. onCreate attaches an empty adapter, then loadData
 * requests the list through the view model with this activity as the listener. onSuccess hands the
 * result to the adapter. onFailed shows the error state and a failure dialog. onRefresh runs the
 * same request again.
 */
package com.alpha.ysy.ui;

import android.content.Intent;
import android.os.Bundle;

import com.alpha.ysy.adapter.ContentListAdapter;
import com.alpha.ysy.app.MVVMActivity;
import com.alpha.ysy.bean.ContentBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;
import com.evrabex.commonlib.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import com.soldador.fish.databinding.ActivityInviteBinding;

public class InviteActivity extends MVVMActivity<ActivityInviteBinding, HomeActivityViewModel> implements onResponseListener<List<ContentBean>> {
  public ContentListAdapter contentListAdapter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_invite);

    // Offsets the title bar by the status bar height so its content starts below the system bar.
    bindingView.titleBar.setPadding(0, getStateBarHeight(), 0, 0);

    // The adapter starts with an empty list, and each successful load replaces its data.
    contentListAdapter = new ContentListAdapter(this, new ArrayList<>(), R.layout.item_content_list);
    bindingView.contentList.setAdapter(contentListAdapter);
    bindingView.shareButton.setOnClickListener(view -> {
      startActivity(new Intent(this, ShareActivity.class));
      // After starting ShareActivity, onBackPressed by default closes this screen, so leaving the
      // share screen does not come back here.
      onBackPressed();
    });

    loadData();
  }

  public void loadData() {
    // The key "12" is passed through unchanged, and the result comes back through onSuccess or
    // onFailed below.
    mViewModel.getContentList("12", this);
  }

  @Override
  public void onSuccess(List<ContentBean> contentBeans) {
    // A failure shows the error state, whose tap loads again, until a load succeeds.
    showContentView();
    contentListAdapter.setData(contentBeans);

  }

  @Override
  public void onFailed(Throwable throwable) {
    throwable.printStackTrace();
    showError();
    // The failure dialog is anchored on the content list and shows the throwable's message.
    DialogUtils.showFailedDialog(this, bindingView.contentList, throwable.getMessage());
  }

  @Override
  public void onRefresh() {
    loadData();
  }
}
