/*
 * Shows a bonus page that fills itself from three requests started by loadData on every start and
 * every pull-to-refresh. The bonus index is kept in bonusIndex, the user's bonus info comes back
 * to this fragment's own onSuccess and onFailed and is bound into the layout, and the first ten
 * dynamics items replace the list adapter's rows. onActivityCreated creates the view model,
 * adapter and dialog before onStart first calls loadData. Taps on the title and more links wait
 * until bonusIndex is set, and a failure with the message "token" sends the user to login.
 */
package com.alpha.ysy.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alpha.ysy.adapter.ShareOutBonusDynamicsListAdapter;
import com.alpha.ysy.app.BaseFragment;
import com.alpha.ysy.bean.BonusIndexBean;
import com.alpha.ysy.bean.BonusItemBean;
import com.alpha.ysy.bean.ShareOutBonusBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.ui.LoginActivity;
import com.alpha.ysy.ui.ShareBonusDynamicsActivity;
import com.alpha.ysy.utils.ShareUtils;
import com.alpha.ysy.utils.SingleClick;
import com.alpha.ysy.utils.ToastUtils;
import com.alpha.ysy.view.ContentDialog;
import com.alpha.ysy.view.CustomDialog;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;

import java.util.ArrayList;
import java.util.List;

import com.soldador.fish.databinding.DialogContentBinding;
import com.soldador.fish.databinding.DialogShareBinding;
import com.soldador.fish.databinding.FragmentShareoutbonusBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import android.arch.lifecycle.ViewModelProviders;

public class ShareOutBonusFragment extends BaseFragment<FragmentShareoutbonusBinding> implements onResponseListener<ShareOutBonusBean>, OnRefreshListener, View.OnClickListener {
    public HomeActivityViewModel viewModel;
    public ShareOutBonusDynamicsListAdapter shareOutBonusDynamicsListAdapter;
    public boolean needrefresh;
    public ContentDialog<DialogContentBinding> contentDialog;
    public BonusIndexBean bonusIndex;

    /**
     * Asks for page 1 with size 10, so the list only ever holds the latest ten items. On success
     * setData swaps in the reply. A failure is ignored and the rows shown before stay.
     */
    private void getBonousDynamics() {
        viewModel.getShareOutBonousDynamics(1, 10, new onResponseListener<List<BonusItemBean>>() {
            @Override
            public void onSuccess(final List<BonusItemBean> bonusItemBeans) {
                shareOutBonusDynamicsListAdapter.setData(bonusItemBeans);
            }

            @Override
            public void onFailed(final Throwable e) {
            }
        });
    }

    public int time = 0;

    @Override
    public void loadData() {
        super.loadData();
        System.out.println("分红页loadData");
        // loadData runs on every onStart and on every pull-to-refresh. The refresh indicator is
        // finished in the success callbacks, and as failed when the bonus index fails.
        viewModel.GetBonusFishData(new onResponseListener<BonusIndexBean>() {
            @Override
            public void onSuccess(final BonusIndexBean bonusIndexBean) {
                showContentView();
                bindingView.refreshLayout.finishRefresh();
                // bonusIndex gates onClick. Until the first success, taps on the three click targets do
                // nothing.
                bonusIndex = bonusIndexBean;
            }

            @Override
            public void onFailed(final Throwable e) {
                // An expired session is sent to login by the info request's onFailed below.
                bindingView.refreshLayout.finishRefresh(false);
            }
        });
        // Passing this routes the reply to the fragment's own onSuccess and onFailed, so this
        // request can also finish the refresh indicator and handle an expired token.
        viewModel.getShareOutBonousInfo(ShareUtils.getUserId(), this);
        getBonousDynamics();
    }

    /**
     * Builds a new dialog on every call with a width argument of 300. Because outside touches do
     * not cancel it, the OK button's listener is the only way it is dismissed.
     */
    public void loadDialog() {
        getActivity().toString();
        final CustomDialog<DialogShareBinding> dialog = new CustomDialog<>(getActivity(), R.layout.dialog_share, 300);
        dialog.setCanceledOnTouchOutside(false);
        final DialogShareBinding bindView = dialog.getBindView();
        bindView.btnOk.setOnClickListener(v -> {
            ToastUtils.showToast("ddd" +
                    "d");
            dialog.dismiss();
        });
        dialog.show();

    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment. It must be set here because onStart, which
        // calls loadData, runs after onActivityCreated.
        viewModel = ViewModelProviders.of(this).get(HomeActivityViewModel.class);
        bindingView.titleBar.setPadding(0, getStateBarHeight(), 0, 0);
        // The adapter starts with an empty list and is filled by getBonousDynamics.
        shareOutBonusDynamicsListAdapter = new ShareOutBonusDynamicsListAdapter(getContext(), new ArrayList<>(), R.layout.item_share_dynamicslist);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recyclerView.setAdapter(shareOutBonusDynamicsListAdapter);
        bindingView.refreshLayout.setOnRefreshListener(this);
        bindingView.tvDynamicmore.setOnClickListener(this);
        bindingView.adtitle.setOnClickListener(this);
        bindingView.bonustitle.setOnClickListener(this);
        // One dialog is built here and shared by both title links. onClick only changes its title
        // text before showing it.
        contentDialog = new ContentDialog<>(getActivity(), R.layout.dialog_content, 300);
        contentDialog.getBindView().btnClose.setOnClickListener(v -> contentDialog.dismiss());
    }

    @Override
    public int setContent() {
        return R.layout.fragment_shareoutbonus;
    }

    /**
     * Whichever success arrives first, this one or the index one, ends the refresh indicator. The
     * bean is then bound to the layout through data binding.
     */
    @Override
    public void onSuccess(final ShareOutBonusBean shareOutBonusBean) {
        bindingView.refreshLayout.finishRefresh();
        bindingView.setBean(shareOutBonusBean);
    }

    /**
     * Only a failure whose message equals "token" is acted on. The stored token is cleared, login
     * is opened and the host activity is finished. Any other failure is ignored here.
     */
    @Override
    public void onFailed(final Throwable e) {
        if ("token".equals(e.getMessage())) {
            ShareUtils.clearToken();
            startActivity(new Intent(getActivity(), LoginActivity.class));
            getActivity().finish();
        }
    }

    @Override
    public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        loadData();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    @SingleClick()
    public void onClick(final View v) {
        if(bonusIndex==null){
            return;
        }
        switch (v.getId()) {
            case R.id.tv_dynamicmore:
                ShareBonusDynamicsActivity.toBonusDynamicsActivity(getContext(), ShareUtils.getUserId());
                break;
            case R.id.bonustitle:
                contentDialog.getBindView().tvTitle.setText("什么是分红鱼");
                contentDialog.show();
                break;
            case R.id.adtitle:
                contentDialog.getBindView().tvTitle.setText("广告收益");
                contentDialog.show();
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (contentDialog != null && contentDialog.isShowing()) {
            contentDialog.dismiss();
        }
        contentDialog = null;
    }

}
