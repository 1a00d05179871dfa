/*
 * Builds the home screen. onActivityCreated first creates the dialogs, the moment-list adapter,
 * the view model and the button handlers, and only then calls UserLevel and loadData, because
 * their callbacks use those objects. Pull-to-refresh repeats the same two requests. The home
 * response is handed to setters that fill the notice dialog, banner, moment list, fish counts,
 * ambassador panel and welfare dialog, and it stores userID and goMyPondUrl for later clicks.
 * Claiming welfare is a chain: the receive button starts a WeChat login, then the profile is
 * updated, then welfare is requested, and then the pond web view opens.
 */
package com.alpha.ysy.ui.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.alpha.ysy.adapter.HomefragmentFishAdapter;
import com.alpha.ysy.app.BaseFragment;
import com.alpha.ysy.bean.AmbassadorBean;
import com.alpha.ysy.bean.BannerAdBean;
import com.alpha.ysy.bean.HomeBean;
import com.alpha.ysy.bean.HomefragmentBean;
import com.alpha.ysy.bean.LevelBean;
import com.alpha.ysy.bean.MyFishBean;
import com.alpha.ysy.bean.NoticeBean;
import com.alpha.ysy.bean.UserMomentBean;
import com.alpha.ysy.bean.WelfareBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.repository.Response_WechatUserInfo;
import com.alpha.ysy.ui.BonusFishActivity;
import com.alpha.ysy.ui.FishActivity;
import com.alpha.ysy.ui.FishWiseManActivity;
import com.alpha.ysy.ui.InviteActivity;
import com.alpha.ysy.ui.StarListActivity;
import com.alpha.ysy.utils.ShareUtils;
import com.alpha.ysy.utils.ToastUtils;
import com.alpha.ysy.utils.wechatutils.MD5Util;
import com.alpha.ysy.utils.wechatutils.WechatLoginHelper;
import com.alpha.ysy.view.AdScoreAwardDialog;
import com.alpha.ysy.view.CustomDialog;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;
import com.stx.xhb.xbanner.XBanner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.soldador.fish.databinding.DialogNewpeopleBinding;
import com.soldador.fish.databinding.FragmentHomeZhongyuBinding;
import com.soldador.fish.databinding.DialogTongzhiBinding;
import com.soldador.fish.databinding.DialogUpgradeBinding;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.GameCenterManager;
import android.arch.lifecycle.ViewModelProviders;

public class HomeFragment_zhongyu extends BaseFragment<FragmentHomeZhongyuBinding> implements onResponseListener<List<HomefragmentBean>>,OnRefreshListener {
    /**
     * Set from each successful home response and used to build the game-center id; it stays 0
     * until the first response arrives.
     */
    public int userID;
    public HomefragmentFishAdapter userMomentAdapter;
    /**
     * Filled from the home response and read by the pond button and after a successful welfare
     * claim; it is null before the first load.
     */
    public String goMyPondUrl;
    /**
     * These three dialogs are created once in onActivityCreated and reused on every refresh, so
     * their listeners and texts are reset each time they are filled.
     */
    public CustomDialog<DialogNewpeopleBinding> newUserRewardDialog;
    public CustomDialog<DialogUpgradeBinding> upgradeDialog;
    public CustomDialog<DialogTongzhiBinding> gonggaoDialog;
    public AdScoreAwardDialog dialogAward;
    public HomeActivityViewModel mViewModel;

    /**
     * Runs after the WeChat login started from the welfare dialog. It sends the avatar, trimmed
     * nickname, openid and unionid to the server. Only after that succeeds does it cache the
     * nickname, update the greeting and claim the welfare. A login failure does nothing, so the
     * dialog stays open.
     */
    public WechatLoginHelper.WechatLoginCallBack wechatLoginCallBack = new WechatLoginHelper.WechatLoginCallBack() {
        @Override
        public void onSuccess(Response_WechatUserInfo info) {
            mViewModel.update(info.getHeadimgurl(), info.getNickname().trim(),info.getOpenid(),info.getUnionid(), new onResponseListener() {
                @Override
                public void onSuccess(Object result) {
                    ShareUtils.putString("nickname",info.getNickname());
                    bindingView.tvNickname.setText("Hi~ ，" +info.getNickname()+"！");
                    SendGetNewUserWelfare();
                }
                @Override
                public void onFailed(Throwable e) {
                    ToastUtils.showToast(e.getMessage());
                }

            });

        }

        @Override
        public void onFailure() {

        }
    };

