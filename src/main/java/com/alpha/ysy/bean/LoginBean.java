/*
 * Holds the result of a login: nickname, avatar, a token string and a second flag.
 */
package com.alpha.ysy.bean;

public class LoginBean {
    public String nickname;
    public String avatar;
    /**
     * Stored and returned as given; no validation or expiry handling happens here.
     */
    public String token;
    /**
     * Read through isSecond; false when unset.
     */
    public boolean second;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getToken() {
        return token;
    }

    public boolean isSecond() {
        return second;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSecond(boolean second) {
        this.second = second;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
