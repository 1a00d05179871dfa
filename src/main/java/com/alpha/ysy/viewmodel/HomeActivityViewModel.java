/*
 * Gives the screens one method per server call. Every public method passes its call to the single
 * MainRepository held here. The answer comes back only through the listener argument, never as a
 * return value.
 */
package com.alpha.ysy.viewmodel;

import android.arch.lifecycle.ViewModel;

import com.alpha.ysy.bean.AdAwardScoreBean;
import com.alpha.ysy.bean.BonusIndexBean;
import com.alpha.ysy.bean.BonusItemBean;
import com.alpha.ysy.bean.ContentBean;
import com.alpha.ysy.bean.DoubleOfflineKbfBean;
import com.alpha.ysy.bean.FishExpertBean;
import com.alpha.ysy.bean.GameCenterBean;
import com.alpha.ysy.bean.GameItemBean;
import com.alpha.ysy.bean.HomeBean;
import com.alpha.ysy.bean.IncomeDetailsBean;
import com.alpha.ysy.bean.InvestBonusBean;
import com.alpha.ysy.bean.LevelBean;
import com.alpha.ysy.bean.LoginBean;
import com.alpha.ysy.bean.MiningInfoBean;
import com.alpha.ysy.bean.MyInvitedBean;
import com.alpha.ysy.bean.OrderInfoBean_wechat;
import com.alpha.ysy.bean.PledgeDetailsBean;
import com.alpha.ysy.bean.PlunderHistoryBean;
import com.alpha.ysy.bean.PlunderMainBean;
import com.alpha.ysy.bean.PlunderResultBean;
import com.alpha.ysy.bean.ScoreBillBean;
import com.alpha.ysy.bean.ShareOutBonusBean;
import com.alpha.ysy.bean.StartLevelBean;
import com.alpha.ysy.bean.SupplyStationListBean;
import com.alpha.ysy.bean.TaskMainBean;
import com.alpha.ysy.bean.TradeFishBean;
import com.alpha.ysy.bean.TradeFishTypeBean;
import com.alpha.ysy.bean.TradeIndexBean;
import com.alpha.ysy.bean.TradeResultBean;
import com.alpha.ysy.bean.UserMyBean;
import com.alpha.ysy.bean.UserPosterBean;
import com.alpha.ysy.bean.WithdrawBean;
import com.alpha.ysy.bean.WithdrawConfigBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.repository.MainRepository;

import java.math.BigDecimal;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * The one ViewModel of the app's screens: each call goes to the server through MainRepository.
 */
public class HomeActivityViewModel extends ViewModel {

    /**
     * Created together with the ViewModel and kept for its whole lifetime, and no method replaces
     * it.
     */
    private final MainRepository repository = new MainRepository();

    /**
     * The result reaches mListener as a BonusIndexBean from the repository method of the same
     * name.
     */
    public void GetBonusFishData(onResponseListener<BonusIndexBean> mListener) {
        repository.GetBonusFishData(mListener);
    }

    public void GetUserMy(onResponseListener<UserMyBean> mListener) {
        repository.GetUserMy(mListener);
    }

    /**
     * The multipart parts go to the repository as the caller built them, and the listener receives
     * a String.
     */
    public void Upload(List<MultipartBody.Part> parts, onResponseListener<String> mListener) {
        repository.Upload(parts, mListener);
    }

    /**
     * The listener is raw, so the payload's type is not checked at compile time on this path.
     */
    public void bindNewRecommend(String recommend, onResponseListener mListener) {
        repository.bindNewRecommend(recommend, mListener);
    }

    /**
     * All four strings pass through unchanged and in this order. Because they share one type,
     * swapping token, rid or deviceId is not caught by the compiler.
     */
    public void code(String phone, String token, String rid, String deviceId, onResponseListener mListener) {
        repository.code(phone, token, rid, deviceId, mListener);
    }

    /**
     * Takes the trade id as a long, as grabOrder and putToFishPond do.
     */
    public void confirmTrade(long tradeId, onResponseListener<TradeResultBean> mListener) {
        repository.confirmTrade(tradeId, mListener);
    }

    /**
     * Takes the trade id as a String, while confirmTrade, grabOrder and putToFishPond take a long.
     */
    public void findOrder(String tradeId, onResponseListener<TradeFishBean> mListener) {
        repository.findOrder(tradeId, mListener);
    }