    /**
     * Both outcomes dismiss the welfare dialog. On success it opens the pond web view with
     * goMyPondUrl. On failure it first restores the receive button's original label so the dialog
     * looks unchanged if it is shown again.
     */
    private void SendGetNewUserWelfare(){
        mViewModel.getWelfare(new onResponseListener() {
            @Override
            public void onSuccess(Object result) {
                newUserRewardDialog.dismiss();
                FishActivity.toWebView(getActivity(), "aaaa", goMyPondUrl);
            }

            @Override
            public void onFailed(Throwable e) {
                newUserRewardDialog.getBindView().btnReceive.setText("领取福利");
                ToastUtils.showToast(e.getMessage());
                newUserRewardDialog.dismiss();
            }
        });
    }

    // Request signature: lowercase MD5 of the key, token, timestamp and version.
    private String GetSign(String token, String ts, String v){

        // The fields are joined in a fixed order, key then token then ts then v, with &
        // separators; changing the order or separators changes the hash. For example, token t1, ts
        // 100 and v 2 give key=…&token=t1&ts=100&v=2.
        String signsource = "key="+"YOUR_SIGN_KEY"+"&token="+token+"&ts="+ts+"&v="+v;
        // Lower-casing makes the hex digest lowercase whatever case MD5Util produces.
        String mysignm = MD5Util.MD5Encode(signsource,"utf-8").toLowerCase();
        return mysignm;
    }

    /**
     * On success it dismisses the dialog and puts back the confirm label, so the next upgrade
     * dialog does not open stuck in the in-progress state. On failure the dialog stays open with a
     * retry label, which also lifts the double-tap guard in UserLevel so the user can tap again.
     */
    private void SendUpdateLevel()
    {
        mViewModel.sendLevel(new onResponseListener<LevelBean>() {
            @Override
            public void onSuccess(LevelBean result) {
                upgradeDialog.dismiss();
                upgradeDialog.getBindView().btnUpgrade.setText("确定");
                ToastUtils.showToast("升级成功");
            }

            @Override
            public void onFailed(Throwable e) {
                upgradeDialog.getBindView().btnUpgrade.setText("重新尝试");
                ToastUtils.showToast(e.getMessage());
            }
        });
    }

    /**
     * The notice is shown only when its content is non-empty and differs from the last confirmed
     * content stored under "notice". The comparison uses the content, but the dialog displays the
     * intro. Example: stored "A" and new "B" means the dialog shows; after confirming, "B" is
     * stored and later loads skip it. The dialog cannot be cancelled by tapping outside, so
     * confirming is how it closes.
     */
    private void SetNoticeData(NoticeBean notice)
    {
        String readnotice = ShareUtils.getString("notice");
        String newnotice = notice.getcontent();
        if(!readnotice.equals(newnotice) && !newnotice.equals("")){
            gonggaoDialog.getBindView().btnConfirm.setOnClickListener(view -> {
                ShareUtils.putString("notice",notice.getcontent());
                gonggaoDialog.dismiss();

            });
            gonggaoDialog.getBindView().tvContent.setText(notice.getintro());
            gonggaoDialog.show();

        }
    }

    /**
     * The upgrade dialog appears only when the server reports an upgrade. The star icon is looked
     * up by name, so level 3 resolves mipmap icon_star3; if no such resource exists, getIdentifier
     * returns 0. A failure ends the pull-refresh as failed.
     */
    private void UserLevel()
    {
        mViewModel.getLevel(new onResponseListener<LevelBean>() {
            @Override
            public void onSuccess(LevelBean leveldata) {

                if(leveldata.getUpgrade() == true)
                {
                    upgradeDialog.setCanceledOnTouchOutside(true);
                    int resId = getResources().getIdentifier("icon_star"+leveldata.getstarLevel(), "mipmap",getContext().getPackageName());
                    upgradeDialog.getBindView().ivStar.setImageResource(resId);
                    upgradeDialog.getBindView().tvLevel.setText(leveldata.getstarLevel()+"级推广大使");
                    upgradeDialog.getBindView().tvScore.setText(leveldata.getscore() + "个");
                    upgradeDialog.getBindView().tvHashrate.setText(Integer.toString(leveldata.getkbfHashrate()));
                    upgradeDialog.getBindView().btnUpgrade.setOnClickListener(view -> {
                        // The button text doubles as an in-flight flag. While it shows the
                        // in-progress label, taps are ignored, so only one upgrade request is
                        // sent. The callbacks in SendUpdateLevel replace the text.
                        if("正在升级...".equals(upgradeDialog.getBindView().btnUpgrade.getText().toString()))
                        {
                            return;
                        }
                        upgradeDialog.getBindView().btnUpgrade.setText("正在升级...");
                        SendUpdateLevel();
                    });
                    upgradeDialog.show();
                }

            }

            @Override
            public void onFailed(Throwable e) {
                e.printStackTrace();
                bindingView.refreshLayout.finishRefresh(false);
                return;
            }
        });

    }

