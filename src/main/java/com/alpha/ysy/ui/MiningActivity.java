/*
 * Shows mining progress loaded through a view model obtained from ViewModelProviders. Both
 * pull-to-refresh and the base class's onRefresh call loadData, and both response paths stop the
 * refresh animation. onSuccess turns the ratio into an integer progress, binds the bean, places
 * the progress label along the bar, and renders the description as HTML. A failure with the
 * message "token" clears the token and opens login.
 */
package com.alpha.ysy.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.alpha.ysy.app.MVVMActivity;
import com.alpha.ysy.bean.MiningInfoBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.utils.ShareUtils;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;
import com.evrabex.commonlib.utils.DialogUtils;

import com.soldador.fish.databinding.ActivityMiningBinding;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import android.arch.lifecycle.ViewModelProviders;

public class MiningActivity extends MVVMActivity<ActivityMiningBinding, HomeActivityViewModel> implements onResponseListener<MiningInfoBean>, OnRefreshListener {
  public HomeActivityViewModel viewModel;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_mining);

    // Held separately from the inherited mViewModel; every request on this screen goes through
    // this field.
    viewModel = ViewModelProviders.of(this).get(HomeActivityViewModel.class);


    bindingView.titleBar.setPadding(0, getStateBarHeight(), 0, 0);
    bindingView.refreshLayout.setOnRefreshListener(this);
    bindingView.titleBar.getLeftImageButton().setOnClickListener(view -> finish());

    loadData();
  }

  private void loadData() {
    viewModel.getMiningInfo(this);
  }

  @Override
  public void onSuccess(MiningInfoBean miningInfoBean) {
    showContentView();
    // Called on both success and failure so the pull-to-refresh animation always ends.
    bindingView.refreshLayout.finishRefresh();
    // The cast truncates: a ratio of 37.8 becomes progress 37, and 0.5 becomes 0.
    miningInfoBean.setProgress((int) miningInfoBean.getRatio());
    bindingView.setMiningInfo(miningInfoBean);
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bindingView.progressLabel.getLayoutParams();

    // place the label above the current end of the progress bar
    if (miningInfoBean.getProgress() >= 95) {
      layoutParams.leftMargin = bindingView.progressBar.getWidth() * miningInfoBean.getProgress() / 100 - 30;
    } else {
      layoutParams.leftMargin = bindingView.progressBar.getWidth() * miningInfoBean.getProgress() / 100 + 20;

    }
    bindingView.progressLabel.setLayoutParams(layoutParams);
    // The description is loaded as an HTML string with no base URL.
    bindingView.descWebView.loadDataWithBaseURL(null, miningInfoBean.getDigDesc(), "text/html", "utf-8", null);
    if (miningInfoBean.getRatio() < 0.01) {
      bindingView.progressLabel.setVisibility(View.GONE);
    } else {
      bindingView.progressLabel.setVisibility(View.VISIBLE);

      // Ratios from 0.01 up to 1 truncate to progress 0 or 1, so the bar is set to 1 to show
      // something for a small non-zero ratio.
      if (miningInfoBean.getRatio() >= 0.01 && miningInfoBean.getRatio() <= 1) {
        bindingView.progressBar.setProgress(1);
      }
    }


  }

  @Override
  public void onFailed(Throwable throwable) {
    bindingView.refreshLayout.finishRefresh();

    // A failure whose message is "token" clears the saved token and opens login. Any other failure
    // shows the error state, whose tap loads again, and the message.
    if ("token".equals(throwable.getMessage())) {
      ShareUtils.clearToken();
      startActivity(new Intent(this, LoginActivity.class));
      finish();
    } else {
      showError();
      DialogUtils.showFailedDialog(this, bindingView.progressBar, throwable.getMessage());
    }
  }

  /**
   * Entry point from the base class; the method below is the pull-to-refresh entry. Both reload
   * the same data.
   */
  @Override
  public void onRefresh() {
    loadData();
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshContainer) {
    loadData();
  }

  @Override
  public void onPointerCaptureChanged(boolean hasCapture) {
  }

}
