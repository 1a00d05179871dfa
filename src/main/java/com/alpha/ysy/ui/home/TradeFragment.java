/*
 * Runs a trading page. loadData resets page to 1 and starts three requests: the trade index, which
 * returns to this fragment's onSuccess and onFailed; the first trade list page; and the fish type
 * list. The index reply stores tradeIndex, which gates the sell button and the ad tap. It also
 * fills the rule text and may start a per-second countdown that calls refresh when it nears its
 * end. Trade list pages of 10 are appended as the scroll view nears its bottom. page, isLoading
 * and isLoadEnd are shared by the scroll listener, loadListGames and refresh. onActivityCreated
 * builds the dialogs and adapters before its own call to loadData.
 */
package com.alpha.ysy.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.alpha.ysy.adapter.TradeFishSellListAdapter;
import com.alpha.ysy.adapter.TradeListAdapter;
import com.alpha.ysy.app.BaseFragment;
import com.alpha.ysy.bean.TradeFishBean;
import com.alpha.ysy.bean.TradeFishTypeBean;
import com.alpha.ysy.bean.TradeIndexBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.ui.FishOrderActivity;
import com.alpha.ysy.ui.UndertakerConfirmActivity;
import com.alpha.ysy.utils.Utils;
import com.alpha.ysy.view.CustomDialog;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.GameCenterManager;
import com.soldador.fish.databinding.DialogContentBinding;
import com.soldador.fish.databinding.DialogTradeSellBinding;
import com.soldador.fish.databinding.FragmentTradeBinding;
import com.bumptech.glide.Glide;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import io.reactivex.disposables.Disposable;
import android.arch.lifecycle.ViewModelProviders;
import io.reactivex.schedulers.Schedulers;

public class TradeFragment extends BaseFragment<FragmentTradeBinding> implements onResponseListener<TradeIndexBean>, OnRefreshListener {
    public CustomDialog<DialogTradeSellBinding> customDialog;
    public CustomDialog<DialogContentBinding> promptDialog;
    public CustomDialog<DialogContentBinding> captionDialog;
    public TradeListAdapter listAdapter;
    public HomeActivityViewModel mViewModel;
    public TradeFishSellListAdapter tradeFishAdapter;
    /**
     * The next trade list page to request. It starts at 1 and only advances after a non-empty
     * reply.
     */
    public int page = 1;
    public boolean isLoading = false;
    public boolean isLoadEnd = false;
    public int userID = 0;
    public TradeIndexBean tradeIndex;
    /**
     * Holds the running countdown subscription. It is replaced on each CountDown call and disposed
     * in onDestroy.
     */
    public Disposable disposable;
    /**
     * Emits 0, 1, 2 and so on, one value per second, starting one second after subscribing. Each
     * subscription gets its own timer.
     */
    public Observable<Long> interval = Observable.interval(1L, TimeUnit.SECONDS);

    @Override
    public int setContent() {
        return R.layout.fragment_trade;
    }

