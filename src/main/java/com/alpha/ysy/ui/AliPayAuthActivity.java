/*
 * Shows a screen whose intro and body text are fetched as content item 43 through the shared
 * HomeActivityViewModel. onCreate binds the layout, pads the title bar below the status bar and
 * starts the fetch, and onRefresh repeats the same fetch. On success both text views are filled
 * and the content is revealed; on failure the error state is shown together with a failure dialog
 * carrying the exception message.
 */
package com.alpha.ysy.ui;

import android.os.Bundle;

import com.alpha.ysy.app.MVVMActivity;
import com.alpha.ysy.bean.ContentBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;
import com.evrabex.commonlib.utils.DialogUtils;

import com.soldador.fish.databinding.ActivityAliPayAuthBinding;

public class AliPayAuthActivity extends MVVMActivity<ActivityAliPayAuthBinding, HomeActivityViewModel> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ali_pay_auth);
        initWindow(this);
        bindingView.titleBar.setPadding(0, getStateBarHeight(), 0, 0);
        bindingView.btnAuth.setOnClickListener(v -> {

        });
        GetData();
    }

    private void GetData() {
        mViewModel.getContent(43,new onResponseListener<ContentBean>() {
            @Override
            public void onSuccess(ContentBean bean) {
                bindingView.tvIntro.setText(bean.getintro());
                bindingView.tvContent.setText(bean.getcontent());
                // The content view is revealed only after both text views are filled, so a
                // half-filled page is never shown.
                showContentView();
            }

            @Override
            public void onFailed(Throwable e) {
                showError();
                DialogUtils.showFailedDialog(AliPayAuthActivity.this, bindingView.tvContent, e.getMessage());
            }
        });
    }

    @Override
    public void onRefresh() {
        GetData();
    }
}
