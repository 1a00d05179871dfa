/*
 * Describes one banner: an image to show, a link target, an open mode and a position. It is used
 * singly or in lists by the home and game-center beans.
 */
package com.alpha.ysy.bean;

public class BannerAdBean {
    public String href;
    public String imgUrl;
    /**
     * An int code whose values this class never checks; it reads 0 when unset.
     */
    public int openType;
    public int sortId;

    public String gethref() {
        return href;
    }

    public String getimgUrl() {
        return imgUrl;
    }

    public int getopenType() {
        return openType;
    }

    public int getsortId() {
        return sortId;
    }

    public void sethref(String href) {
        this.href = href;
    }

    public void setimgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setopenType(int openType) {
        this.openType = openType;
    }

    public void setsortId(int sortId) {
        this.sortId = sortId;
    }
}
