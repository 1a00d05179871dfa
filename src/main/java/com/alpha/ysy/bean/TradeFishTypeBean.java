/*
 * Carries one tradable fish category: its grade, whether it is on sale, the sale time, a button
 * label and a holding limit. Plain getters and setters read and write the public fields unchanged.
 */
package com.alpha.ysy.bean;

//交易鱼类别
public class TradeFishTypeBean {

    public boolean isSell;//是否出售
    public int fishGrade;//鱼等级
    public String sellTime;//出售时间
    public String buttonName;//button名
    /**
     * An int, so it reads 0 until a value is set.
     */
    public int limitCount;//限制托管数量

    public String getbuttonName() {
        return buttonName;
    }

    public int getfishGrade() {
        return fishGrade;
    }

    public boolean getisSell() {
        return isSell;
    }

    public int getlimitCount() {
        return limitCount;
    }

    public String getsellTime() {
        return sellTime;
    }

    public void setbuttonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setfishGrade(int fishGrade) {
        this.fishGrade = fishGrade;
    }

    public void setisSell(boolean sell) {
        isSell = sell;
    }

    public void setlimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    public void setsellTime(String sellTime) {
        this.sellTime = sellTime;
    }
}
