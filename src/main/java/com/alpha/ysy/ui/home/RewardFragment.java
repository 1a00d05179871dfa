/*
 * Drives the earnings hub page: one getZhuanMain request returns a TaskMainBean, and onSuccess
 * stores the user id, download URL and service contact, fills the shop, game and task blocks and
 * the top banner, then shows or hides each block by its server switch. Click handlers set up in
 * onActivityCreated use those stored values: shop views open the download page, game views open
 * the game center for this user, and service buttons show a dialog that copies the contact.
 * onActivityCreated must create mViewModel and set up the game center before its closing loadData
 * call. Pull-to-refresh repeats the same request.
 */
package com.alpha.ysy.ui.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.alpha.ysy.app.BaseFragment;
import com.alpha.ysy.bean.BannerAdBean;
import com.alpha.ysy.bean.TaskMainBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.ui.WebViewActivity;
import com.alpha.ysy.utils.ShareUtils;
import com.alpha.ysy.utils.ToastUtils;
import com.alpha.ysy.view.CustomDialog;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import unnamed.GameCenterManager;
import com.soldador.fish.databinding.DialogCustomBinding;
import com.soldador.fish.databinding.FragmentRewardBinding;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import android.arch.lifecycle.ViewModelProviders;

public class RewardFragment extends BaseFragment<FragmentRewardBinding> implements onResponseListener<TaskMainBean>, OnRefreshListener {
    /**
     * Created in onActivityCreated just before the first loadData; loadData dereferences it, so it
     * must be set first.
     */
    public HomeActivityViewModel mViewModel;
    /**
     * Reset to false on each pull-to-refresh.
     */
    public boolean isLoading = false;
    /**
     * Service contact text from the last response; the dialog shows it, and the copy button copies
     * the part after the full-width colon.
     */
    public String serviceWX = "";
    public String serviceWXHao = "";
    /**
     * Empty until the first response, so a shop tap before then opens the web view with an empty
     * URL.
     */
    public String buyDownLoadUrl = "";
    /**
     * Used to build the game-wall user id "dy-<userID>". It stays 0 until the first response.
     */
    public long userID = 0;

  
    @Override
    public int setContent() {
        return R.layout.fragment_reward;
    }
    
    
    @Override
    public void loadData() {
 
        // The result arrives through onSuccess or onFailed, which receive this fragment as the
        // listener.
        mViewModel.getZhuanMain(this);
        // The refresh indicator is closed as soon as the request is sent; onSuccess and onFailed
        // close it again when the response arrives.
        bindingView.refreshLayout.finishRefresh();
 
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ShareUtils.getToken();
        bindingView.titleBar.setPadding(0, getStateBarHeight(), 0, 0);
        bindingView.refreshLayout.setOnRefreshListener(this);
        // The three shop cards and the download button all lead to the same download page.
        bindingView.layoutShop1.setOnClickListener(v -> {
            DownLoadBuy();
        });
        bindingView.layoutShop2.setOnClickListener(v -> {
            DownLoadBuy();
        });
        bindingView.layoutShop3.setOnClickListener(v -> {
            DownLoadBuy();
        });
        bindingView.btnDownloadBuy.setOnClickListener(v -> {
            DownLoadBuy();
        });
        // The three game cards and the open-games button all open the same game center.
        bindingView.layoutGame1.setOnClickListener(v -> {
            openGames();
        });
        bindingView.layoutGame2.setOnClickListener(v -> {
            openGames();
        });
        bindingView.layoutGame3.setOnClickListener(v -> {
            openGames();
        });
        bindingView.btnOpenGames.setOnClickListener(v -> {
            openGames();
        });
        //关闭更多
        bindingView.layoutGameBlock.setVisibility(View.GONE);
        // The shop and task blocks start hidden too; they appear only when onSuccess finds their
        // switches on.
        bindingView.layoutShopBlock.setVisibility(View.GONE);
        bindingView.layoutTaskBlock.setVisibility(View.GONE);
        // One dialog is reused by all three service buttons.
        CustomDialog<DialogCustomBinding> customDialog = new CustomDialog<>(getActivity(), R.layout.dialog_custom, 261);
        customDialog.getBindView().btnCopy.setOnClickListener(v -> {
            // Example: "WeChat：abc123" gives ["WeChat", "abc123"], so "abc123" goes to the
            // clipboard; any other split length leaves serviceWXHao as it was.
            String[] serviceinfo = serviceWX.split("：");

            if (serviceinfo.length == 2) {
                serviceWXHao = serviceinfo[1];
            }
            ClipboardManager cmb = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);

            ClipData clip = ClipData.newPlainText("code", serviceWXHao);
            cmb.setPrimaryClip(clip);
            ToastUtils.showToast("复制完成，快去添加客服吧~");
            customDialog.dismiss();
        });

