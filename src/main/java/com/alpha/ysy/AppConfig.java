package com.alpha.ysy;

public class AppConfig {

    /**
     * DEBUG is the only value here that selects the test server.
     */
    public static final int DEBUG = 1;//测试服务器
    public static final int ONLINE_SERVER = 2;//正式服务器
    /**
     * RELEASE has the same value as ONLINE_SERVER, so a check against either one matches both.
     */
    public static final int RELEASE = 2;//打包
    public static final int OTHER = 0;//线上测试
    public static final String serviceTestAddress = "http://testapi.app-one.example/app/";

    public static final String releaseShareUrl = "https://m.app-two.example/loadh5.html?shareId=";

    public static final String serviceAddress = "https://api.app-three.example/app/";

    public static final String debugShareUrl = "http://testm.app-two.example/loadh5.html?shareId=";

    public static final String miniProTestAddress = "http://testapi.app-two.example/testshop/";

    public static final String miniProAddress = "https://api.app-two.example/shop/";

    public static final String LoginUrl = "https://m.app-one.example/";

    /**
     * Broadcast action strings. Senders and receivers must use exactly the same text.
     * RefreshUserInfo uses a different package prefix from the others.
     */
    public static final String PaySuccess = "com.alpha.ysy.PAYSUCCESS";

    public static final String PayFailed = "com.alpha.ysy.PAYFAILED";

    public static final String LoginInvalid = "com.alpha.ysy.LOGININVALID";

    public static final String RefreshUserInfo = "com.soldador.fish.RefreshUserInfo";

    public static final String AD_SHOW_SOURCE_TYPE_BROADCAST_KEY = "ad.source.type";

    public static final String AD_SHOW_SOURCE_TYPE_KBF = "kbf.offline";

    public static final String AD_SHOW_SOURCE_TYPE_SCORE = "score";

    public static final String adDisplayBroadcast = "com.alpha.ysy.ADDISPLAY";

    public static final String adAwardBroadcast = "com.alpha.ysy.FISHBROADCASTRECEIVER";

    public static final int DefaultPageSize = 10;

    /**
     * Not final, so logging can be switched at runtime.
     */
    public static boolean DEBUG_LOG = true;

    /**
     * These three URLs are built from LoginUrl, which ends in "/". For example, CenterUrl becomes
     * LoginUrl followed by "index".
     */
    public static final String CenterUrl = LoginUrl + "index";

    public static final String UserInfoUrl = LoginUrl + "my";

    public static final String ScoreUrl = LoginUrl + "jifen";

    public static final String ServiceUrl = "https://v2.live800.com/live800/chatClient/chatbox.jsp?companyID=YOUR_COMPANY_ID&configID=YOUR_CONFIG_ID&jid=YOUR_JID&s=1";

    public static final String ServiceTel = "01000000000";

    public static final String AD_LOG_TAG = "REWARD_VIDEO_AD";

    // 广告key
    public static final String AD_SIGN_KEY = "YOUR_AD_SIGN_KEY";

    // oceanengine ad appid
    public static final String OCEANENGINE_AD_APP_ID = "YOUR_OCEANENGINE_APP_ID";

    // 穿山甲默认广告id
    public static final String OCEANENGINE_AD_UNIT_ID = "YOUR_OCEANENGINE_UNIT_ID";
}
