/*
 * Shows the signed-in user's profile page and its shortcuts. loadData asks HomeActivityViewModel
 * for a UserMyBean with this fragment as the listener. onSuccess fills the binding and caches the
 * balances and service contact, which the click handlers registered in onActivityCreated read
 * later. Data reloads on every onResume and on each pull-to-refresh, and onFailed ends the refresh
 * and sends the user back to login when the error message is "token". Invest chains two view-model
 * calls: it creates a deposit order, then fetches WeChat payment parameters for that order and
 * hands them to WechatPayHelper.
 */
package com.alpha.ysy.ui.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alpha.ysy.app.BaseFragment;
import com.alpha.ysy.bean.InvestBonusBean;
import com.alpha.ysy.bean.OrderInfoBean_wechat;
import com.alpha.ysy.bean.SupplyStationListBean;
import com.alpha.ysy.bean.UserMyBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.ui.AliPayAuthActivity;
import com.alpha.ysy.ui.FishOrderActivity;
import com.alpha.ysy.ui.IncomeDetailsActivity;
import com.alpha.ysy.ui.InfoEditActivity;
import com.alpha.ysy.ui.LoginActivity;
import com.alpha.ysy.ui.MessageListActivity;
import com.alpha.ysy.ui.MySocialActivity;
import com.alpha.ysy.ui.MyUnderlingActivity;
import com.alpha.ysy.ui.MyWalletActivity;
import com.alpha.ysy.ui.PartnerActivity;
import com.alpha.ysy.ui.ShareActivity;
import com.alpha.ysy.ui.WebViewActivity;
import com.alpha.ysy.utils.GlideCacheUtil;
import com.alpha.ysy.utils.ShareUtils;
import com.alpha.ysy.utils.ToastUtils;
import com.alpha.ysy.utils.wechatutils.WechatPayHelper;
import com.alpha.ysy.view.CustomDialog;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;
import com.evrabex.commonlib.utils.DevicesUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

import com.soldador.fish.databinding.DialogCustomBinding;
import com.soldador.fish.databinding.DialogLoginoutBinding;
import com.soldador.fish.databinding.FragmentMyBinding;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import android.arch.lifecycle.ViewModelProviders;

public class MyFragment extends BaseFragment<FragmentMyBinding> implements onResponseListener<UserMyBean>, OnRefreshListener {

    /**
     * Service contact text from the last successful load; it stays empty until onSuccess sets it,
     * and the service dialog both shows it and splits it for copying.
     */
    public String kefuWX = "";
    /**
     * The part of kefuWX after the full-width colon, copied to the clipboard; it keeps its
     * previous value when the split does not give exactly two parts.
     */
    public String serviceWXHao = "";
    public int showType;
    public ArrayList<SupplyStationListBean.ChargeDetailBean> priceList = new ArrayList<>();
    /**
     * Re-read from the binding at the start of each click handler, so it reflects the bean set by
     * the latest onSuccess.
     */
    public UserMyBean mybean;
    /**
     * Both amounts stay null until the first onSuccess, and the intent extras built from them then
     * carry the text "null".
     */
    public BigDecimal myAmount;
    public BigDecimal myTotalAmount;

    /**
     * Assigned in onActivityCreated; loadData and Invest dereference it, so they rely on that
     * callback having run, which the fragment lifecycle does before onResume.
     */
    public HomeActivityViewModel viewModel;
    /**
     * Registers this fragment, so the pull gesture on refreshLayout calls onRefresh.
     */
    private void initRefresh() {
        bindingView.refreshLayout.setOnRefreshListener(this);
    }

