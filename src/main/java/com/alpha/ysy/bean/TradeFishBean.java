/*
 * Holds one fish trade order as public fields with matching accessors. The fields cover seller and
 * buyer contact details and times, price, fish grade, order state and several flags. Six String
 * getters replace a null or empty value with "--": buyer mobile, nickname and WeiXin, seller
 * mobile and WeiXin, and undertaker. They also write "--" back into the field, so reading through
 * them changes the object. Every other accessor returns or assigns its field unchanged.
 */
package com.alpha.ysy.bean;

import java.math.BigDecimal;

public class TradeFishBean {

    public int sellUserID;
    public String sellNickName;
    public String sellMobile;
    public String sellWeiXin;
    public String sellTime;
    /**
     * BigDecimal that stays null until set; getprice hands back the same immutable reference.
     */
    public BigDecimal price;

    /**
     * Read through getundertaker, which turns a null or empty value into "--" and stores it.
     */
    public String undertaker;
    public boolean tradeOver;
    public boolean isFlowOrder;
    /**
     * Name kept as it stands; getfolwOrderTip returns it with no placeholder, so it can be null.
     */
    public String folwOrderTip;

    public int buyUserID;
    public String buyNickName;
    public String buyMobile;
    public String buyWeiXin;
    /**
     * getbuyTime does no placeholder substitution, unlike the buyer contact getters.
     */
    public String buyTime;//获取时间

    public long orderID;

    public int state;
    public String stateName;
    public String confirmTime;

    public int fishGrade;


    /**
     * The getter writes "--" back into buyMobile. A later direct read of the public field, or a
     * null check on it, then sees "--" instead of the original value. Example: buyMobile null,
     * call returns "--", and buyMobile now equals "--".
     */
    public String getbuyMobile() {
        if (buyMobile == null || "".equals(buyMobile)) {
            buyMobile = "--";
        }
        return buyMobile;
    }

    /**
     * Same defaulting as getbuyMobile: a null or empty nickname becomes "--" in both the result
     * and the field.
     */
    public String getbuyNickName() {
        if (buyNickName == null || "".equals(buyNickName)) {
            buyNickName = "--";
        }
        return buyNickName;
    }

    public String getbuyTime() {
        return buyTime;
    }

    public int getbuyUserID() {
        return buyUserID;
    }

    public String getbuyWeiXin() {
        if (buyWeiXin == null || "".equals(buyWeiXin)) {
            buyWeiXin = "--";
        }
        return buyWeiXin;
    }

    public String getconfirmTime() {
        return confirmTime;
    }

    public int getfishGrade() {
        return fishGrade;
    }

    public String getfolwOrderTip() {
        return folwOrderTip;
    }

    public boolean getisFlowOrder() {
        return isFlowOrder;
    }

    /**
     * Reads a field declared at the end of the class; Java allows this, and the flag is false
     * until set.
     */
    public boolean getisPaymented() {
        return isPaymented;
    }

    public boolean getisTransfering() {
        return isTransfering;
    }

    public long getorderID() {
        return orderID;
    }

    public BigDecimal getprice() {
        return price;
    }

    public String getsellMobile() {
        if (sellMobile == null || "".equals(sellMobile)) {
            sellMobile = "--";
        }
        return sellMobile;
    }

    /**
     * Unlike getbuyNickName, returns the seller nickname as stored, so the result can be null or
     * empty.
     */
    public String getsellNickName() {
        return sellNickName;
    }

    public String getsellTime() {
        return sellTime;
    }

    public int getsellUserID() {
        return sellUserID;
    }

    /**
     * A null or empty seller WeiXin is replaced by "--" and saved back to the field.
     */
    public String getsellWeiXin() {
        if (sellWeiXin == null || "".equals(sellWeiXin)) {
            sellWeiXin = "--";
        }
        return sellWeiXin;
    }

    public int getstate() {
        return state;
    }

    public String getstateName() {
        return stateName;
    }

    public boolean gettradeOver() {
        return tradeOver;
    }

    /**
     * Applies the same "--" substitution to undertaker, mutating the field on first read.
     */
    public String getundertaker() {
        if (undertaker == null || "".equals(undertaker)) {
            undertaker = "--";
        }
        return undertaker;
    }

    /**
     * Setters store the argument as given, including null or empty. The "--" substitution happens
     * only later, at read time in the matching getter.
     */
    public void setbuyMobile(String buyMobile) {
        this.buyMobile = buyMobile;
    }

    public void setbuyNickName(String buyNickName) {
        this.buyNickName = buyNickName;
    }

    public void setbuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public void setbuyUserID(int buyUserID) {
        this.buyUserID = buyUserID;
    }

    public void setbuyWeiXin(String buyWeiXin) {
        this.buyWeiXin = buyWeiXin;
    }

    public void setconfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public void setfishGrade(int fishGrade) {
        this.fishGrade = fishGrade;
    }

    public void setfolwOrderTip(String folwOrderTip) {
        this.folwOrderTip = folwOrderTip;
    }

    public void setisFlowOrder(boolean flowOrder) {
        isFlowOrder = flowOrder;
    }

    public void setisPaymented(boolean paymented) {
        isPaymented = paymented;
    }

    public void setisTransfering(boolean transfering) {
        isTransfering = transfering;
    }

    public void setorderID(long orderID) {
        this.orderID = orderID;
    }

    public void setprice(BigDecimal price) {
        this.price = price;
    }

    public void setsellMobile(String sellMobile) {
        this.sellMobile = sellMobile;
    }

    public void setsellNickName(String sellNickName) {
        this.sellNickName = sellNickName;
    }

    public void setsellTime(String sellTime) {
        this.sellTime = sellTime;
    }

    public void setsellUserID(int sellUserID) {
        this.sellUserID = sellUserID;
    }

    public void setsellWeiXin(String sellWeiXin) {
        this.sellWeiXin = sellWeiXin;
    }

    public void setstate(int state) {
        this.state = state;
    }

    public void setstateName(String stateName) {
        this.stateName = stateName;
    }

    public void settradeOver(boolean tradeOver) {
        this.tradeOver = tradeOver;
    }

    public void setundertaker(String undertaker) {
        this.undertaker = undertaker;
    }

    /**
     * Both flags are ordinary fields even though they are declared after the methods that use
     * them; each defaults to false.
     */
    public boolean isPaymented;//已转账
    public boolean isTransfering;//正有人转账

}
