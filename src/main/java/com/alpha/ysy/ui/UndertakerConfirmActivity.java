/*
 * Looks up a trade order by the id typed in, shows its details and lets the user confirm a paid
 * order. SelectOrder calls findOrder, fills the detail texts and stores the order id in orderID.
 * The confirm button is shown only when the order is paid. ConfirmOrder sends that stored id to
 * confirmTrade and, on success, hides the button and shows the new state. The two methods share
 * orderID, so a successful lookup must come before a confirm.
 */
package com.alpha.ysy.ui;

import android.os.Bundle;
import android.view.View;

import com.alpha.ysy.app.MVVMActivity;
import com.alpha.ysy.bean.TradeFishBean;
import com.alpha.ysy.bean.TradeResultBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.view.ContentDialog;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;
import com.evrabex.commonlib.utils.DialogUtils;

import com.soldador.fish.databinding.ActivityUndertakerConfirmBinding;
import com.soldador.fish.databinding.DialogPromptBinding;

public class UndertakerConfirmActivity extends MVVMActivity<ActivityUndertakerConfirmBinding, HomeActivityViewModel> {
    public HomeActivityViewModel viewmodel;
    /**
     * The id confirmTrade sends; it stays 0 until a lookup succeeds.
     */
    public long orderID = 0;
    public ContentDialog<DialogPromptBinding> cpromptDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_undertaker_confirm);
        getWindow();
        bindingView.titleBar.setPadding(0, getStateBarHeight(), 0, 0);
        cpromptDialog = new ContentDialog<>(this, R.layout.dialog_content, 265);
        showContentView();
        initView();
        // The detail panel stays hidden until a lookup succeeds.
        bindingView.infoLayout.setVisibility(View.GONE);
        bindingView.confirmButton.setOnClickListener(v -> ConfirmOrder());
        bindingView.selectButton.setOnClickListener(v -> SelectOrder());

    }

    private void ConfirmOrder() {
        // Result dialogs are anchored on the window's decor view.
        View v = getWindow().getDecorView();
        mViewModel.confirmTrade(orderID, new onResponseListener<TradeResultBean>() {
            @Override
            public void onSuccess(TradeResultBean bean) {
                // Hiding the button after success stops the same order from being confirmed again
                // from this screen; the state text is updated locally without a new lookup.
                bindingView.confirmButton.setVisibility(View.GONE);
                bindingView.stateText.setText("状态：过户中");
                DialogUtils.showSuccessDialog(UndertakerConfirmActivity.this, v, "确认成功");
            }
            @Override
            public void onFailed(Throwable throwable) {
                DialogUtils.showFailedDialog(UndertakerConfirmActivity.this, v, throwable.getMessage());
            }
        });
    }

    private void SelectOrder() {
        // Hiding the panel first means a failed lookup leaves no earlier order's details on
        // screen.
        bindingView.infoLayout.setVisibility(View.GONE);
        View v = getWindow().getDecorView();
        // The typed text is sent as is, with no trimming or check for empty input.
        String id = bindingView.orderInput.getText().toString();
        mViewModel.findOrder(id, new onResponseListener<TradeFishBean>() {
            @Override
            public void onSuccess(TradeFishBean bean) {
                // Confirmation is offered only for orders marked as paid.
                if (bean.getisPaymented()) {
                    bindingView.confirmButton.setVisibility(View.VISIBLE);
                } else {
                    bindingView.confirmButton.setVisibility(View.GONE);
                }
                // Storing the id here is what lets ConfirmOrder act on the order shown.
                orderID = bean.getorderID();
                bindingView.orderIdText.setText("订单号：" + bean.getorderID());
                bindingView.sellTimeText.setText("挂单时间：" + bean.getsellTime());
                bindingView.confirmTimeText.setText("付款时间：" + bean.getconfirmTime());
                bindingView.undertakerText.setText("承接商：" + bean.getundertaker());
                bindingView.stateText.setText("状态：" + bean.getstateName());
                bindingView.sellMobileText.setText("电话：" + bean.getsellMobile());
                bindingView.sellNickNameText.setText("昵称：" + bean.getsellNickName());
                bindingView.buyMobileText.setText("电话：" + bean.getbuyMobile());
                bindingView.buyNickNameText.setText("昵称：" + bean.getbuyNickName());
                bindingView.infoLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailed(Throwable throwable) {
                DialogUtils.showFailedDialog(UndertakerConfirmActivity.this, v, throwable.getMessage());
            }
        });
    }

    private void initView() {
        // Only applies the window setup from the base class.
        initWindow(this);
    }

}
