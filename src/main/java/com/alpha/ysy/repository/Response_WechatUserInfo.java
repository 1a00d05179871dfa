/*
 * Keeps the user-info values openid, nickname, headimgurl and unionid as public strings with plain
 * getters and no logic.
 */
package com.alpha.ysy.repository;

/**
 * WeChat's user-info answer.
 */
public class Response_WechatUserInfo {

    public String openid;
    public String nickname;
    public String headimgurl;
    public String unionid;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }
}
