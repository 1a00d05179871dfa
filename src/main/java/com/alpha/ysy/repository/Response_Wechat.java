/*
 * Holds the two values read from the token answer, access_token and openid, with plain getters.
 */
package com.alpha.ysy.repository;

/**
 * WeChat's OAuth access-token answer.
 */
public class Response_Wechat {

    public String access_token;
    public String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
