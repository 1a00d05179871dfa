/*
 * Describes one game entry with its id, sort key, user count, description, icon and link, and is
 * used in the game center's hot and recent lists.
 */
package com.alpha.ysy.bean;

public class GameItemBean {
    public int platAppId;//游戏ID
    /**
     * Ordering value only; this class never sorts, so lists keep whatever order they are given.
     */
    public int sort;//游戏排序
    /**
     * An int count, so it reads 0 both when set to zero and when never set.
     */
    public int userCount;//该游戏用户数量
    public String description;//游戏描述
    public String icon;//游戏图片
    public String title;//游戏标题名
    public String url;//游戏链接

    public String getdescription() {
        return description;
    }

    public String geticon() {
        return icon;
    }

    public int getplatAppId() {
        return platAppId;
    }

    public int getsort() {
        return sort;
    }

    public String gettitle() {
        return title;
    }

    public String geturl() {
        return url;
    }

    public int getuserCount() {
        return userCount;
    }

    public void setdescription(String description) {
        this.description = description;
    }

    public void seticon(String icon) {
        this.icon = icon;
    }

    public void setplatAppId(int platAppId) {
        this.platAppId = platAppId;
    }

    public void setsort(int sort) {
        this.sort = sort;
    }

    public void settitle(String title) {
        this.title = title;
    }

    public void seturl(String url) {
        this.url = url;
    }

    public void setuserCount(int userCount) {
        this.userCount = userCount;
    }
}