    // Counts down from s seconds, showing the remaining time, and refreshes when it reaches 1
    private void CountDown(Long s, String msg) {
        // Disposing the previous timer stops two countdowns from writing the label at once when a
        // new index reply arrives.
        if (disposable != null) {
            disposable.dispose();
        }
        // take(s) keeps ticks 0 to s-1, and the map turns them into s down to 1. For s=3 the
        // values 3, 2 and 1 arrive at one, two and three seconds, so the label never shows 0.
        // observeOn puts each update on the main thread.
        disposable = interval.take(s).map(aLong -> s - aLong).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            if (aLong == 1) {
                bindingView.tvCountDown.setText("状态更新中...");
                // refresh calls loadData, which asks for the index again. A reply with a positive
                // countdown starts a new timer through CountDown.
                refresh();
            } else {
                bindingView.tvCountDown.setText(msg + "：" + Utils.secToTime(aLong.intValue()));
            }
        });
    }

    private void initView() {
        bindingView.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {// 滑动监听
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                View contentView = v.getChildAt(0);
                // This fires when the view is within 300 pixels of its bottom. For example, with
                // content 2000 and viewport 1200 the threshold is 500, so scrollY 501 triggers a
                // load.
                if (scrollY > contentView.getMeasuredHeight() - v.getMeasuredHeight() - 300) {//滑动到底部，
                    if (!isLoadEnd && !isLoading) {
                        loadListGames();
                    }
                }
            }
        });
    }

    private void loadFishType() {
        // On success the sell dialog's list is cleared and replaced with the reply. On failure the
        // old rows remain. The request uses the trade list's current page value.
        mViewModel.getTradeFishType(page, 10, new onResponseListener<List<TradeFishTypeBean>>() {
            @Override
            public void onSuccess(final List<TradeFishTypeBean> tradeFishTypeBeans) {
                tradeFishAdapter.clear();
                tradeFishAdapter.add(tradeFishTypeBeans);
            }

            @Override
            public void onFailed(final Throwable e) {

            }
        });
    }

    private void loadListGames() {
        // Besides the scroll listener's own check, this guard stops a second request from starting
        // while one is in flight.
        if (isLoading) return;
        isLoading = true;
        bindingView.tvLoadMore.setText("正在玩命加载...");
        // A reply for a page asked before a refresh reset page is dropped.
        final int requestPage = page;
        mViewModel.getTradeList(page, 10, new onResponseListener<List<TradeFishBean>>() {
            @Override
            public void onFailed(final Throwable e) {
                if (requestPage != page) return;
                isLoading = false;
                bindingView.tvLoadMore.setText("加载失败");
            }

            @Override
            public void onSuccess(final List<TradeFishBean> tradeFishBeans) {
                if (requestPage != page) return;
                isLoading = false;
                showContentView();//显示内容
                bindingView.refreshLayout.finishRefresh(true);
                // An empty or null page marks the end and returns before page advances; an empty
                // page 1 still clears the rows shown before.
                if (tradeFishBeans == null || tradeFishBeans.size() == 0) {
                    if (page == 1) {
                        listAdapter.clear();
                    }
                    isLoadEnd = true;
                    bindingView.tvLoadMore.setText("我是有底线的~");
                    return;
                }
                // Page 1 replaces the rows shown before, and later pages are appended.
                if (page == 1) {
                    listAdapter.clear();
                }
                listAdapter.add(tradeFishBeans);
                // A short page, fewer than 10 items, also marks the end, but unlike an empty page
                // it still advances page.
                if (tradeFishBeans.size() < 10) {
                    isLoadEnd = true;
                    bindingView.tvLoadMore.setText("我是有底线的~");
                }
                page++;
            }
        });
    }

    @Override
    public void loadData() {
        // loadData alone leaves isLoading and isLoadEnd as they are, and refresh clears them
        // first. So a direct call while a page is in flight skips the list request.
        page = 1;
        mViewModel.getTradeIndex(this);
        // This ends the indicator right away instead of waiting for replies. The callbacks call
        // finishRefresh again later.
        bindingView.refreshLayout.finishRefresh();
        loadListGames();
        loadFishType();
        showContentView();
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(HomeActivityViewModel.class);
        // The right title text stays hidden until an index reply reports isUndertaker.
        bindingView.titleBar.getRightTextView().setVisibility(View.GONE);
        bindingView.titleBar.setPadding(0, getStateBarHeight(), 0, 0);
        bindingView.refreshLayout.setOnRefreshListener(this);
        // customDialog holds the fish type list used for selling. promptDialog shows the non-star
        // tip, and captionDialog shows the trade rule. The widths passed are 300, 265 and 300.
        customDialog = new CustomDialog<DialogTradeSellBinding>(getActivity(), R.layout.dialog_trade_sell, 300);
        promptDialog = new CustomDialog<DialogContentBinding>(getActivity(), R.layout.dialog_content, 265);
        captionDialog = new CustomDialog<DialogContentBinding>(getActivity(), R.layout.dialog_content, 300);
        captionDialog.getBindView().tvTitle.setText("交易说明");
        promptDialog.getBindView().btnClose.setOnClickListener(v -> promptDialog.dismiss());
        promptDialog.getBindView().tvTitle.setText("提示");
        customDialog.getBindView().tvFishOrder.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), FishOrderActivity.class));
        });
        bindingView.tvCaption.setOnClickListener(v -> {
            captionDialog.show();
        });
        captionDialog.getBindView().btnClose.setOnClickListener(v -> {
            captionDialog.dismiss();
        });
        // The button does nothing until the index arrives. A user who is not a star gets the
        // prompt with the reply's tip instead. Otherwise the fish types are reloaded and the sell
        // dialog is shown.
        bindingView.tvSell.setOnClickListener(v -> {
            if (tradeIndex == null) {
                return;
            }
            if (!tradeIndex.getisStar()) {
                promptDialog.getBindView().tvContent.setText(tradeIndex.getdialogStarTip());
                promptDialog.show();
                return;
            }
            loadFishType();
            customDialog.show();

        });
        // The game center is configured each time this fragment's activity is created.
        GameCenterManager.getInstance().init("YOUR_APP_ID","YOUR_APP_SECRET");
        GameCenterManager.getInstance().setTitleBarStyle(R.color.white,R.color.black,true);
        GameCenterManager.getInstance().setTitle("游戏");
        bindingView.ivAd.setOnClickListener(v -> {
            // tradeIndex and userID are set in the same onSuccess, so once this guard passes,
            // userID holds the reply's value.
            if (tradeIndex != null && tradeIndex.getisJumpGame()) {
                GameCenterManager.getInstance().open(getContext(), "dy-" + userID, 0);
            }
        });
        bindingView.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        listAdapter = new TradeListAdapter(getContext(), new ArrayList<>(), R.layout.item_tradelist);
        bindingView.recyclerView.setAdapter(listAdapter);

        customDialog.getBindView().recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        tradeFishAdapter = new TradeFishSellListAdapter(getContext(), new ArrayList<>(), R.layout.item_tradefishtype);
        customDialog.getBindView().recyclerView.setAdapter(tradeFishAdapter);

        // getView() is non-null here because onActivityCreated runs after the view has been
        // created.
        tradeFishAdapter.SetDialog(customDialog, getView(), mViewModel);
        bindingView.titleBar.getRightTextView().setOnClickListener(v -> startActivity(new Intent(getActivity(), UndertakerConfirmActivity.class)));
        initView();
        // The first load happens only after every adapter and dialog its callbacks use has been
        // created.
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onFailed(final Throwable e) {
        e.printStackTrace();
        bindingView.refreshLayout.finishRefresh(false);
    }

    @Override
    public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
        refresh();
    }

    /**
     * Clearing isLoadEnd and isLoading lets a list that had ended, or had a request in flight, be
     * requested again from page 1.
     */
    public void refresh() {
        isLoadEnd = false;
        isLoading = false;
        page = 1;
        loadData();
    }

    @Override
    public void onSuccess(final TradeIndexBean tradeIndex) {
        this.tradeIndex = tradeIndex;
        // The rule text is rewritten on every reply, so captionDialog always shows the latest
        // rule.
        captionDialog.getBindView().tvContent.setText(tradeIndex.gettradeRule());
        // The right text is only ever made visible here, so once shown it stays visible across
        // later replies.
        if (tradeIndex.getisUndertaker()) {
            bindingView.titleBar.getRightTextView().setVisibility(View.VISIBLE);
        }
        if (tradeIndex.getcountDown() > 0L) {
            CountDown(tradeIndex.getcountDown(), tradeIndex.getcountDownTip());
        } else {
            bindingView.tvCountDown.setText(tradeIndex.getcountDownTip());
        }
        userID = tradeIndex.getuserID();
        Glide.with(this).load(tradeIndex.getadImg()).into(bindingView.ivAd);
        // The list adapter receives the activity, the view model and the reply's grab reminder for
        // its own dialogs.
        listAdapter.SetDialog(getActivity(), mViewModel, tradeIndex.getgrabRemind());
        bindingView.refreshLayout.finishRefresh();
    }
}
