/*
 * Shows a three-column grid of top-up options and pays for the selected one through WeChat. The
 * list load and each item click mark exactly one option as selected and copy its money and score
 * into money and bonus, which Invest sends. Invest creates a deposit order, then requests a WeChat
 * order for it and starts payment. The result reaches this screen only through the ShareUtils
 * pay-success flag, which onResume checks to show a success dialog.
 */
package com.alpha.ysy.ui;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.alpha.ysy.adapter.SupplyStationListAdapter;
import com.alpha.ysy.app.MVVMActivity;
import com.alpha.ysy.bean.InvestBonusBean;
import com.alpha.ysy.bean.OrderInfoBean_wechat;
import com.alpha.ysy.bean.SupplyStationListBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.utils.ShareUtils;
import com.alpha.ysy.utils.wechatutils.WechatPayHelper;
import com.alpha.ysy.view.ContentDialog;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;
import com.evrabex.commonlib.utils.DialogUtils;

import java.util.ArrayList;

import com.soldador.fish.databinding.ActivitySupplyStationBinding;
import com.soldador.fish.databinding.DialogContentBinding;

public class SupplyStationActivity extends MVVMActivity<ActivitySupplyStationBinding, HomeActivityViewModel> {
    public SupplyStationListAdapter supplyStationListAdapter;
    public ArrayList<SupplyStationListBean.ChargeDetailBean> priceList = new ArrayList<>();
    public ContentDialog<DialogContentBinding> contentDialog;
    /**
     * The amount and score of the selected option; both stay 0 until the list loads, and Invest
     * sends whatever they hold.
     */
    public double money = 0;
    public double bonus = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supply_station);
        getWindow();
        bindingView.titleBar.setPadding(0, getStateBarHeight(), 0, 0);
        // The flag is cleared before the first onResume, so a success left over from an earlier
        // payment does not show a dialog on opening.
        ShareUtils.putPaySuccess(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(SupplyStationActivity.this, 3);
        bindingView.recyclerView.setLayoutManager(gridLayoutManager);
        supplyStationListAdapter = new SupplyStationListAdapter(SupplyStationActivity.this, new ArrayList<>(), R.layout.item_homefragment_gamelist);
        bindingView.recyclerView.setAdapter(supplyStationListAdapter);
        supplyStationListAdapter.setOnItemClickListener(new SupplyStationListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Marks only the clicked item. Example: with six options and position 2, item 2
                // becomes true and the other five false.
                for (int i = 0; i < priceList.size(); i++) {
                    if (i == position) {
                        priceList.get(i).setClick(true);
                    } else {
                        priceList.get(i).setClick(false);
                    }
                }
                // Copying the values here lets Invest use them without looking up the selection
                // again.
                money = priceList.get(position).getMoney();
                bonus = priceList.get(position).getScore();
                supplyStationListAdapter.notifyDataSetChanged();
            }
        });
        loadData();
    }

    private void loadData() {
        mViewModel.getPriceList("11", new onResponseListener<SupplyStationListBean>() {
            @Override
            public void onSuccess(SupplyStationListBean bean) {
                showContentView();
                bindingView.setBean(bean);
                // Clearing before addAll keeps priceList in step with the adapter's rows, so click
                // positions index the same option.
                priceList.clear();
                priceList.addAll(bean.getChargeDetail());
                supplyStationListAdapter.setData(bean.getChargeDetail());
                // The first option is the default choice. An empty list leaves money and bonus at
                // their previous values.
                if (priceList.size() > 0) {
                    money = priceList.get(0).getMoney();
                    bonus = priceList.get(0).getScore();
                }
                for (int i = 0; i < priceList.size(); i++) {
                    if (i == 0) {
                        priceList.get(i).setClick(true);
                    } else {
                        priceList.get(i).setClick(false);
                    }
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                showError();
                DialogUtils.showFailedDialog(SupplyStationActivity.this, bindingView.recyclerView, throwable.getMessage());
            }
        });
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    public void Invest(View view) {
        mViewModel.toInvest(money, bonus, new onResponseListener<InvestBonusBean>() {
            @Override
            public void onSuccess(InvestBonusBean bean) {
                // The WeChat order is requested only after the deposit order exists, using its id
                // as a string; each step's failure is shown on the tapped view.
                mViewModel.toWxPay(bean.getDepositOrderId() + "", new onResponseListener<OrderInfoBean_wechat>() {
                    @Override
                    public void onSuccess(OrderInfoBean_wechat order_info) {
                        // doPay returns no result here; success is learned later from the flag
                        // read in onResume.
                        WechatPayHelper wechatPayHelper = new WechatPayHelper(order_info, SupplyStationActivity.this);
                        wechatPayHelper.doPay();
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        DialogUtils.showFailedDialog(SupplyStationActivity.this, view, throwable.getMessage());
                    }
                });
            }

            @Override
            public void onFailed(Throwable throwable) {
                DialogUtils.showFailedDialog(SupplyStationActivity.this, view, throwable.getMessage());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs when returning from the payment flow, which is when a set flag leads
        // to the dialog.
        boolean paySuccess = ShareUtils.getPaySuccess();
        if (paySuccess) {
            showSuccessDialog();
        }
    }

    /**
     * Clears the flag, so later resumes show this dialog only after another payment succeeds.
     */
    public void showSuccessDialog() {
        ShareUtils.putPaySuccess(false);
        ContentDialog<DialogContentBinding> dialog = new ContentDialog<DialogContentBinding>(this, R.layout.dialog_content, 261);
        dialog.setCanceledOnTouchOutside(true);
        DialogContentBinding dialogContentBinding = dialog.getBindView();
        dialogContentBinding.contentText.setText("充值成功");
        dialog.show();
        dialog.close();
    }
}