    /**
     * Runs only from the invest button once the loaded bean passes getsa(); the payment step
     * starts only after the deposit call succeeds.
     */
    public void Invest() {
        viewModel.toInvest(1000.00, 0.01, new onResponseListener<InvestBonusBean>() {
            @Override
            public void onSuccess(InvestBonusBean bean) {
                // The deposit order id is turned into a String by concatenating it with an empty
                // string before it is passed to the payment request.
                viewModel.toWxPay(bean.getDepositOrderId()+"", new onResponseListener<OrderInfoBean_wechat>(){
                
                    @Override
                    public void onSuccess(OrderInfoBean_wechat bean) {
                        WechatPayHelper payHelper = new WechatPayHelper(bean,getActivity());
                        payHelper.doPay();
                    
                    }
                
                    @Override
                    public void onFailed(Throwable e) {
                        ToastUtils.showToast(e.getMessage());
                        // The qualifier is needed because a bare onFailed here would call this
                        // anonymous listener's own method again; the outer one ends the refresh
                        // animation and handles the "token" logout.
                        MyFragment.this.onFailed(e);
                    }
                });
            
            }
        
            @Override
            public void onFailed(Throwable e) {
                ToastUtils.showToast(e.getMessage());
                MyFragment.this.onFailed(e);
            }
        });

    }
    
    
    @Override
    public int setContent() {
        return R.layout.fragment_my;
    }
    
    @Override
    public void loadData() {
        // Passing this routes the result to onSuccess or onFailed below, which is also what ends a
        // pull-to-refresh.
        viewModel.GetUserMy(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the view model is kept across configuration changes while
        // the fragment exists.
        viewModel = ViewModelProviders.of(this).get(HomeActivityViewModel.class);
        initRefresh();
        // Built once per onActivityCreated and reused; its text is filled each time the service
        // row is tapped.
        CustomDialog<DialogCustomBinding> customDialog = new CustomDialog<>(getActivity(), R.layout.dialog_custom, 261);
        customDialog.getBindView().btnCopy.setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Example: "WeChat：abc123" splits into ["WeChat", "abc123"], so "abc123" is copied;
            // text with no full-width colon, or with more than one, leaves serviceWXHao unchanged.
            String[] serviceinfo = kefuWX.split("：");
            if (serviceinfo.length == 2) {
                serviceWXHao = serviceinfo[1];
            }
            ClipData clip = ClipData.newPlainText("code", serviceWXHao);
            cmb.setPrimaryClip(clip);
            ToastUtils.showToast("复制完成，快去添加客服吧~");
            customDialog.dismiss();
        });

