/*
 * Holds one bonus feed entry as plain public string fields, each with a getter, with no logic or
 * checks.
 */
package com.alpha.ysy.bean;

/**
 * One entry of the share-out bonus feed.
 */
public class BonusItemBean {

    public String userName;
    public String nickname;
    public String source;
    public String date;
    public String time;

    public String getuserName() {
        return userName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSource() {
        return source;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }
}
