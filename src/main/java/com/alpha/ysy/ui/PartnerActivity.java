/*
 * Fetches an intro text and a body text from the view model, passing the fixed argument 42, and
 * shows them on a padded full-screen layout. onCreate sets up the window and calls GetData.
 * onRefresh calls GetData again, so the same request runs on every retry.
 */
package com.alpha.ysy.ui;

import android.os.Bundle;

import com.alpha.ysy.app.MVVMActivity;
import com.alpha.ysy.bean.ContentBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;
import com.evrabex.commonlib.utils.DialogUtils;

import com.soldador.fish.databinding.ActivityPartnerBinding;

public class PartnerActivity extends MVVMActivity<ActivityPartnerBinding, HomeActivityViewModel> {

    /*加载数据*/
    private void GetData() {
        // The content view is shown only on success; a failed request shows the error state, whose
        // tap loads again, and the message.
        mViewModel.getContent(42, new onResponseListener<ContentBean>() {
            @Override
            public void onSuccess(ContentBean bean) {
                bindingView.introText.setText(bean.getintro());
                bindingView.contentText.setText(bean.getcontent());

                showContentView();
            }

            @Override
            public void onFailed(Throwable e) {
                String str = e.getMessage();
                showError();
                // The failure dialog is anchored on contentText, which exists whether or not any
                // content has loaded.
                DialogUtils.showFailedDialog(PartnerActivity.this, bindingView.contentText, str);
            }
        });
    }

    @Override
    public void onRefresh() {
        GetData();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner);

        initWindow(this);

        // Pads the root by the status bar height so the content starts below the status bar.
        bindingView.root.setPadding(0, getStateBarHeight(), 0, 0);

        GetData();
    }
}
