/*
 * Lets the user view and edit their WeChat id and QQ number. GetData, run from onCreate, loads
 * them into the inputs through the view model. Update sends the trimmed input values back and
 * shows a success dialog when the save succeeds.
 */
package com.alpha.ysy.ui;

import android.os.Bundle;
import android.view.View;

import com.alpha.ysy.app.MVVMActivity;
import com.alpha.ysy.bean.UserMyBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.utils.ToastUtils;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;
import com.evrabex.commonlib.utils.DialogUtils;

import com.soldador.fish.databinding.ActivityMySocialBinding;

public class MySocialActivity extends MVVMActivity<ActivityMySocialBinding, HomeActivityViewModel> {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_social);
    initWindow(this);

    bindingView.titleBar.setPadding(0, getStateBarHeight(), 0, 0);
    GetData();

  }

  public void GetData() {
    mViewModel.GetUserMy(new onResponseListener<UserMyBean>() {
      @Override
      public void onSuccess(UserMyBean o) {
        // The content view is shown only on success; a failed load just shows a toast with the
        // error message.
        showContentView();
        bindingView.wechatInput.setText(o.getwechatId());
        bindingView.qqInput.setText(o.getqq());
      }

      @Override
      public void onFailed(Throwable e) {
        ToastUtils.showToast(e.getMessage());
      }
    });
  }

  public void Update(View view) {
    // Both values are trimmed; empty fields are sent as empty strings without a check.
    String wechatid = bindingView.wechatInput.getText().toString().trim();
    String qq = bindingView.qqInput.getText().toString().trim();
    // A raw listener is used; the returned object is not read.
    mViewModel.updateSocial(wechatid,qq,new onResponseListener() {
      @Override
      public void onSuccess(Object o) {
        DialogUtils.showSuccessDialog(MySocialActivity.this, view, "保存成功~");
      }

      @Override
      public void onFailed(Throwable e) {
        ToastUtils.showToast(e.getMessage());
      }
    });

  }
}
