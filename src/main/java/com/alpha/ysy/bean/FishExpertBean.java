/*
 * Bundles an expert leaderboard: three individually held top entries, a ranked list and a list of
 * strategy articles, each exposed through a getter and setter.
 */
package com.alpha.ysy.bean;

import java.util.List;

public class FishExpertBean {
    /**
     * The top three are held apart from the rank list, and nothing here keeps them consistent with
     * that list's first entries.
     */
    public UserExpertBean first;//第一名
    public UserExpertBean second;//第二名
    public UserExpertBean third;//第三名
    public List<ContentBean> expertContent;//专家攻略
    public List<UserExpertBean> rank;//段位

    public List<ContentBean> getexpertContent() {
        return expertContent;
    }

    public UserExpertBean getfirst() {
        return first;
    }

    public List<UserExpertBean> getrank() {
        return rank;
    }

    public UserExpertBean getsecond() {
        return second;
    }

    public UserExpertBean getthird() {
        return third;
    }

    public void setexpertContent(List<ContentBean> expertContent) {
        this.expertContent = expertContent;
    }

    public void setfirst(UserExpertBean first) {
        this.first = first;
    }

    public void setrank(List<UserExpertBean> rank) {
        this.rank = rank;
    }

    public void setsecond(UserExpertBean second) {
        this.second = second;
    }

    public void setthird(UserExpertBean third) {
        this.third = third;
    }
}