    /**
     * Raw listener, so the result's type is decided by the repository, not here.
     */
    public void getAdUnionProfit(onResponseListener mListener) {
        repository.getAdUnionProfit(mListener);
    }

    /**
     * Asks for one ContentBean by its int id. getContentList below fetches a list by a type string
     * instead.
     */
    public void getContent(int id, onResponseListener<ContentBean> mListener) {
        repository.getContent(id, mListener);
    }

    public void getContentList(String type, onResponseListener<List<ContentBean>> mListener) {
        repository.getContentList(type, mListener);
    }

    public void getFishExper(onResponseListener<FishExpertBean> mListener) {
        repository.getFishExper(mListener);
    }

    /**
     * page and pageSize pass straight through, and nothing here checks their range.
     */
    public void getGameList(int page, int pageSize, onResponseListener<List<GameItemBean>> mListener) {
        repository.getGameList(page, pageSize, mListener);
    }

    public void getGameMain(onResponseListener<GameCenterBean> mListener) {
        repository.getGameMain(mListener);
    }

    public void getHome(onResponseListener<HomeBean> mListener) {
        repository.getHome(mListener);
    }

    /**
     * Paged like getGameList. The listener gets a list of IncomeDetailsBean.
     */
    public void getIncomeDetailsList(int page, int pageSize, onResponseListener<List<IncomeDetailsBean>> mListener) {
        repository.getIncomeDetailsList(page, pageSize, mListener);
    }

    /**
     * The invite code is forwarded unchanged, and the listener is raw.
     */
    public void getInviteNickName(String code, onResponseListener mListener) {
        repository.getInviteNickName(code, mListener);
    }

    public void getLevel(onResponseListener<LevelBean> mListener) {
        repository.getLevel(mListener);
    }

    public void getMiningInfo(onResponseListener<MiningInfoBean> mListener) {
        repository.getMiningInfo(mListener);
    }

    public void getMyFishOrder(int page, int pageSize, onResponseListener<List<TradeFishBean>> mListener) {
        repository.getMyFishOrder(page, pageSize, mListener);
    }

    /**
     * Paged, and each item of the list is a PlunderHistoryBean.
     */
    public void getPlunderHistoryList(int page, int pageSize, onResponseListener<List<PlunderHistoryBean>> mListener) {
        repository.getPlunderHistoryList(page, pageSize, mListener);
    }

    public void getPlunderMain(onResponseListener<PlunderMainBean> mListener) {
        repository.getPlunderMain(mListener);
    }

    /**
     * deviceType is forwarded as given, and the answer is a single SupplyStationListBean rather
     * than a list.
     */
    public void getPriceList(String deviceType, onResponseListener<SupplyStationListBean> mListener) {
        repository.getPriceList(deviceType, mListener);
    }

    /**
     * Combines a String userId with paging, but the result is one PledgeDetailsBean, not a list.
     */
    public void getSPledgeDynamics(String userId, int page, int pageSize, onResponseListener<PledgeDetailsBean> mListener) {
        repository.getSPledgeDynamics(userId, page, pageSize, mListener);
    }

    public void getScoreBillList(int page, int pageSize, onResponseListener<List<ScoreBillBean>> mListener) {
        repository.getScoreBillList(page, pageSize, mListener);
    }

    /**
     * Paged, and the listener receives a list of BonusItemBean.
     */
    public void getShareOutBonousDynamics(int page, int pageSize, onResponseListener<List<BonusItemBean>> mListener) {
        repository.getShareOutBonousDynamics(page, pageSize, mListener);
    }

    /**
     * userId is forwarded as given, and the answer is one ShareOutBonusBean.
     */
    public void getShareOutBonousInfo(String userId, onResponseListener<ShareOutBonusBean> mListener) {
        repository.getShareOutBonousInfo(userId, mListener);
    }

    public void getStarList(onResponseListener<List<StartLevelBean>> mListener) {
        repository.getStarList(mListener);
    }

    public void getTradeFishType(int page, int size, onResponseListener<List<TradeFishTypeBean>> mListener) {
        repository.getTradeFishType(mListener);
    }

    public void getTradeIndex(onResponseListener<TradeIndexBean> mListener) {
        repository.getTradeIndex(mListener);
    }

