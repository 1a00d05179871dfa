/*
 * Shows the current round of a draw at the top, from getPlunderMain, and a paged history list
 * below it that loads more as the scroll view nears its end. Joining goes through an ad. Confirm
 * plays an ad while the button still shows the ad label and the user has not joined. Closing that
 * ad calls DYResult, which posts participation and redraws the round with the returned counts.
 * SetActiveData is the single place that turns round data into the labels, the progress bar,
 * userApplied and the button text, and Confirm depends on that text to decide whether to act.
 * getChannelProfit stores the ad channel list in AdFactory.
 */
package com.alpha.ysy.ui;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.alpha.ysy.adapter.PlunderListAdapter;
import com.alpha.ysy.advert.AdFactory;
import com.alpha.ysy.advert.AdListener;
import com.alpha.ysy.app.MVVMActivity;
import com.alpha.ysy.bean.PlunderHistoryBean;
import com.alpha.ysy.bean.PlunderMainBean;
import com.alpha.ysy.bean.PlunderResultBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.view.ContentDialog;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;
import com.evrabex.commonlib.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import com.soldador.fish.databinding.ActivityBounsFishBinding;
import com.soldador.fish.databinding.DialogContentBinding;
import com.bumptech.glide.Glide;

public class BonusFishActivity extends MVVMActivity<ActivityBounsFishBinding, HomeActivityViewModel> {

    public PlunderListAdapter plunderAdapter;
    public int page = 1;

    /**
     * Page size for history requests. A returned page shorter than this marks the end of the list.
     */
    public int size = 10;
    public HomeActivityViewModel viewmodel;
    public boolean isLoading=false;//判断是否正在加载，避免重复请求
    public boolean isLoadEnd=false;//判断是否到了最大列表条数，不在请求，并提示
    public ContentDialog<DialogContentBinding> contentDialog;

