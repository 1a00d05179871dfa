/*
 * Carries the game center page data: a top carousel of banners, a single left banner and a single
 * right banner, and two game lists. One list holds hot games and the other the user's recent
 * games. Each field is set and read as a whole reference.
 */
package com.alpha.ysy.bean;

import java.util.List;

public class GameCenterBean {
    public BannerAdBean bannerLeft;//游戏中心左侧的一个广告
    /**
     * List fields stay null until set, so callers must handle both a missing carousel and an empty
     * one.
     */
    public List<BannerAdBean> bannerTop;//游戏中心头部的横轮播图
    public BannerAdBean bannerRight;//游戏中心右侧的广告
    public List<GameItemBean> hotGame;//热门游戏列表
    public List<GameItemBean> myLatestGame;//我最近的游戏列表

    public BannerAdBean getbannerLeft() {
        return bannerLeft;
    }

    public BannerAdBean getbannerRight() {
        return bannerRight;
    }

    public List<BannerAdBean> getbannerTop() {
        return bannerTop;
    }

    public List<GameItemBean> gethotGame() {
        return hotGame;
    }

    public List<GameItemBean> getmyLatestGame() {
        return myLatestGame;
    }

    public void setbannerLeft(BannerAdBean bannerLeft) {
        this.bannerLeft = bannerLeft;
    }

    public void setbannerRight(BannerAdBean bannerRight) {
        this.bannerRight = bannerRight;
    }

    public void setbannerTop(List<BannerAdBean> bannerTop) {
        this.bannerTop = bannerTop;
    }

    public void sethotGame(List<GameItemBean> hotGame) {
        this.hotGame = hotGame;
    }

    public void setmyLatestGame(List<GameItemBean> myLatestGame) {
        this.myLatestGame = myLatestGame;
    }
}