        // The title, icon and subtitle never change, so they are set once; only the content line
        // is refreshed per tap, because serviceWX can change after a reload.
        customDialog.getBindView().tvTitle.setText("联系客服");
        customDialog.getBindView().ivIcon.setImageResource(R.mipmap.img_charge);
        customDialog.getBindView().tvSubtitle.setText("客服联系方式");
        bindingView.btnService1.setOnClickListener(v -> {
            //打开弹窗，联系客服
            customDialog.getBindView().tvContent.setText(serviceWX);
            customDialog.show();
        });
        //打开弹窗，联系客服
        bindingView.btnService2.setOnClickListener(v -> {
            customDialog.getBindView().tvContent.setText(serviceWX);
            customDialog.show();
        });
        bindingView.btnService3.setOnClickListener(v -> {
            customDialog.getBindView().tvContent.setText(serviceWX);
            customDialog.show();
        });

        // Must come before the loadData call at the end of this method, which uses mViewModel.
        mViewModel = ViewModelProviders.of(this).get(HomeActivityViewModel.class);
        // The game wall is set up once per view creation, before the first load. openGames
        // opens this same instance.
        GameCenterManager.getInstance().init("YOUR_APP_ID","YOUR_APP_SECRET");
        GameCenterManager.getInstance().setTitleBarStyle(R.color.white, R.color.black, true);
        GameCenterManager.getInstance().setTitle("游戏");
        // The first load runs here; later loads come only from pull-to-refresh.
        loadData();
    }

    private void DownLoadBuy() {
        // The page is titled "下载APP" and uses whatever URL the latest response supplied.
        WebViewActivity.toWebView(getActivity(), "下载APP", buyDownLoadUrl);
    }
    
    private void openGames(){
        // The user id is sent as "dy-" plus the numeric id, so userID 12345 gives "dy-12345";
        // before the first response it is "dy-0".
        GameCenterManager.getInstance().open(getContext(), "dy-"+userID, 0);

    }
    
    /**
     * images and list are parallel: each URL is added at the same index as its ad, so the banner
     * position used for loading also picks the ad whose href a click opens.
     */
    public void SetBannerData(List<BannerAdBean> list) {
        List<String> images = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            images.add(list.get(i).getimgUrl());
        }
        //设置XBanner的图片加载
        bindingView.bannerTop.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each banner image gets corners rounded with a 20-pixel radius before it goes
                // into the item's ImageView.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
                RequestBuilder<Drawable> builder = Glide.with(getActivity()).load(images.get(position));
                builder.apply(options);
                builder.into((ImageView) view);
            }
        });
        //设置XBanner的点击事件
        bindingView.bannerTop.setOnItemClickListener(new XBanner.OnItemClickListener() {

            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
        
                // An empty href leaves that banner item without a click action.
                if (!list.get(position).gethref().equals("")) {
                    WebViewActivity.toWebView(getActivity(), "", list.get(position).gethref());
                }
            
            }
        });
        bindingView.bannerTop.setBannerData(images);
    }

    /**
     * Reads fixed indexes 0 to 2 of the shop, game and task lists, so each list needs at least
     * three entries or get throws; any entries after the third are ignored. Shop and task cards
     * also show r1 to r3, while game cards show only image, title and intro.
     */
    private void setBlockList(TaskMainBean taskbean) {

        //设置购买页面的赚钱内容介绍
        Glide.with(getActivity()).load(taskbean.getshopList().get(0).getimgUrl()).into(bindingView.ivShop1);
        bindingView.tvShopTitle1.setText(taskbean.getshopList().get(0).gettitle());
        bindingView.tvShopIntro1.setText(taskbean.getshopList().get(0).getintro());
        bindingView.tvShop1R1.setText(taskbean.getshopList().get(0).getr1());
        bindingView.tvShop1R2.setText(taskbean.getshopList().get(0).getr2());
        bindingView.tvShop1R3.setText(taskbean.getshopList().get(0).getr3());

        Glide.with(getActivity()).load(taskbean.getshopList().get(1).getimgUrl()).into(bindingView.ivShop2);
        bindingView.tvShopTitle2.setText(taskbean.getshopList().get(1).gettitle());
        bindingView.tvShopIntro2.setText(taskbean.getshopList().get(1).getintro());
        bindingView.tvShop2R1.setText(taskbean.getshopList().get(1).getr1());
        bindingView.tvShop2R2.setText(taskbean.getshopList().get(1).getr2());
        bindingView.tvShop2R3.setText(taskbean.getshopList().get(1).getr3());

        Glide.with(getActivity()).load(taskbean.getshopList().get(2).getimgUrl()).into(bindingView.ivShop3);
        bindingView.tvShopTitle3.setText(taskbean.getshopList().get(2).gettitle());
        bindingView.tvShopIntro3.setText(taskbean.getshopList().get(2).getintro());
        bindingView.tvShop3R1.setText(taskbean.getshopList().get(2).getr1());
        bindingView.tvShop3R2.setText(taskbean.getshopList().get(2).getr2());
        bindingView.tvShop3R3.setText(taskbean.getshopList().get(2).getr3());
        //设置游戏的赚钱 内容介绍
        Glide.with(getActivity()).load(taskbean.getgameList().get(0).getimgUrl()).into(bindingView.ivGame1);
        bindingView.tvGameTitle1.setText(taskbean.getgameList().get(0).gettitle());
        bindingView.tvGameIntro1.setText(taskbean.getgameList().get(0).getintro());

        Glide.with(getActivity()).load(taskbean.getgameList().get(1).getimgUrl()).into(bindingView.ivGame2);
        bindingView.tvGameTitle2.setText(taskbean.getgameList().get(1).gettitle());
        bindingView.tvGameIntro2.setText(taskbean.getgameList().get(1).getintro());

        Glide.with(getActivity()).load(taskbean.getgameList().get(2).getimgUrl()).into(bindingView.ivGame3);
        bindingView.tvGameTitle3.setText(taskbean.getgameList().get(2).gettitle());
        bindingView.tvGameIntro3.setText(taskbean.getgameList().get(2).getintro());
        //设置任务的赚钱内容说明
        Glide.with(getActivity()).load(taskbean.gettaskList().get(0).getimgUrl()).into(bindingView.ivTask1);
        bindingView.tvTaskTitle1.setText(taskbean.gettaskList().get(0).gettitle());
        bindingView.tvTaskIntro1.setText(taskbean.gettaskList().get(0).getintro());
        bindingView.tvTask1R1.setText(taskbean.gettaskList().get(0).getr1());
        bindingView.tvTask1R2.setText(taskbean.gettaskList().get(0).getr2());
        bindingView.tvTask1R3.setText(taskbean.gettaskList().get(0).getr3());

        Glide.with(getActivity()).load(taskbean.gettaskList().get(1).getimgUrl()).into(bindingView.ivTask2);
        bindingView.tvTaskTitle2.setText(taskbean.gettaskList().get(1).gettitle());
        bindingView.tvTaskIntro2.setText(taskbean.gettaskList().get(1).getintro());
        bindingView.tvTask2R1.setText(taskbean.gettaskList().get(1).getr1());
        bindingView.tvTask2R2.setText(taskbean.gettaskList().get(1).getr2());
        bindingView.tvTask2R3.setText(taskbean.gettaskList().get(1).getr3());

        Glide.with(getActivity()).load(taskbean.gettaskList().get(2).getimgUrl()).into(bindingView.ivTask3);
        bindingView.tvTaskTitle3.setText(taskbean.gettaskList().get(2).gettitle());
        bindingView.tvTaskIntro3.setText(taskbean.gettaskList().get(2).getintro());
        bindingView.tvTask3R1.setText(taskbean.gettaskList().get(2).getr1());
        bindingView.tvTask3R2.setText(taskbean.gettaskList().get(2).getr2());
        bindingView.tvTask3R3.setText(taskbean.gettaskList().get(2).getr3());

    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    public void onFailed(Throwable e) {
        e.printStackTrace();
        // Passing false ends the refresh in its failed state; fields and blocks from the previous
        // success stay as they are.
        bindingView.refreshLayout.finishRefresh(false);
        
    }
    
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh clears the flag and repeats the same request as the first load.
        isLoading = false;
        loadData();
    }
    
    @Override
    public void onSuccess(TaskMainBean bean) {
        //设置数据
        bindingView.refreshLayout.finishRefresh();
        // Stored for openGames, which builds the game-center user id from it.
        userID = bean.getuserID();
        buyDownLoadUrl = bean.getbuyDownLoadUrl();
        serviceWX = bean.getserviceWX();
        //设置所有的任务
        setBlockList(bean);
        //设置轮播图
        SetBannerData(bean.getbannerTop());
        //后台管理开关
        if (bean.getenabledGame()) {
            //设置游戏的赚钱 内容介绍
            bindingView.layoutGameBlock.setVisibility(View.VISIBLE);
        } else {
            bindingView.layoutGameBlock.setVisibility(View.GONE);
        }
        // All blocks start hidden in onActivityCreated. Each switch here shows its block, or hides
        // it again when the switch is off.
        if (bean.getenabledShop()) {
            bindingView.layoutShopBlock.setVisibility(View.VISIBLE);
        } else {
            bindingView.layoutShopBlock.setVisibility(View.GONE);
        }
        if (bean.getenabledTask()) {
            bindingView.layoutTaskBlock.setVisibility(View.VISIBLE);
        } else {
            bindingView.layoutTaskBlock.setVisibility(View.GONE);
        }
        // The content view is shown only after the banner, the blocks and their visibility are all
        // set.
        showContentView();

    }
}
