/*
 * Runs WeChat sign-in through one static pending callback. doLogin stores the callback and asks
 * WeChat for authorisation. onResp is reached from the WeChat entry activity, or from doLogin
 * itself when the request cannot be sent. It takes the callback, trades the code for a token and
 * the token for the profile on an IO thread, and answers once on the main thread. Only one sign-in
 * can be pending at a time.
 */
package com.alpha.ysy.utils.wechatutils;

import android.content.Context;

import com.alpha.ysy.network.RetrofitClient;
import com.alpha.ysy.network.service.HttpService;
import com.alpha.ysy.repository.Response_WechatUserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * WeChat sign-in: WeChat hands WXEntryActivity a code, the code buys an access token, and the token
 * reads the user's profile, which reaches the callback on the main thread.
 */
public class WechatLoginHelper {

    public static final String APP_ID = "YOUR_WX_APP_ID";
    private static final String APP_SECRET = "YOUR_WX_APP_SECRET";

    /**
     * The pending sign-in's callback. A second doLogin before an answer replaces it, so the first
     * caller is never answered.
     */
    private static WechatLoginCallBack callBack;

    public interface WechatLoginCallBack {
        void onSuccess(Response_WechatUserInfo info);

        void onFailure();
    }

    public static void doLogin(Context context, WechatLoginCallBack loginCallBack) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        // Stored before sending so that the failure path just below can still reach it.
        callBack = loginCallBack;
        // A request WeChat will not take is reported at once, because onResp(null) fails the
        // pending callback.
        if (!api.sendReq(req)) {
            onResp(null);
        }
    }

    /**
     * WeChat's answer from WXEntryActivity: a granted sign-in goes on to the profile, anything else fails.
     */
    public static void onResp(BaseResp resp) {
        WechatLoginCallBack cb = callBack;
        // Cleared before anything else, so each callback answers at most once and a late or
        // repeated answer from WeChat is dropped.
        callBack = null;
        if (cb == null) {
            return;
        }
        // Null, a response that is not a sign-in response, or any error code all end in onFailure.
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            cb.onFailure();
            return;
        }
        HttpService service = RetrofitClient.getInstance().getService(HttpService.class);
        Map<String, String> params = new HashMap<>();
        params.put("appid", APP_ID);
        params.put("secret", APP_SECRET);
        params.put("code", ((SendAuth.Resp) resp).code);
        params.put("grant_type", "authorization_code");
        service.WeChatToken(params)
                .flatMap(token -> {
                    Map<String, String> query = new HashMap<>();
                    query.put("access_token", token.getAccess_token());
                    query.put("openid", token.getOpenid());
                    return service.WeChatUserInfo(query);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    // A profile without an openid counts as failure even when the HTTP call itself
                    // succeeded.
                    if (info.getOpenid() == null) {
                        cb.onFailure();
                    } else {
                        cb.onSuccess(info);
                    }
                }, e -> cb.onFailure());
    }
}
