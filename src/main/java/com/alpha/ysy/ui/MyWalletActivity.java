/*
 * Shows the balance passed in by the launching intent, lets the user pick one of six withdrawal
 * amounts, and submits the chosen amount. onCreate binds the six tab views, marks the first as
 * selected and asks the view model for the withdrawal configuration. onSuccess writes the server
 * amounts onto the tabs only when exactly six arrive. Tab taps go through SwitchTab, which keeps
 * prevViewID and curViewIndex in step so Confirm knows which amount to send. Confirm checks for a
 * request in flight and for enough balance before posting, then shows the balance the server
 * returns.
 */
package com.alpha.ysy.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alpha.ysy.app.MVVMActivity;
import com.alpha.ysy.bean.WithdrawConfigBean;
import com.alpha.ysy.bean.WithdrawResultBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;
import com.evrabex.commonlib.utils.DialogUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.soldador.fish.databinding.ActivityMyWalletBinding;
import android.arch.lifecycle.ViewModelProviders;

/*我的钱包*/
public class MyWalletActivity extends MVVMActivity<ActivityMyWalletBinding, HomeActivityViewModel> implements onResponseListener<WithdrawConfigBean> {
    /**
     * Withdrawal amounts from the server, indexed like tabList; it stays null until the first
     * successful config load.
     */
    public BigDecimal[] costList;
    /**
     * Set once in onCreate from the "myamount" extra and compared against the chosen amount in
     * Confirm.
     */
    public BigDecimal amount;//总金额

    public int prevViewID = 0;//默认第一个为前一个选中的值 View ID
    public int curViewIndex = 0;//默认选中的是第一个

    public List<TextView> tabList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        getWindow();
        bindingView.titleBar.setPadding(0, getStateBarHeight(), 0, 0);

        bindingView.titleBar.getLeftImageButton().setOnClickListener(v -> finish());
        bindingView.titleBar.getRightTextView().setOnClickListener(v -> {
            Intent intent = new Intent(this, MyWithdrawActivity.class);
            startActivity(intent);
        });

        mViewModel = ViewModelProviders.of(this).get(HomeActivityViewModel.class);

        Intent intent = getIntent();
        // The extra must be decimal text such as "30.50"; new BigDecimal throws on null or
        // non-numeric text.
        amount = new BigDecimal(intent.getStringExtra("myamount"));

        bindingView.amountText.setText(amount + "");//自己的总钱数

        tabList = new ArrayList<>();
        tabList.add(bindingView.tab1);
        tabList.add(bindingView.tab2);
        tabList.add(bindingView.tab3);
        tabList.add(bindingView.tab4);
        tabList.add(bindingView.tab5);
        tabList.add(bindingView.tab6);

        // The first tab starts as the selected one, matching curViewIndex 0, so the first
        // SwitchTab has a previous tab to reset.
        prevViewID = tabList.get(0).getId();

        for (int i = 0; i < tabList.size(); ++i) {
            // A per-iteration copy, because the lambda can only capture an effectively final
            // variable.
            int finalI = i;
            tabList.get(i).setOnClickListener(v -> {
                SwitchTab(finalI, tabList.get(finalI).getId());
            });
        }

        bindingView.confirmButton.setOnClickListener(v -> Confirm());

        loadData();
    }

    /**
     * Moves the highlight from the previously selected tab to the tapped one and records it.
     * Tapping the tab that is already selected resets and then re-highlights the same view, so it
     * stays highlighted because the curTab calls run last.
     */
    private void SwitchTab(int index, int viewId) {
        TextView prevTab = findViewById(prevViewID);
        TextView curTab = findViewById(viewId);

        prevTab.setBackground(getResources().getDrawable(R.mipmap.costbg2));
        curTab.setBackground(getResources().getDrawable(R.mipmap.costbg1));

        prevTab.setTextColor(Color.BLACK);
        curTab.setTextColor(Color.WHITE);

        prevViewID = viewId;
        curViewIndex = index;
    }

    public void loadData() {
        mViewModel.getWithdrawConfig(this);
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onFailed(Throwable e) {
        e.printStackTrace();
        showError();
        DialogUtils.showFailedDialog(this, bindingView.getRoot(), e.getMessage());
    }

    @Override
    public void onSuccess(WithdrawConfigBean withdrawConfig) {
        showContentView();

        costList = withdrawConfig.getconfig();

        // Labels are written only when there is one amount per tab, but costList keeps whatever
        // came back. For example, 10.00 becomes 1E+1 after stripTrailingZeros, and toPlainString
        // turns that into "10", so the tab reads "10元".
        if (withdrawConfig.getconfig().length == 6) {
            costList = withdrawConfig.getconfig();
            for (int i = 0; i < costList.length; ++i) {
                tabList.get(i).setText(costList[i].stripTrailingZeros().toPlainString() + "元");
            }
        }
    }

    private void Confirm() {
        View decorView = this.getWindow().getDecorView();

        if (bindingView.confirmButton.getText() == "提交中...") return;
        // A tab with no amount from the server has nothing to withdraw.
        if (curViewIndex >= costList.length) return;

        // compareTo returns 1 only when the chosen amount is larger than the balance, for example
        // 50 against 30.5. Equal amounts pass, so the whole balance can be withdrawn.
        if (costList[curViewIndex].compareTo(amount) == 1) {
            DialogUtils.showFailedDialog(this, decorView, "余额不足");
            return;
        }

        // The label change marks the request as in flight; it is what the check above compares,
        // and both callbacks restore "提现".
        bindingView.confirmButton.setText("提交中...");
        mViewModel.postWithdraw(costList[curViewIndex], new onResponseListener<WithdrawResultBean>() {
            @Override
            public void onSuccess(WithdrawResultBean resultBean) {
                // The balance text now shows the value the server returns.
                bindingView.amountText.setText(resultBean.getamount() + "");
                bindingView.confirmButton.setText("提现");

                DialogUtils.showSuccessDialog(MyWalletActivity.this, decorView, "申请已提交");
            }

            @Override
            public void onFailed(Throwable e) {

                DialogUtils.showFailedDialog(MyWalletActivity.this, decorView, e.getMessage());
                bindingView.confirmButton.setText("提现");
            }
        });
    }


    private void setResultIntent() {
        Intent resultIntent = new Intent();
        setResult(RESULT_OK, resultIntent);
    }
}
