/*
 * Holds the trade home screen settings for one user. These are flags for premium user, undertaker
 * and jumping to the game screen, a buy countdown with its tip, dialog tips, a risk-control
 * reminder, trade rules and an ad image. Each accessor returns or stores its public field
 * unchanged.
 */
package com.alpha.ysy.bean;

public class TradeIndexBean {
    public boolean isStar;           //是否是高级用户
    public String countDownTip;      //倒计时的提示语
    /**
     * Boxed Long, so it can be null when no countdown was set. Unboxing getcountDown() into a long
     * in that case throws NullPointerException.
     */
    public Long countDown;         //购买鱼的倒计时（通知客户端购买鱼多少秒过期）
    /**
     * Defaults to false, which by the existing meaning selects the net screen until set true.
     */
    public boolean isJumpGame;       //是否跳到游戏主界面（true 游戏主界面，fasle 渔网界面）
    public String dialogStarTip;     //没钱不能抢鱼的高级用户的提示语
    public String dialogSocialTip;   //社交没开的提示语
    public int userID;            //用户号
    public String grabRemind;        //当风控取消了抢鱼时的提示
    public String tradeRule;         //交易规则
    public String adImg;             //广告图片
    public boolean isUndertaker;     //是否是托管员

    public String getadImg() {
        return adImg;
    }

    public Long getcountDown() {
        return countDown;
    }

    public String getcountDownTip() {
        return countDownTip;
    }

    public String getdialogSocialTip() {
        return dialogSocialTip;
    }

    public String getdialogStarTip() {
        return dialogStarTip;
    }

    public String getgrabRemind() {
        return grabRemind;
    }

    public boolean getisJumpGame() {
        return isJumpGame;
    }

    public boolean getisStar() {
        return isStar;
    }

    public boolean getisUndertaker() {
        return isUndertaker;
    }

    public String gettradeRule() {
        return tradeRule;
    }

    public int getuserID() {
        return userID;
    }

    public void setadImg(String adImg) {
        this.adImg = adImg;
    }

    /**
     * Accepts null, which leaves the countdown unset.
     */
    public void setcountDown(Long countDown) {
        this.countDown = countDown;
    }

    public void setcountDownTip(String countDownTip) {
        this.countDownTip = countDownTip;
    }

    public void setdialogSocialTip(String dialogSocialTip) {
        this.dialogSocialTip = dialogSocialTip;
    }

    public void setdialogStarTip(String dialogStarTip) {
        this.dialogStarTip = dialogStarTip;
    }

    public void setgrabRemind(String grabRemind) {
        this.grabRemind = grabRemind;
    }

    public void setisJumpGame(boolean jumpGame) {
        isJumpGame = jumpGame;
    }

    public void setisStar(boolean star) {
        isStar = star;
    }

    public void setisUndertaker(boolean undertaker) {
        isUndertaker = undertaker;
    }

    public void settradeRule(String tradeRule) {
        this.tradeRule = tradeRule;
    }

    public void setuserID(int userID) {
        this.userID = userID;
    }
}
