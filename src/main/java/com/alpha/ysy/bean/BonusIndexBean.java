/*
 * Gathers the bonus page data in one object. It holds whether the user was invited, the inviter's
 * contact and profile, the user's progress toward the inviter, the user's own earnings, and the
 * team welfare-fund counts and text. Every field is public with a matching getter and setter.
 * Nothing derives one field from another, so any consistency between the figures comes from
 * whoever fills the object.
 */
package com.alpha.ysy.bean;

import java.math.BigDecimal;

public class BonusIndexBean {
    /**
     * Primitive, so it reads false if never set; the inviter fields below are separate and are
     * neither cleared nor checked against it.
     */
    public boolean invited;		//是否被邀请
    public String invitorWechatId;	//邀请者微信id
    public String invitorQQ;		//邀请者QQ
    public String invitorUserName;
    public String invitorUnit;
    /**
     * The inviter's amount and count are Strings, while the user's own figures below are
     * BigDecimal and int, so comparing the two sides needs parsing first.
     */
    public String invitorTotalAmount;
    public String invitorInvitedCount;
    /**
     * An int level that reads 0 when unset.
     */
    public int invitorFishLevel;	//邀请者星级
    public String invitorAvatar;
    public String invitorNickname;
    /**
     * Distance and percent are both stored as given; neither is computed from the other or from
     * the amounts, so a percent of 40 stays 40 even if the distance changes.
     */
    public int myDistance;			//达到邀请者的距离
    public int myPercent; 			//达到邀请者的百分比
    /**
     * BigDecimal amounts keep exact decimal values and stay null if never set, unlike the int
     * fields, which fall back to 0.
     */
    public BigDecimal myAdAmount;	//我的广告奖励
    public BigDecimal myBonusFishAmount;//我的团队分红与福利基金
    public BigDecimal myTotalAmount;	//我的累计提现的收益
    public int myInvitedCount;		//被邀请个数
    /**
     * The three team counts are independent ints, with no check that today's or the awaiting count
     * stays within the total.
     */
    public int	bonusFishTotalCount;//福利基金团队邀请总人数
    public int	bonusFishTodayCount;//福利基金团队今日邀请人数
    public int	bonusFishAwaitCount;//福利基金团队待核实人数
    public BigDecimal bonusFishProfit;//福利基金团队邀请总收益
    /**
     * Tip and content are free text; per its note, the content is rich text.
     */
    public String bonusFishTip;		//我的温馨提醒
    public String bonusFishContent;	//福利基金富文本

    public boolean getInvited() {
        return invited;
    }
    public String getInvitorWechatId() {
        return invitorWechatId;
    }
    public String getInvitorQQ() {
        return invitorQQ;
    }
    /**
     * Accessors in this class mix getX and getx casing, so callers must use each name exactly as
     * written.
     */
    public String getinvitorUserName() {
        return invitorUserName;
    }
    public String getinvitorUnit() {
        return invitorUnit;
    }
    public String getinvitorTotalAmount() {
        return invitorTotalAmount;
    }
    public String getinvitorInvitedCount() {
        return invitorInvitedCount;
    }
    public int getinvitorFishLevel() {
        return invitorFishLevel;
    }
    public String getInvitorAvatar() {
        return invitorAvatar;
    }
    public String getInvitorNickname() {
        return invitorNickname;
    }
    public int getMyDistance() {
        return myDistance;
    }
    public int getMyPercent() {
        return myPercent;
    }
    public BigDecimal getMyAdAmount() {
        return myAdAmount;
    }
    public BigDecimal getMyBonusFishAmount() {
        return myBonusFishAmount;
    }
    public BigDecimal getMyTotalAmount() {
        return myTotalAmount;
    }
    public int getmyInvitedCount() {
        return myInvitedCount;
    }
    public int getBonusFishTotalCount() {
        return bonusFishTotalCount;
    }
    public int getBonusFishTodayCount() {
        return bonusFishTodayCount;
    }
    public int getBonusFishAwaitCount() {
        return bonusFishAwaitCount;
    }
    public BigDecimal getBonusFishProfit() {
        return bonusFishProfit;
    }
    public String getBonusFishTip() {
        return bonusFishTip;
    }
    public String getBonusFishContent() {
        return bonusFishContent;
    }
    public void setInvited(boolean invited) {
        this.invited = invited;
    }
    public void setInvitorWechatId(String invitorWechatId) {
        this.invitorWechatId = invitorWechatId;
    }
    public void setInvitorQQ(String invitorQQ) {
        this.invitorQQ = invitorQQ;
    }
    public void setinvitorUserName(String invitorUserName) {
        this.invitorUserName = invitorUserName;
    }
    public void setinvitorUnit(String invitorUnit) {
        this.invitorUnit = invitorUnit;
    }
    public void setinvitorTotalAmount(String invitorTotalAmount) {
        this.invitorTotalAmount = invitorTotalAmount;
    }
    public void setinvitorInvitedCount(String invitorInvitedCount) {
        this.invitorInvitedCount = invitorInvitedCount;
    }
    public void setinvitorFishLevel(int invitorFishLevel) {
        this.invitorFishLevel = invitorFishLevel;
    }
    public void setInvitorAvatar(String invitorAvatar) {
        this.invitorAvatar = invitorAvatar;
    }
    public void setInvitorNickname(String invitorNickname) {
        this.invitorNickname = invitorNickname;
    }
    public void setMyDistance(int myDistance) {
        this.myDistance = myDistance;
    }
    public void setMyPercent(int myPercent) {
        this.myPercent = myPercent;
    }
    public void setMyAdAmount(BigDecimal myAdAmount) {
        this.myAdAmount = myAdAmount;
    }
    public void setMyBonusFishAmount(BigDecimal myBonusFishAmount) {
        this.myBonusFishAmount = myBonusFishAmount;
    }
    public void setMyTotalAmount(BigDecimal myTotalAmount) {
        this.myTotalAmount = myTotalAmount;
    }
    public void setmyInvitedCount(int myInvitedCount) {
        this.myInvitedCount = myInvitedCount;
    }
    public void setBonusFishTotalCount(int bonusFishTotalCount) {
        this.bonusFishTotalCount = bonusFishTotalCount;
    }
    public void setBonusFishTodayCount(int bonusFishTodayCount) {
        this.bonusFishTodayCount = bonusFishTodayCount;
    }
    public void setBonusFishAwaitCount(int bonusFishAwaitCount) {
        this.bonusFishAwaitCount = bonusFishAwaitCount;
    }
    public void setBonusFishProfit(BigDecimal bonusFishProfit) {
        this.bonusFishProfit = bonusFishProfit;
    }
    public void setBonusFishTip(String bonusFishTip) {
        this.bonusFishTip = bonusFishTip;
    }
    public void setBonusFishContent(String bonusFishContent) {
        this.bonusFishContent = bonusFishContent;
    }
}
