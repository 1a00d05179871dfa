/*
 * Builds a WeChat Pay request from one order bean, copying each field as is, and hands it to a
 * WeChat API bound to that order's app id.
 */
package com.alpha.ysy.utils.wechatutils;

import android.app.Activity;

import com.alpha.ysy.bean.OrderInfoBean_wechat;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Pays one server order with WeChat Pay. WeChat answers in WXPayEntryActivity.
 */
public class WechatPayHelper {

    private final OrderInfoBean_wechat order;
    private final IWXAPI api;

    /**
     * The API is created against the order's own app id, so each helper serves only that order.
     */
    public WechatPayHelper(OrderInfoBean_wechat order, Activity activity) {
        this.order = order;
        api = WXAPIFactory.createWXAPI(activity, order.getAppId(), true);
    }

    public void doPay() {
        // Registers the app id before the request is sent, again using the order's app id.
        api.registerApp(order.getAppId());
        PayReq req = new PayReq();
        req.appId = order.getAppId();
        req.partnerId = order.getPartnerId();
        req.prepayId = order.getPrePayId();
        req.packageValue = order.getPackAge();
        req.nonceStr = order.getNonceStr();
        req.timeStamp = order.getTimeStamp();
        req.sign = order.getSign();
        api.sendReq(req);
    }
}
