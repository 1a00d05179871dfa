/*
 * Declares the app's HTTP API as a Retrofit interface. Each method maps one endpoint, and Retrofit
 * builds the implementation that sends the request and decodes the reply. Relative paths resolve
 * against the Retrofit instance's base URL. The WeChat OAuth calls give full URLs and decode into
 * their own response types rather than TResponse. The upload path starts with a slash, so it
 * replaces the base URL's path instead of being appended to it. Form POSTs carry their fields in a
 * @FieldMap, list endpoints page with page and size query parameters, and the download call
 * returns a streaming Call so the body is read from the network instead of buffered whole in
 * memory.
 */
package com.alpha.ysy.network.service;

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
import com.alpha.ysy.bean.HomefragmentBean;
import com.alpha.ysy.bean.IncomeDetailsBean;
import com.alpha.ysy.bean.InvestBonusBean;
import com.alpha.ysy.bean.InviteUserBean;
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
import com.alpha.ysy.bean.WithdrawResultBean;
import com.alpha.ysy.repository.Response_Wechat;
import com.alpha.ysy.repository.Response_WechatUserInfo;
import com.evrabex.commonlib.base.TResponse;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import okhttp3.MultipartBody;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import okhttp3.ResponseBody;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface HttpService {

    /**
     * 短信验证码
     */
    @FormUrlEncoded
    @POST("common/sms/code")
    Flowable<TResponse> code(@FieldMap Map<String, String> options);

    /**
     * 登录接口
     */
    @FormUrlEncoded
    @POST("users/login")
    Flowable<TResponse<LoginBean>> login(@FieldMap Map<String, String> options);

    /**
     * 获取首页数据
     */
    @GET("index")
    Flowable<TResponse<HomeBean>> getHome();

    /**
     * 获取用户信息
     */
    @GET("users/info")
    Flowable<TResponse<UserInfoBean>> info();

    /**
     * 我的页用户基本信息
     */
    @GET("users/my")
    Flowable<TResponse<UserMyBean>> GetUserMy();

    /**
     * 绑定新的推荐人
     */
    @GET("users/bindnewrecommend")
    Flowable<TResponse<String>> bindNewRecommend(@Query("phone") String phone);

    /**
     * 获取邀请人信息
     */
    @GET("users/inviteinfo")
    Flowable<TResponse<InviteUserBean>> getInviteNickName(@Query("code") String code);

    /**
     * 获取昵称
     */
    @GET("users/nickname")
    Flowable<TResponse<String>> nickname();

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @POST("users/update")
    Flowable<TResponse> update(@FieldMap Map<String, String> options);

    /**
     * 获取用户海报
     */
    @GET("users/poster")
    Flowable<TResponse<UserPosterBean>> poster();

    /**
     * 更新社交账号
     */
    @FormUrlEncoded
    @POST("users/socialaccount")
    Flowable<TResponse> updateSocial(@FieldMap Map<String, String> options);

    /**
     * 我的邀请列表
     */
    @GET("users/my/invited")
    Flowable<TResponse<List<MyInvitedBean>>> inviters(@Query("page") int page, @Query("size") int size);

    /**
     * 充值价格（档位）配置列表
     */
    @GET("scoredepositorder/deposit/score/config")
    Flowable<TResponse<SupplyStationListBean>> getPriceList(@Query("deviceType") String deviceType);

    /**
     * 检查更新
     */
    @GET("version")
    Flowable<TResponse<UpdateBean>> checkVersion(@Query("device") int device);

    /**
     * 提交充值订单
     */
    @FormUrlEncoded
    @POST("scoredepositorder/submit")
    Flowable<TResponse<InvestBonusBean>> toInvest(@FieldMap Map<String, Double> options);
    /**
     * 获取微信支付订单信息
     */
    @GET("scoredepositorder/wechat/payment")
    Flowable<TResponse<OrderInfoBean_wechat>> toWxPay(@Query("orderId") String orderId);

    /**
     * 首页平台应用列表
     */
    @GET("home/plat/apps")
    Flowable<TResponse<List<HomefragmentBean>>> getGameList2();

    /**
     * 下载
     */
    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url);

    /**
     * 上传图片
     */
    @Multipart
    @POST("/app/common/image/upload?dir=0")
    Flowable<TResponse<String>> upload(@Part List<MultipartBody.Part> part);

    /**
     * 微信模块--获取 access_token
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Flowable<Response_Wechat> WeChatToken(@QueryMap Map<String,String> queryParams);

    /**
     * 微信模块--获取微信用户资料
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    Flowable<Response_WechatUserInfo> WeChatUserInfo(@QueryMap Map<String,String> queryParams);

    /**
     * 获取资讯列表
     */
    @GET("config/content/{id}")
    Flowable<TResponse<List<ContentBean>>> getContentList(@Path("id") String id);

    /**
     * Fetches one content item by a numeric id placed into the path, so id 7 requests
     * config/content/single/7. getContentList instead takes its id as a String and decodes a list
     * from config/content/{id}.
     */
    @GET("config/content/single/{id}")
    Flowable<TResponse<ContentBean>> getContent(@Path("id") int id);

    /**
     * 团队等级
     */
    @GET("userteam/level")
    Flowable<TResponse<LevelBean>> getLevel();

    /**
     * POSTs to the same userteam/level path that getLevel GETs, with no body, and decodes the same
     * LevelBean type. The two calls differ only in HTTP method, so choosing one or the other
     * selects which server handler runs.
     */
    @POST("userteam/level")
    Flowable<TResponse<LevelBean>> sendLevel();


    @POST("users/welfare")
    Flowable<TResponse> getWelfare();

    /**
     * 获取渔师傅
     */
    @GET("fish/expert")
    Flowable<TResponse<FishExpertBean>> getFishExpert();

    /**
     * 游戏中心信息
     */
    @GET("platapp/gamecenter")
    Flowable<TResponse<GameCenterBean>> getGameMain();

    /**
     * Pages through the game list: page and size become query parameters, so page 2 with size 20
     * requests platapp/index?page=2&size=20. Which page number comes first and any cap on size are
     * decided by the server.
     */
    @GET("platapp/index")
    Flowable<TResponse<List<GameItemBean>>> getGameList(@Query("page") int page, @Query("size") int size);

    /**
     * 获取广告列表
     */
    @GET("home/banners")
    Flowable<TResponse<List<BannerAdBean>>> getBannerList();

    /**
     * 渠道对应游戏地址
     */
    @GET("home/plat/app/gateway/{id}")
    Flowable<TResponse<GetUrlBean>> platAppIdToUrl(@Path("id") String id);

    /**
     * 上报广告奖励
     */
    @FormUrlEncoded
    @POST("ad/award")
    Flowable<TResponse<AdAwardScoreBean>> postAdAward(@FieldMap Map<String, String> options);

    /**
     * 上报额外广告奖励
     */
    @FormUrlEncoded
    @POST("ad/extraincome")
    Flowable<TResponse<AdAwardScoreBean>> toExtraAdAwardScore(@FieldMap Map<String, String> options);


    /**
     * 金币收益明细
     */
    @GET("wallet/amount/bill")
    Flowable<TResponse<List<IncomeDetailsBean>>> getIncomeDetailsList(@Query("page") int page, @Query("size") int size);


    /**
     * 积分账单
     */
    @GET("bonus/score/bill")
    Flowable<TResponse<List<ScoreBillBean>>> getScoreBillList(@Query("page") int page, @Query("size") int size);

    /**
     * 转转赚主页
     */
    @GET("reward/index")
    Flowable<TResponse<TaskMainBean>> getZhuanMain();


    /**
     * 领取分红
     */
    @FormUrlEncoded
    @POST("bonus/draw")
    Flowable<TResponse> toReceive(@FieldMap Map<String, Integer> options);

    /**
     * 分红池主页
     */
    @GET("bonus/index")
    Flowable<TResponse<BonusIndexBean>> bonusFishData();

    /**
     * 挖矿说明
     */
    @GET("bonus/dig/explain")
    Flowable<TResponse<MiningInfoBean>> getMiningInfo();

    /**
     * 星级
     */
    @GET("config/star")
    Flowable<TResponse<List<StartLevelBean>>> getStarList();

    /**
     * 质押
     */
    @FormUrlEncoded
    @POST("bonus/pledge")
    Flowable<TResponse> toPledge(@FieldMap Map<String, String> options);


    /**
     * 用户的质押动态
     */
    @GET("bonus/pledge/list")
    Flowable<TResponse<PledgeDetailsBean>> getSPledgeDynamics(@Query("userId")String userId,@Query("page") int page,@Query("size") int size);

    /**
     * 所有用户的奖励(用户动态）
     */
    @GET("bonus/fish")
    Flowable<TResponse<List<BonusItemBean>>> getShareOutBonousDynamics(@Query("page") int page, @Query("size") int size);

    /**
     * 我的分红数据信息
     */
    @GET("bonus/data/first")
    Flowable<TResponse<ShareOutBonusBean>> getShareOutBonousInfo(@Query("userId") String userId);

    /**
     * 提币订单
     */
    @GET("wallet/amount/withdraworder")
    Flowable<TResponse<List<WithdrawBean>>> getWithdrawBeanList(@Query("page") int page, @Query("size") int size);

    /**
     * 提币
     */
    @FormUrlEncoded
    @POST("wallet/amount/withdraworder")
    Flowable<TResponse<WithdrawResultBean>> postWithdraw(@FieldMap Map<String, BigDecimal> options);

    /**
     * 提币获取配置项
     */
    @GET("wallet/amount/withdraworder/config")
    Flowable<TResponse<WithdrawConfigBean>> getWithdrawConfig();

    /**
     * 离线奖励双倍
     */
    @POST("fish/kbf/offline")
    Flowable<TResponse<DoubleOfflineKbfBean>> postKbfOfflineAward();

    /**
     * 交易鱼种类型
     */
    @GET("fishtrade/selllist")
    Flowable<TResponse<List<TradeFishTypeBean>>> getTradeFishType();

    /**
     * 交易主页
     */
    @GET("fishtrade/index")
    Flowable<TResponse<TradeIndexBean>> getTradeIndex();

    /**
     * 提交卖单
     */
    @FormUrlEncoded
    @POST("fishtrade/grabsellorder")
    Flowable<TResponse<TradeResultBean>> postGrabSellOrder(@FieldMap Map<String, Object> options);

    /**
     * 交易列表
     */
    @GET("fishtrade/tradelist")
    Flowable<TResponse<List<TradeFishBean>>> getTradeList(@Query("page") int page, @Query("size") int size);


    /**
     * 抢买单
     */
    @GET("fishtrade/grabbuyorder")
    Flowable<TResponse<TradeFishBean>> grabOrder(@Query("orderid") long id);

    /**
     * 确认订单
     */
    @GET("fishtrade/confrimorder")
    Flowable<TResponse<TradeResultBean>> confirmTrade(@Query("orderid") long orderId);

    /**
     * 放入到鱼池
     */
    @GET("fishtrade/puttofishpond")
    Flowable<TResponse<TradeResultBean>> putToFishPond(@Query("orderid") long id);

    /**
     * 我的交易
     */
    @GET("fishtrade/mytradelist")
    Flowable<TResponse<List<TradeFishBean>>> getMyFishOrder(@Query("page") int page, @Query("size") int size);

    /**
     *  一起抢
     */
    @POST("bonus/match/join")
    Flowable<TResponse<PlunderResultBean>> postPlunder();

    /**
     * 一起抢宝
     */
    @GET("bonus/match/index")
    Flowable<TResponse<PlunderMainBean>> getPlunderMain();
    /**
     * 抢宝历史记录
     */
    @GET("bonus/match/history")
    Flowable<TResponse<List<PlunderHistoryBean>>> getPlunderHistoryList(@Query("page") int page, @Query("size") int size);

    /**
     * 抢宝（看广告）
     */
    @POST("bonus/match/join/ad")
    Flowable<TResponse<PlunderResultBean>> postPlunderAD();

    /**
     * Looks up one trade order by id. grabOrder, confirmTrade and putToFishPond pass orderid as a
     * long, but this method passes it as a String, so it is sent exactly as given ("42" becomes
     * ?orderid=42) with no numeric check on the client.
     */
    @GET("fishtrade/findorder")
    Flowable<TResponse<TradeFishBean>> findOrder(@Query("orderid") String id);


    /**
     * 广告联盟收益
     */
    @GET("ad/adunionprofit")
    Flowable<TResponse<List<String>>> getAdUnionProfit();

}
