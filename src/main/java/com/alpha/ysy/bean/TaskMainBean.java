/*
 * Groups userID, three enable flags, two strings and four lists: banner entries plus game, shop
 * and task lists of TaskItemBean. Each flag is stored apart from its list. Every accessor only
 * reads or writes its field, using a lowercase name after get or set.
 */
package com.alpha.ysy.bean;

import java.util.List;

public class TaskMainBean {

    public String buyDownLoadUrl;
    /**
     * enabledGame, enabledShop and enabledTask are separate from gameList, shopList and taskList.
     * Nothing here empties a list when its flag is false, so callers must check the flag
     * themselves.
     */
    public boolean enabledGame;
    public boolean enabledShop;
    public boolean enabledTask;
    public String serviceWX;
    /**
     * userID is a long here, while PledgeListBean in this package stores userId as an int.
     */
    public long userID;
    /**
     * All four lists stay null until set, so readers must check for null before iterating.
     */
    public List<BannerAdBean> bannerTop;
    public List<TaskItemBean> gameList;
    public List<TaskItemBean> shopList;
    public List<TaskItemBean> taskList;

    public List<BannerAdBean> getbannerTop() {
        return bannerTop;
    }

    public String getbuyDownLoadUrl() {
        return buyDownLoadUrl;
    }

    public boolean getenabledGame() {
        return enabledGame;
    }

    public boolean getenabledShop() {
        return enabledShop;
    }

    public boolean getenabledTask() {
        return enabledTask;
    }

    public List<TaskItemBean> getgameList() {
        return gameList;
    }

    public String getserviceWX() {
        return serviceWX;
    }

    public List<TaskItemBean> getshopList() {
        return shopList;
    }

    public List<TaskItemBean> gettaskList() {
        return taskList;
    }

    public long getuserID() {
        return userID;
    }

    public void setbannerTop(List<BannerAdBean> bannerTop) {
        this.bannerTop = bannerTop;
    }

    public void setbuyDownLoadUrl(String buyDownLoadUrl) {
        this.buyDownLoadUrl = buyDownLoadUrl;
    }

    public void setenabledGame(boolean enabledGame) {
        this.enabledGame = enabledGame;
    }

    public void setenabledShop(boolean enabledShop) {
        this.enabledShop = enabledShop;
    }

    public void setenabledTask(boolean enabledTask) {
        this.enabledTask = enabledTask;
    }

    public void setgameList(List<TaskItemBean> gameList) {
        this.gameList = gameList;
    }

    public void setserviceWX(String serviceWX) {
        this.serviceWX = serviceWX;
    }

    public void setshopList(List<TaskItemBean> shopList) {
        this.shopList = shopList;
    }

    public void settaskList(List<TaskItemBean> taskList) {
        this.taskList = taskList;
    }

    public void setuserID(long userID) {
        this.userID = userID;
    }

}
