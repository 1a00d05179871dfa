/*
 * Wraps calls on the HttpService interface in methods that take the call's arguments plus a
 * listener for the result. Every method follows the same path. It gets the service from the
 * RetrofitClient singleton, builds the call and hands it to the inherited sendRequest. Two
 * callbacks go with it: one passes response.getData() to onSuccess, and the other is bound to
 * onFailed. Some methods first put their arguments into a fresh local HashMap under fixed key
 * names. The class itself has no fields, so methods share no state and impose no order on one
 * another.
 */
package com.alpha.ysy.repository;

import com.alpha.ysy.bean.AdAwardScoreBean;
import com.alpha.ysy.bean.BannerAdBean;
import com.alpha.ysy.bean.BonusIndexBean;
import com.alpha.ysy.bean.BonusItemBean;
import com.alpha.ysy.bean.ContentBean;
import com.alpha.ysy.bean.DoubleOfflineKbfBean;
import com.alpha.ysy.bean.FishExpertBean;
import com.alpha.ysy.bean.GameCenterBean;
import com.alpha.ysy.bean.GameItemBean;
import com.alpha.ysy.bean.GetUrlBean;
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
import com.alpha.ysy.bean.UpdateBean;
import com.alpha.ysy.bean.UserInfoBean;
import com.alpha.ysy.bean.UserMyBean;
import com.alpha.ysy.bean.UserPosterBean;
import com.alpha.ysy.bean.WithdrawBean;
import com.alpha.ysy.bean.WithdrawConfigBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.network.BaseRepository;
import com.alpha.ysy.network.RetrofitClient;
import com.alpha.ysy.network.service.HttpService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Declares no fields and no constructor, so one instance can issue any of the requests below, in
 * any order. The BaseRepository type argument is fixed to Object.
 */