    public void getTradeList(int page, int pageSize, onResponseListener<List<TradeFishBean>> mListener) {
        repository.getTradeList(page, pageSize, mListener);
    }

    public void getWelfare(onResponseListener mListener) {
        repository.getWelfare(mListener);
    }

    public void getWithdrawConfig(onResponseListener<WithdrawConfigBean> mListener) {
        repository.getWithdrawConfig(mListener);
    }

    /**
     * Paged, and the listener receives a list of WithdrawBean.
     */
    public void getWithdrawList(int page, int pageSize, onResponseListener<List<WithdrawBean>> mListener) {
        repository.getWithdrawList(page, pageSize, mListener);
    }

    public void getZhuanMain(onResponseListener<TaskMainBean> mListener) {
        repository.getZhuanMain(mListener);
    }

    /**
     * Takes a long tradeId and answers with the TradeFishBean the repository returns.
     */
    public void grabOrder(long tradeId, onResponseListener<TradeFishBean> mListener) {
        repository.grabOrder(tradeId, mListener);
    }

    public void inviters(int page, int pageSize, onResponseListener<List<MyInvitedBean>> mListener) {
        repository.inviters(page, pageSize, mListener);
    }

    /**
     * The four strings go through unchanged, and the answer is a LoginBean.
     */
    public void login(String phone, String code, String inviteCode, String source, onResponseListener<LoginBean> mListener) {
        repository.login(phone, code, inviteCode, source, mListener);
    }

    public void nickname(onResponseListener<String> mListener) {
        repository.nickname(mListener);
    }

    /**
     * Calls postAdAward under a different name. token, ts, sign and v are all supplied by the
     * caller, since nothing here computes them.
     */
    public void toAdAwardScore(String token, String ts, String sign, String v, onResponseListener<AdAwardScoreBean> mListener) {
        repository.postAdAward(token, ts, sign, v, mListener);
    }

    /**
     * price stays a BigDecimal all the way to the repository, so no double rounding happens here.
     * tradeId is a String on this path.
     */
    public void postGrabSellOrder(BigDecimal price, int grade, String tradeId, onResponseListener<TradeResultBean> mListener) {
        repository.postGrabSellOrder(price, grade, tradeId, mListener);
    }

    /**
     * Calls postKbfOfflineAward, a repository method with a different name.
     */
    public void toDoubleOfflineKbf(onResponseListener<DoubleOfflineKbfBean> mListener) {
        repository.postKbfOfflineAward(mListener);
    }

    public void postPlunderAD(onResponseListener<PlunderResultBean> mListener) {
        repository.postPlunderAD(mListener);
    }

    /**
     * The amount stays a BigDecimal, and the listener is raw.
     */
    public void postWithdraw(BigDecimal amount, onResponseListener mListener) {
        repository.postWithdraw(amount, mListener);
    }

    public void poster(onResponseListener<UserPosterBean> mListener) {
        repository.poster(mListener);
    }

    public void putToFishPond(long tradeId, onResponseListener<TradeResultBean> mListener) {
        repository.putToFishPond(tradeId, mListener);
    }

    public void sendLevel(onResponseListener<LevelBean> mListener) {
        repository.sendLevel(mListener);
    }

    /**
     * Takes both values as doubles, unlike postWithdraw and postGrabSellOrder, which carry amounts
     * as BigDecimal.
     */
    public void toInvest(double depositAmount, double depositScore, onResponseListener<InvestBonusBean> mListener) {
        repository.toInvest(depositAmount, depositScore, mListener);
    }

    /**
     * Answers with an OrderInfoBean_wechat, the type that WechatPayHelper's constructor takes.
     */
    public void toWxPay(String orderId, onResponseListener<OrderInfoBean_wechat> mListener) {
        repository.toWxPay(orderId, mListener);
    }

    /**
     * avatar, nickName, wxOpenId and wxUnionId are forwarded as given, and no argument is checked
     * for null here.
     */
    public void update(String avatar, String nickName, String wxOpenId, String wxUnionId, onResponseListener mListener) {
        repository.update(avatar, nickName, wxOpenId, wxUnionId, mListener);
    }

    /**
     * Both strings are forwarded unchanged, and the listener is raw.
     */
    public void updateSocial(String wechatId, String qq, onResponseListener mListener) {
        repository.updateSocial(wechatId, qq, mListener);
    }
}
