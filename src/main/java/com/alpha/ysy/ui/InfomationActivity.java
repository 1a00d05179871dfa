/*
 * Shows one content item, chosen by the "type" extra (0 when it is absent). The body goes into the
 * text view and the title into the title bar. loadData makes the request, onSuccess fills the
 * views and onFailed shows the error state. onRefresh repeats the same request with the same type.
 */
package com.alpha.ysy.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alpha.ysy.app.MVVMActivity;
import com.alpha.ysy.bean.ContentBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;
import com.evrabex.commonlib.utils.DialogUtils;

import com.soldador.fish.databinding.ActivityInfomationBinding;

public class InfomationActivity extends MVVMActivity<ActivityInfomationBinding, HomeActivityViewModel> implements onResponseListener<ContentBean> {

    public int type = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infomation);


        bindingView.titleBar.setPadding(0, getStateBarHeight(), 0, 0);
        // type is read once here and reused by every load and refresh.
        type = getIntent().getIntExtra("type", 0);

        loadData();
    }

    public void loadData() {
        this.mViewModel.getContent(type, this);
    }

    @Override
    public void onSuccess(ContentBean contentBean) {
        this.showContentView();
        bindingView.contentText.setText(contentBean.getcontent());
        // The title bar's center text is replaced by the title from the server.
        bindingView.titleBar.getCenterTextView().setText(contentBean.gettitle());
    }

    @Override
    public void onFailed(Throwable e) {
        // Failures show the error state, whose tap loads again, and the message.
        e.printStackTrace();
        showError();
        // The failure dialog is anchored on the content text view.
        DialogUtils.showFailedDialog(this, bindingView.contentText, e.getMessage());
    }

    @Override
    public void onRefresh() {
        loadData();
    }
}