        CustomDialog<DialogLoginoutBinding> loginoutDialog = new CustomDialog<>(getActivity(), R.layout.dialog_loginout, true);
        loginoutDialog.getBindView().btnConfirm.setOnClickListener(v -> {
            // The stored token is cleared before the login screen starts, and the hosting activity
            // is finished so that back does not return to this page.
            loginoutDialog.dismiss();
            ShareUtils.clearToken();
            startActivity(new Intent(getActivity(), LoginActivity.class));
            getActivity().finish();

        });
        loginoutDialog.getBindView().btnCancel.setOnClickListener(v -> loginoutDialog.dismiss());
        // Top padding equal to the status-bar height keeps the title bar from drawing under the
        // status bar.
        bindingView.titleBar.setPadding(0, getStateBarHeight(), 0, 0);
        bindingView.btnShare.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), ShareActivity.class));
        });
        bindingView.btnLogout.setOnClickListener(v -> {
            loginoutDialog.show();
        });
        bindingView.layoutWallet.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MyWalletActivity.class);
            // MyWalletActivity gets the balance as a String, such as "12.50", or "null" before the
            // first load.
            intent.putExtra("myamount", myAmount + "");
            startActivity(intent);

        });
        bindingView.tvVersion.setText("v " + DevicesUtils.getLocalVersionName(getActivity()));
        //我的下线
        bindingView.layoutUnderling.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), MyUnderlingActivity.class));
        });
        //我的消息列表MessageListActivity
        bindingView.layoutMessage.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), MessageListActivity.class));
        });
        //我的社群
        bindingView.layoutSocial.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), MySocialActivity.class));
        });
        bindingView.layoutAliPayAuth.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), AliPayAuthActivity.class));
        });

        bindingView.layoutPartner.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), PartnerActivity.class));
        });
        bindingView.layoutFishOrder.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), FishOrderActivity.class));
        });
        bindingView.layoutIncome.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), IncomeDetailsActivity.class);
            // SINGLE_TOP reuses the income screen if it is already at the top of the task instead
            // of stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("totalamount", myTotalAmount + "");
            startActivity(intent);
        });

        bindingView.layoutService.setOnClickListener(v -> {
            // The binding's bean is null until the first onSuccess, so taps made before any data
            // has loaded do nothing.
            mybean = bindingView.getBean();
            if (mybean != null) {
                customDialog.getBindView().tvTitle.setText("联系客服");
                customDialog.getBindView().tvContent.setText(kefuWX);
                customDialog.getBindView().ivIcon.setImageResource(R.mipmap.img_charge);
                customDialog.getBindView().tvSubtitle.setText("客服联系方式");
                customDialog.show();
            }
        });

        //交押金去开通
        bindingView.btnInvest.setOnClickListener(v->{
            mybean = bindingView.getBean();
            // Investing needs both a loaded bean and getsa() returning true; otherwise the tap is
            // ignored.
            if (mybean != null && mybean.getsa()) {
               Invest();
            }
            
        });
        
        bindingView.ivAvatar.setOnClickListener(v -> {
            mybean = bindingView.getBean();
            if (mybean != null) {
                InfoEditActivity.toInfoEditActivity(getActivity(), mybean.getNickname(), mybean.getAvatar(), mybean.getInviter());
            }
        });
        bindingView.layoutEditInfo.setOnClickListener(v -> {
            mybean = bindingView.getBean();
            if (mybean != null) {
                InfoEditActivity.toInfoEditActivity(getActivity(), mybean.getNickname(), mybean.getAvatar(), mybean.getInviter());
            }
        });
        bindingView.layoutUserInfo.setOnClickListener(v -> {
            mybean = bindingView.getBean();
            if (mybean != null) {
                InfoEditActivity.toInfoEditActivity(getActivity(), mybean.getNickname(), mybean.getAvatar(), mybean.getInviter());
            }
        });
        //立即推广
        bindingView.btnPromote.setOnClickListener(v -> {
            mybean = bindingView.getBean();
            if (mybean != null) {
                WebViewActivity.toWebView(getActivity(), "推广大使", mybean.getupgradeIntroUrl());
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the balances each time the page becomes visible again, for
        // example after returning from the wallet or the payment screen.
        loadData();
    
    }
    
    @Override
    public void onFailed(Throwable e) {
        e.printStackTrace();
        // Passing false ends the pull-to-refresh in its failed state; the content already shown
        // stays in place.
        bindingView.refreshLayout.finishRefresh(false);
       
        // Only an error whose message is exactly "token" logs the user out; any other failure is
        // just printed.
        if("token".equals(e.getMessage())){
            ShareUtils.clearToken();
            startActivity(new Intent(getActivity(), LoginActivity.class));
            getActivity().finish();
            
        }

    }
    
    @Override
    public void onSuccess(UserMyBean bean) {
        // Shows the content layout and ends any running refresh before the bean is bound.
        showContentView();
        bindingView.refreshLayout.finishRefresh();
        // Setting the bean on the binding is what later click handlers read back through getBean.
        bindingView.setBean(bean);
        bindingView.tvNickname.setText(bean.getNickname());
        //推广大使等级...
        if (bean.getstarLevel() > 0) {
            bindingView.tvStarLevel.setText(bean.getstarLevel() + "级推广大使");
        }
        bindingView.tvUserName.setText(bean.getuserName());
        //邀请人数..
        bindingView.tvInvitedCount.setText(bean.getinvitedCount() + "人");
        //昨日赚
        bindingView.tvYesterdayAmount.setText("昨日赚 " + bean.getyesterdayAmount() + "元");
        //我的收益
        bindingView.tvAmount.setText(bean.getamount() + "元");
        // Cached for the wallet and income intents, which are built only when the rows are tapped.
        myAmount = bean.getamount();
        myTotalAmount = bean.gettotalAmount();
        kefuWX = bean.getserviceWechatId();
        // The avatar is loaded through GlideCacheUtil into ivAvatar using the URL from the bean.
        GlideCacheUtil.LoadImage(getActivity(), bindingView.ivAvatar, bean.getAvatar());
    }
    
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh uses the same request as onResume; the callbacks end the animation.
        loadData();
    }
    
    
}