public class MainRepository extends BaseRepository<Object> {
    /**
     * The getData() payload goes to onSuccess as it is, with no null check in this class. Whatever
     * the response carries, including null, reaches the listener unchanged.
     */
    public void GetBonusFishData(final onResponseListener<BonusIndexBean> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).bonusFishData()
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);

    }

    public void GetUserMy(final onResponseListener<UserMyBean> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).GetUserMy()
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * The parts list goes to the service as given, so the caller must build each part itself,
     * including its name and body. The result comes back to the listener as a String.
     */
    public void Upload(List<MultipartBody.Part> parts, final onResponseListener<String> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).upload(parts)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * The listener is a raw onResponseListener, so the compiler does not check the type of the
     * value passed to onSuccess. The caller must cast the data to whatever type it expects.
     */
    public void bindNewRecommend(String recommend, final onResponseListener mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).bindNewRecommend(recommend)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * Puts four values into a map under lowercase keys. The deviceId argument is stored under
     * "deviceid", all in lower case, so the key does not copy the parameter name.
     */
    public void code(String phone, String token, String rid, String deviceId, final onResponseListener mListener) {
        // HashMap keeps no insertion order, so the order of the put calls below does not affect
        // how the entries iterate. A null argument still adds its key, with a null value, because
        // HashMap accepts null values.
        Map<String, String> parmas = new HashMap<>();
        parmas.put("phone", phone);
        parmas.put("token", token);
        parmas.put("rid", rid);
        parmas.put("deviceid", deviceId);

        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).code(parmas)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * tradeId is a long here and in grabOrder and putToFishPond. findOrder and postGrabSellOrder
     * take it as a String, so callers holding one form must convert it to the other.
     */
    public void confirmTrade(long tradeId, final onResponseListener<TradeResultBean> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).confirmTrade(tradeId)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * Delivers a single TradeFishBean, the same bean type that grabOrder returns and that the
     * trade-list methods return in lists.
     */
    public void findOrder(String tradeId, final onResponseListener<TradeFishBean> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).findOrder(tradeId)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * Uses a raw listener like getWelfare and getInviteNickName, so the profit data reaches
     * onSuccess as an unchecked Object.
     */
    public void getAdUnionProfit(final onResponseListener mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).getAdUnionProfit()
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * The banner list is forwarded as it is, so an empty list from the response reaches the
     * listener as an empty list, not as a failure.
     */
    public void getBannerList(final onResponseListener<List<BannerAdBean>> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).getBannerList()
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * The int id is forwarded without a range check, so zero or negative ids are sent as they are.
     */
    public void getContent(int id, final onResponseListener<ContentBean> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).getContent(id)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * The type argument is a free-form String with no allowed set checked here. Any value,
     * including an empty string, is passed straight to the service.
     */
    public void getContentList(String type, final onResponseListener<List<ContentBean>> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).getContentList(type)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * This method's name is getFishExper, while the service method it calls is getFishExpert.
     * Callers must use the name spelled here.
     */
    public void getFishExper(final onResponseListener<FishExpertBean> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).getFishExpert()
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * The page and pageSize values are passed straight through with no bounds check. Zero or
     * negative values reach the server untouched, as in the other paged methods below.
     */
    public void getGameList(int page, int pageSize, final onResponseListener<List<GameItemBean>> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).getGameList(page,pageSize)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    public void getGameMain(final onResponseListener<GameCenterBean> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).getGameMain()
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    public void getHome(final onResponseListener<HomeBean> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).getHome()
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * The listener gets only the list of items for the requested page, with no total count. The
     * caller has to judge from the returned items alone whether more pages exist.
     */
    public void getIncomeDetailsList(int page,int pageSize,final onResponseListener<List<IncomeDetailsBean>> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).getIncomeDetailsList(page,pageSize)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * The invite code is forwarded as a plain String, and the nickname result goes to a raw
     * listener, unchecked.
     */
    public void getInviteNickName(String code, final onResponseListener mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).getInviteNickName(code)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * Returns a LevelBean, the same type sendLevel returns, so one listener implementation can
     * handle the results of both calls.
     */
    public void getLevel(final onResponseListener<LevelBean> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).getLevel()
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    public void getMiningInfo(final onResponseListener<MiningInfoBean> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).getMiningInfo()
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }
    /**
     * Returns a page of TradeFishBean, like getTradeList, but through a different service call.
     */
    public void getMyFishOrder(int page, int pageSize, final onResponseListener<List<TradeFishBean>> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).getMyFishOrder(page,pageSize)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    public void getPlunderHistoryList(int page,int pageSize, final onResponseListener<List<PlunderHistoryBean>> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).getPlunderHistoryList(page,pageSize)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * Loads the PlunderMainBean data. The postPlunder and postPlunderAD calls below instead return
     * PlunderResultBean.
     */
    public void getPlunderMain(final onResponseListener<PlunderMainBean> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).getPlunderMain()
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * deviceType is forwarded untouched, and the result is one SupplyStationListBean rather than a
     * list.
     */
    public void getPriceList(String deviceType, final onResponseListener<SupplyStationListBean> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).getPriceList(deviceType)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * Takes a userId along with the paging values. Unlike the other paged methods, it returns one
     * PledgeDetailsBean rather than a List.
     */
    public void getSPledgeDynamics(String userId, int page, int pageSize, final onResponseListener<PledgeDetailsBean> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).getSPledgeDynamics(userId, page, pageSize)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    public void getScoreBillList(int page, int pageSize, final onResponseListener<List<ScoreBillBean>> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).getScoreBillList(page,pageSize)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * Returns a page of BonusItemBean entries. getShareOutBonousInfo below returns a single
     * ShareOutBonusBean for one user.
     */
    public void getShareOutBonousDynamics(int page, int pageSize, final onResponseListener<List<BonusItemBean>> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).getShareOutBonousDynamics(page,pageSize)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * userId is passed as an opaque String, as the userId query.
     */
    public void getShareOutBonousInfo(String userId, final onResponseListener<ShareOutBonusBean> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).getShareOutBonousInfo(userId)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * Note the element type is StartLevelBean, although the method is named getStarList.
     */
    public void getStarList(final onResponseListener<List<StartLevelBean>> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).getStarList()
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    public void getTradeFishType(final onResponseListener<List<TradeFishTypeBean>> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).getTradeFishType()
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    public void getTradeIndex(final onResponseListener<TradeIndexBean> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).getTradeIndex()
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    public void getTradeList(int page, int pageSize, final onResponseListener<List<TradeFishBean>> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).getTradeList(page,pageSize)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * Raw listener: the welfare data reaches onSuccess as an unchecked Object.
     */
    public void getWelfare(final onResponseListener mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).getWelfare()
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * Only reads the withdraw configuration. Submitting a withdrawal is done separately, through
     * postWithdraw.
     */
    public void getWithdrawConfig(final onResponseListener<WithdrawConfigBean> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).getWithdrawConfig()
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * Calls the service method getWithdrawBeanList, whose name differs from this wrapper's name
     * getWithdrawList.
     */
    public void getWithdrawList(int page,int pageSize, final onResponseListener<List<WithdrawBean>> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).getWithdrawBeanList(page,pageSize)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * Returns a TaskMainBean, even though the method is named getZhuanMain.
     */
    public void getZhuanMain(final onResponseListener<TaskMainBean> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).getZhuanMain()
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * Takes tradeId as a long and returns a TradeFishBean. postGrabSellOrder instead takes tradeId
     * as a String and returns a TradeResultBean.
     */
    public void grabOrder(long tradeId, final onResponseListener<TradeFishBean> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).grabOrder(tradeId)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * Returns the full UserInfoBean, while nickname below returns only a String.
     */
    public void info(final onResponseListener<UserInfoBean> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).info()
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * Returns a page of MyInvitedBean records for the given page and pageSize.
     */
    public void inviters(int page, int pageSize, final onResponseListener<List<MyInvitedBean>> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).inviters(page,pageSize)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * Three keys are capitalised, "Mobile", "VerificationCode" and "InviteCode", while "source" is
     * lowercase. Any key spelling is sent exactly as written, so changing its case changes the
     * request.
     */
    public void login(String phone, String code, String inviteCode, String source, final onResponseListener<LoginBean> mListener) {
        Map<String, String> parmas = new HashMap<>();
        parmas.put("Mobile", phone);
        parmas.put("VerificationCode", code);
        // A null inviteCode still adds the "InviteCode" key to the map, with a null value.
        parmas.put("InviteCode", inviteCode);
        parmas.put("source", source);

        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).login(parmas)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    public void nickname(final onResponseListener<String> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).nickname()
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * appId is forwarded as a String, and the result is wrapped in a GetUrlBean.
     */
    public void platAppIdToUrl(String appId, final onResponseListener<GetUrlBean> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).platAppIdToUrl(appId)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * Builds the same four-key map (token, ts, v, sign) as toExtraAdAwardScore; the two methods
     * differ only in the service call they make. The sign is supplied by the caller, and nothing
     * here computes or checks it.
     */
    public void postAdAward(String token, String ts, String sign, String v, final onResponseListener<AdAwardScoreBean> mListener) {
        Map<String, String> parmas = new HashMap<>();
        parmas.put("token", token);
        parmas.put("ts", ts);
        parmas.put("v", v);
        parmas.put("sign", sign);

        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).postAdAward(parmas)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * The map is typed Object because its values mix types: the String tradeId, the BigDecimal
     * price, and the int grade, which put autoboxes to Integer.
     */
    public void postGrabSellOrder(BigDecimal price, int grade, String tradeId, final onResponseListener<TradeResultBean> mListener) {
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("tradeid", tradeId);
        parmas.put("price", price);
        // The grade is stored under "fishgrade", not under the parameter name.
        parmas.put("fishgrade", grade);

        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).postGrabSellOrder(parmas)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * Takes no arguments and returns a DoubleOfflineKbfBean.
     */
    public void postKbfOfflineAward(final onResponseListener<DoubleOfflineKbfBean> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).postKbfOfflineAward()
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    public void postPlunder(final onResponseListener<PlunderResultBean> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).postPlunder()
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * Same as postPlunder, but calls the postPlunderAD service method instead; both return a
     * PlunderResultBean.
     */
    public void postPlunderAD(final onResponseListener<PlunderResultBean> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).postPlunderAD()
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * The amount stays the caller's BigDecimal and is never converted to double here, so its scale
     * and digits go into the map unchanged. The result goes to a raw listener.
     */
    public void postWithdraw(BigDecimal amount, final onResponseListener mListener) {
        Map<String, BigDecimal> parmas = new HashMap<>();
        parmas.put("amount", amount);

        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).postWithdraw(parmas)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * Returns a UserPosterBean and sends no arguments.
     */
    public void poster(final onResponseListener<UserPosterBean> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).poster()
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * tradeId is a long, as in confirmTrade, and the result type is also TradeResultBean.
     */
    public void putToFishPond(long tradeId, final onResponseListener<TradeResultBean> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).putToFishPond(tradeId)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    public void sendLevel(final onResponseListener<LevelBean> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).sendLevel()
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * The key set matches postAdAward exactly, so a change to the signing fields has to be made in
     * both methods.
     */
    public void toExtraAdAwardScore(String token, String ts, String sign, String v, final onResponseListener<AdAwardScoreBean> mListener) {
        Map<String, String> parmas = new HashMap<>();
        parmas.put("token", token);
        parmas.put("ts", ts);
        parmas.put("v", v);
        parmas.put("sign", sign);

        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).toExtraAdAwardScore(parmas)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * Unlike postWithdraw, the amounts here are double and are autoboxed to Double. For example,
     * 0.1 is stored as the nearest binary double, not as an exact decimal.
     */
    public void toInvest(double depositAmount, double depositScore, final onResponseListener<InvestBonusBean> mListener) {
        Map<String, Double> parmas = new HashMap<>();
        parmas.put("DepositAmount", depositAmount);
        parmas.put("DepositScore", depositScore);

        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).toInvest(parmas)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * pawnAmount is a String and is forwarded as text, with no parsing or numeric check here.
     */
    public void toPledge(String userId, String pawnAmount, final onResponseListener mListener) {
        Map<String, String> parmas = new HashMap<>();
        parmas.put("userId", userId);
        parmas.put("PawnAmount", pawnAmount);

        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).toPledge(parmas)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    public void toReceive(int PledgeId, final onResponseListener mListener) {
        Map<String, Integer> parmas = new HashMap<>();
        parmas.put("userId", PledgeId);

        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).toReceive(parmas)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * The order id is sent as a String exactly as the caller formatted it, and the payment order
     * data comes back in OrderInfoBean_wechat.
     */
    public void toWxPay(String orderId,final onResponseListener<OrderInfoBean_wechat> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).toWxPay(orderId)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }


    /**
     * The nickName parameter maps to the key "Nickname", which has a lowercase n. All four fields
     * are always put, so passing null for a field still places that key in the map with a null
     * value.
     */
    public void update(String avatar, String nickName, String wxOpenId, String wxUnionId, final onResponseListener mListener) {
        // The keys are mixed case: "Avatar" and "Nickname" start with a capital, while "wxOpenId"
        // and "wxUnionId" are camel case.
        Map<String, String> parmas = new HashMap<>();
        parmas.put("Avatar", avatar);
        parmas.put("wxOpenId", wxOpenId);
        parmas.put("wxUnionId", wxUnionId);
        parmas.put("Nickname", nickName);

        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).update(parmas)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * Both keys are always put, so passing null for qq or wechatId still sends that key, with a
     * null value.
     */
    public void updateSocial(String wechatId, String qq, final onResponseListener mListener) {
        Map<String, String> parmas = new HashMap<>();
        parmas.put("qq", qq);
        parmas.put("wechatId", wechatId);

        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).updateSocial(parmas)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }

    /**
     * The argument 11 is a fixed literal, not a parameter, so every version check sends the same
     * value; changing it means editing this line.
     */
    public void checkVersion(final onResponseListener<UpdateBean> mListener) {
        sendRequest(RetrofitClient.getInstance().getService(HttpService.class).checkVersion(11)
                , response -> mListener.onSuccess(response.getData())
                , mListener::onFailed);
    }
}