    /**
     * Formats the current local time as 14 digits in yyyyMMddHHmmss. HH is the 24-hour clock, so
     * 3:04:05 PM ends in 150405.
     */
    public static String  getStringDate(){
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        String dateString = formatter.format(currentTime);
        return  dateString;
    }
    /**
     * The click listener is bound again on every load, so the star list always opens with the
     * latest level and invite count. Both values are passed as strings under "starlevel" and
     * "invitedcount".
     */
    private void toStarActivity(AmbassadorBean bean){
        bindingView.btnStarList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(),StarListActivity.class);
                intent.putExtra("starlevel",Integer.toString(bean.getstarLevel()));
                intent.putExtra("invitedcount",Integer.toString(bean.getinvitedCount()));
                startActivity(intent);
            }
        });

    }
    public void SetAmbassadorData(AmbassadorBean data){
        // The server text carries literal backslash-n pairs, and these are turned into real line
        // breaks.
        String content = data.getContent().replace("\\n","\n");
        bindingView.tvAmbassadorContent.setText(content);
        bindingView.tvStarLevel.setText(""+data.getstarLevel());
        // Level 9 and above is treated as the top, so only generic invite text is shown. Below
        // that, level 0 gets a first-invite wording, other levels get a "more invites" wording,
        // and the next level shown is level+1; for example, level 4 shows 5.
        if(data.getstarLevel() >= 9)
        {
            bindingView.tvInviteTarget.setText("再邀好友赚现金");
            bindingView.tvNextLevelBenefit.setText("邀请越多，赚的越多");
        }
        else{
            if(data.getstarLevel() == 0)
                bindingView.tvInviteTarget.setText("推广" + data.getinvitedCount() + "位有效用户");
            else
                bindingView.tvInviteTarget.setText("再推广" + data.getinvitedCount() + "位有效用户");

            bindingView.tvNextLevelBenefit.setText("享受"+ (data.getstarLevel()+1)+"级推广权益");
        }

        bindingView.tvInvitedTotal.setText(""+data.getTotal());
        bindingView.tvTodayCount.setText(data.gettodayCount()+"人");
        bindingView.tvAverageProfit.setText(""+data.getaverageProfit());

    }

    /**
     * The adapter reads URLs by position from the images list it closes over, so each position
     * maps to the URL built at that index. An empty input gives an empty banner. Images get 20 px
     * rounded corners and every disk cache level.
     */
    public void SetBannerData(List<BannerAdBean> bannerAdBeans)
    {
        List<String> images = new ArrayList<String>();
        for (int i = 0; i < bannerAdBeans.size(); i++)
        {
            images.add(bannerAdBeans.get(i).getimgUrl());
        }
        bindingView.banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                RequestOptions requestOptions = RequestOptions.bitmapTransform(
                        new RoundedCorners(20));
                RequestBuilder<Drawable> requestBuilder = Glide
                        .with(getActivity()).load(images.get(position));

                requestBuilder.apply(requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL));
                requestBuilder.into((ImageView) view);
            }
        });
        // Item taps on the banner are accepted but do nothing.
        bindingView.banner.setOnItemClickListener(new XBanner.OnItemClickListener(){
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
            }
        });
        bindingView.banner.setBannerData(images);
    }

    public void SetMyFishData(MyFishBean myFish)
    {
        bindingView.tvFishTotal.setText("" + myFish.getTotal());
        bindingView.tvFishHungry.setText("" + myFish.getHungry());
        bindingView.tvFishDistance.setText("" + myFish.getDistance());
        bindingView.tvFishArrived.setText("" + myFish.getArrived());

    }

    /**
     * A null list leaves the adapter's previous items on screen.
     */
    public void SetUserMomentData(List<UserMomentBean> userMomentBeans)
    {
        if (userMomentBeans == null) {
            return;
        }
        else
        {
            userMomentAdapter.setData(userMomentBeans);
        }
    }
    /**
     * The dialog is shown only when the welfare is still unused. Its button starts a WeChat login
     * rather than claiming directly, because the claim runs after the profile update in
     * wechatLoginCallBack.
     */
    public void ShowWelfareDialog(WelfareBean welfare)
    {
        if (welfare.getUsed() == false)
        {
            newUserRewardDialog.getBindView().tvKbf.setText(welfare.getkbf()+"个");
            newUserRewardDialog.getBindView().tvFishFeed.setText(welfare.getFishfeed()+"g");
            newUserRewardDialog.getBindView().btnReceive.setOnClickListener(view ->  {
                WechatLoginHelper.doLogin(this.getContext(),wechatLoginCallBack);
            });
            newUserRewardDialog.show();
        }
    }




    @Override
    public void loadData() {
        System.out.println("首页loadData");
        // The greeting uses the cached nickname right away, before the home request returns.
        bindingView.tvNickname.setText("Hi~ ，" +ShareUtils.getString("nickname")+"！");
        mViewModel.getHome(new onResponseListener<HomeBean>() {
            @Override
            public void onSuccess(HomeBean data) {

                // Shows the content and fills every section from one response, and only then ends
                // the pull-refresh spinner.
                showContentView();
                userID = data.getuserID();
                SetNoticeData(data.getnoticle());
                SetBannerData(data.getbanner());
                SetUserMomentData(data.getuserMoment());
                SetMyFishData(data.getmyFish());
                goMyPondUrl = data.getfishpondUrl();
                SetAmbassadorData(data.getambassador());
                ShowWelfareDialog(data.getwelfare());
                toStarActivity(data.getambassador());
                bindingView.refreshLayout.finishRefresh();
            }

            @Override
            public void onFailed(Throwable e) {
                e.printStackTrace();
                bindingView.refreshLayout.finishRefresh(false);
                return;
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Pads the top bar by the status bar height so it sits below the status bar.
        bindingView.topBar.setPadding(0, getStateBarHeight(), 0, 0);
        bindingView.refreshLayout.setOnRefreshListener(this);

        upgradeDialog = new CustomDialog<>(getActivity(), R.layout.dialog_upgrade, 300);
        upgradeDialog.setCanceledOnTouchOutside(true);

        gonggaoDialog = new CustomDialog<>(getActivity(), R.layout.dialog_tongzhi, 261);
        gonggaoDialog.setCanceledOnTouchOutside(false);

        dialogAward = new AdScoreAwardDialog(getActivity(), 287);

        newUserRewardDialog = new CustomDialog<>(getActivity(), R.layout.dialog_newpeople, 261);
        newUserRewardDialog.setCanceledOnTouchOutside(false);

        userMomentAdapter = new HomefragmentFishAdapter(getContext(), new ArrayList<>(), R.layout.item_home_salefish);
        bindingView.rvUserMoment.setAdapter(userMomentAdapter);

        mViewModel = ViewModelProviders.of(this).get(HomeActivityViewModel.class);

        bindingView.btnInvite.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), InviteActivity.class);
            startActivity(intent);
        });

        bindingView.btnFishWiseMan.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), FishWiseManActivity.class);
            startActivity(intent);
        });

        // The game center is set up each time the fragment's activity is created.
        GameCenterManager.getInstance().init("YOUR_APP_ID", "YOUR_APP_SECRET");
        GameCenterManager.getInstance().setTitleBarStyle(R.color.white, R.color.black, true);
        GameCenterManager.getInstance().setTitle("游戏");

        bindingView.btnGame.setOnClickListener(view -> {
            // The player id is "dy-" plus userID, so userID 42 gives "dy-42", and a tap before the
            // first home load gives "dy-0".
            GameCenterManager.getInstance().open(getContext(), "dy-"+userID,  0);
        });

        bindingView.btnBonusFish.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), BonusFishActivity.class);
            startActivity(intent);
        });

        bindingView.btnMyPond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FishActivity.toWebView(getActivity(), "aaaa", goMyPondUrl);
            }
        });

        // Giving this view a click listener makes it clickable, so it takes taps that would
        // otherwise reach the views beneath it.
        bindingView.clickBlockerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                return;

            }
        });

        UserLevel();
        loadData();

    }
    @Override
    public int setContent() {
        return R.layout.fragment_home_zhongyu;
    }

    /**
     * These are the list-listener callbacks. Success does nothing, and failure ends the refresh as
     * failed.
     */
    @Override
    public void onSuccess(List<HomefragmentBean> listResult) {
    }

    @Override
    public void onFailed(final Throwable e) {
        e.printStackTrace();
        bindingView.refreshLayout.finishRefresh(false);
        return;
    }

    /**
     * A refresh sends the same two requests as the first open, the level check and then the home
     * data.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        UserLevel();
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                Bundle bundle = data.getExtras();
                String result = bundle.getString("source");
                String aas = result + "," + resultCode;
                break;

            default:
                break;
        }
    }


}
