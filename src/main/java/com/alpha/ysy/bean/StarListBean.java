/*
 * Holds one row of four strings (fishname, getNum, saleNum and zuanshi), each with a plain getter
 * and setter.
 */
package com.alpha.ysy.bean;

public class StarListBean {
    public String fishname;
    /**
     * The field itself is named getNum, which is why its accessors are getGetNum and setGetNum.
     * The counts are text and need parsing before arithmetic.
     */
    public String getNum;
    public String saleNum;
    public String zuanshi;

    public String getFishname() {
        return fishname;
    }

    public String getGetNum() {
        return getNum;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public String getZuanshi() {
        return zuanshi;
    }

    public void setFishname(String fishname) {
        this.fishname = fishname;
    }

    public void setGetNum(String getNum) {
        this.getNum = getNum;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    public void setZuanshi(String zuanshi) {
        this.zuanshi = zuanshi;
    }
}