    /**
     * Default button label. Confirm recognises it by its leading 看视频 prefix, and DYResult restores
     * it after a failed join.
     */
    public String btnText="看视频免费夺鱼";
    /**
     * Intro text from getPlunderMain, shown by the title-bar dialog. It stays null until that call
     * succeeds.
     */
    public String intro;
    /**
     * Set only by SetActiveData. Once it is true, Confirm and DYResult do nothing.
     */
    public boolean userApplied;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bouns_fish);
        getWindow();

        bindingView.titleBar.setPadding(0, getStateBarHeight(), 0, 0);

        plunderAdapter = new PlunderListAdapter(this, new ArrayList<>(), R.layout.item_plunder_list);
        bindingView.recyclerView.setAdapter(plunderAdapter);


        //玩法说明窗口
        bindingView.titleBar.getRightTextView().setOnClickListener(view -> {
            // A fresh dialog is built on every tap, so each opening shows the latest intro.
            contentDialog = new ContentDialog<>(this, R.layout.dialog_content, 300);
            contentDialog.getBindView().tvTitle.setText("玩法说明");
            contentDialog.getBindView().tvContent.setText(intro);
            contentDialog.show();
            contentDialog.getBindView().btnClose.setOnClickListener(v -> {
                contentDialog.dismiss();
            });
        });

        bindingView.btnConfirm.setOnClickListener(view -> {
            Confirm();
        });

        initView();
        loadData();
        getChannelProfit();
    }

    private void Confirm() {
        View v = getWindow().getDecorView();
        // Acts only while the button shows the ad label and the user has not joined. Other labels,
        // such as the join code or the ended message, start differently, so taps on them do
        // nothing.
        if(bindingView.btnConfirm.getText().toString().startsWith("看视频") && !userApplied){
            // When AdFactory.isPlayAd() is true, only a 正在加载 notice is shown and no ad is
            // requested.
            if (!AdFactory.isPlayAd()) {
                AdFactory.getNewListener().showAdListener(BonusFishActivity.this, "0", new AdListener.AdCloseListener() {
                    @Override
                    public void onClose() {
                        // Closing the ad is what submits the join.
                        DYResult();
                    }
                    @Override
                    public void onError(String msg) {
                        DialogUtils.showSuccessDialog(BonusFishActivity.this, v, msg);
                    }
                });
            }else{
                DialogUtils.showSuccessDialog(BonusFishActivity.this, v, "正在加载");
            }
        }

    }

    private void DYResult() {
        View v = getWindow().getDecorView();
        // Checked again here because the ad closes later, and a reload may have set userApplied in
        // the meantime.
        if(userApplied){
            return;
        }

        mViewModel.postPlunderAD(new onResponseListener<PlunderResultBean>() {
            @Override
            public void onSuccess(PlunderResultBean bean) {
                // applied is passed as true, so the button switches to the returned matchCode.
                SetActiveData(bean.getremainCount(), bean.getapplyUserCount(), bean.getpercent(),true,bean.getmatchCode(),"0");
                DialogUtils.showSuccessDialog(BonusFishActivity.this, v, "参与成功");
            }

            @Override
            public void onFailed(Throwable e) {
                DialogUtils.showFailedDialog(BonusFishActivity.this, v, e.getMessage());
                // Puts the ad label back so the user can try again.
                bindingView.btnConfirm.setText(btnText);
            }
        });

    }

    private void initView() {
        initWindow(BonusFishActivity.this);
        bindingView.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int i, int i1, int i2, int i3) {
                // viewHeight is how far the content can scroll. For a 2000 px child in a 1200 px
                // view it is 800, so loading starts once the scroll y passes 500, that is 300 px
                // before the end. The isLoadEnd and isLoading checks stop repeated requests while
                // scroll events keep firing.
                int viewHeight = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();
                if (i1>(viewHeight-300) && !isLoadEnd && !isLoading) {
                    // 滚动到底部
                    LoadMore();

                }
            }
        });
    }

    //加载数据
    public void loadData() {
        //加载上半部分
        LoadMain();
        LoadMore();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    private void getChannelProfit() {
        mViewModel.getAdUnionProfit(new onResponseListener<List<String>>() {
            @Override
            public void onSuccess(List<String> stringList) {
                // Stored in a static AdFactory field used by the ad calls. A failure leaves the
                // previous value in place.
                AdFactory.adChannelList=stringList;
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

    private void LoadMain() {
        mViewModel.getPlunderMain(new onResponseListener<PlunderMainBean>() {
            @Override
            public void onSuccess(PlunderMainBean bean) {
                intro=bean.getintro();
                // With no current round, only intro and the button text are set. The banner, round
                // number and counts keep their layout defaults.
                if (bean.getcurrent()==null){
                    bindingView.btnConfirm.setText("今日无夺宝活动！");
                    return;
                }else{
                    Glide.with(BonusFishActivity.this).load(bean.getbanner()).into(bindingView.ivBanner);
                    bindingView.tvMatchId.setText("期号："+bean.getcurrent().getmatchId());
                    // Unlike DYResult, this passes the server's own applied flag for the round.
                    SetActiveData(bean.getcurrent().getremainCount(),bean.getcurrent().getapplyCount(),bean.getcurrent().getpercent(),bean.getcurrent().getapplied(),bean.getcurrent().getmatchCode(),bean.getcurrent().getscore());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                DialogUtils.showFailedDialog(BonusFishActivity.this, bindingView.ivBanner, e.getMessage());
            }
        });
    }

    private void LoadMore(){
        // Checking and then setting isLoading keeps at most one history request running at a time;
        // both callbacks clear it.
        if (isLoading){
            return;
        }else{
            isLoading=true;
            bindingView.tvLoadMore.setText("正在玩命加载...");
        }

        mViewModel.getPlunderHistoryList(page, size, new onResponseListener<List<PlunderHistoryBean>>() {
            public void onFailed(Throwable e) {
                isLoading=false;
                bindingView.tvLoadMore.setText("加载失败");
                // Only a failure on page 1 shows the error screen; later failures just change the
                // footer text.
                if (page == 1) showError();
            }

            @Override
            public void onSuccess(List<PlunderHistoryBean> list) {
                showContentView();
                isLoading=false;
                if (list==null || list.size()==0){
                    //请求为空，不在加载
                    isLoadEnd=true;
                    bindingView.tvLoadMore.setText("我是有底线的~");
                    return;
                }else{
                    //添加数据到适配器
                    if (page == 1) {
                        plunderAdapter.clear();
                    }
                    plunderAdapter.add(list);

                    // A page shorter than size is the last one. For example, 7 rows are added,
                    // isLoadEnd turns true, and page still advances.
                    if (list.size()<size){
                        //非满数据，不在加载
                        isLoadEnd=true;
                        bindingView.tvLoadMore.setText("我是有底线的~");
                    }

                    page++;

                }
            }
        });
    }

    //设置界面数据
    private void SetActiveData(int remainCount,int applyCount,int percent,boolean applied,String matchCode,String score){
        bindingView.tvRemainCount.setText("距开奖剩余"+remainCount);
        bindingView.tvApplyCount.setText("已参与"+applyCount);
        bindingView.progressBar.setProgress(percent);
        // Stored so that Confirm and DYResult refuse a second join.
        userApplied=applied;
        if(applied){
            bindingView.btnConfirm.setText("您的参与码："+matchCode);
        }else {
            // Example: with applied false and remainCount 0, the ended label is shown. A joined
            // round shows the matchCode whatever remainCount is.
            if(remainCount<=0){
                bindingView.btnConfirm.setText("本期已结束，明日再来!");
            }else {
                bindingView.btnConfirm.setText(btnText);
            }
        }

    }
}
