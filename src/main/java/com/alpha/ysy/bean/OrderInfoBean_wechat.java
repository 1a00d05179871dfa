/*
 * Carries the order parameters for a WeChat Pay app payment: app id, nonce, package value, partner
 * and prepay ids, signature, sign type and timestamp, plus a merchant API key string. The class
 * only stores these values and never computes or checks the signature.
 */
package com.alpha.ysy.bean;

public class OrderInfoBean_wechat {
    public String appId;
    public String nonceStr;
    public String packAge;
    /**
     * Named packAge because package is a reserved word in Java and cannot be a field name.
     */
    public String partnerId;
    public String prePayId;
    public String sign;
    /**
     * Typed Object, unlike the String fields around it, so it accepts whatever value type it is
     * given, including null.
     */
    public Object signType;
    public String timeStamp;
    public String wechatMerchantApiKey;

    public String getAppId() {
        return appId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackAge() {
        return packAge;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrePayId() {
        return prePayId;
    }

    public String getSign() {
        return sign;
    }

    public Object getSignType() {
        return signType;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getWechatMerchantApiKey() {
        return wechatMerchantApiKey;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPackAge(String packAge) {
        this.packAge = packAge;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPrePayId(String prePayId) {
        this.prePayId = prePayId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSignType(Object signType) {
        this.signType = signType;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setWechatMerchantApiKey(String wechatMerchantApiKey) {
        this.wechatMerchantApiKey = wechatMerchantApiKey;
    }
}
