/*
 * Holds the data for a user's own profile page. It covers identity and contact fields, agent and
 * star levels, invite counts, current, total and yesterday amounts, score values and several link
 * addresses. Accessors return or store their public fields unchanged. The first four properties
 * use capitalised accessor names (getAvatar, setScore), and the rest use lowercase ones
 * (getamount, setqq).
 */
package com.alpha.ysy.bean;

import java.math.BigDecimal;

public class UserMyBean {
    public String avatar;
    public String inviter;
    public String nickname;
    /**
     * score is a primitive long that reads 0 until set, while totalScore is a BigDecimal that
     * stays null until set.
     */
    public long score;
    public int agentLevel;
    /**
     * The BigDecimal fields amount, totalScore, totalAmount and yesterdayAmount are null until
     * set. Callers doing arithmetic or compareTo on them must handle null first.
     */
    public BigDecimal amount;
    public String bannerUrl;
    /**
     * invitedCount and validInvitedCount are separate ints; nothing here ties one to the other.
     */
    public int invitedCount;
    public BigDecimal totalScore;
    public BigDecimal totalAmount;
    public int starLevel;
    public boolean sa;
    public int validInvitedCount;

    public String userName;
    public String wechatId;
    public String qq;
    public String upgradeIntroUrl;
    public String serviceWechatId;

    public BigDecimal yesterdayAmount;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getInviter() {
        return inviter;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public int getagentLevel() {
        return agentLevel;
    }

    /**
     * Returns the same BigDecimal reference; because BigDecimal is immutable, sharing it cannot
     * change this bean.
     */
    public BigDecimal getamount() {
        return amount;
    }

    public String getbannerUrl() {
        return bannerUrl;
    }

    public int getinvitedCount() {
        return invitedCount;
    }

    public String getqq() {
        return qq;
    }

    public boolean getsa() {
        return sa;
    }

    public String getserviceWechatId() {
        return serviceWechatId;
    }

    public int getstarLevel() {
        return starLevel;
    }

    public BigDecimal gettotalAmount() {
        return totalAmount;
    }

    public BigDecimal gettotalScore() {
        return totalScore;
    }

    public String getupgradeIntroUrl() {
        return upgradeIntroUrl;
    }

    public String getuserName() {
        return userName;
    }

    public int getvalidInvitedCount() {
        return validInvitedCount;
    }

    public String getwechatId() {
        return wechatId;
    }

    public BigDecimal getyesterdayAmount() {
        return yesterdayAmount;
    }

    public void setagentLevel(int agentLevel) {
        this.agentLevel = agentLevel;
    }

    public void setamount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setbannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setinvitedCount(int invitedCount) {
        this.invitedCount = invitedCount;
    }

    public void setqq(String qq) {
        this.qq = qq;
    }

    public void setsa(boolean sa) {
        this.sa = sa;
    }

    public void setserviceWechatId(String serviceWechatId) {
        this.serviceWechatId = serviceWechatId;
    }

    public void setstarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public void settotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void settotalScore(BigDecimal totalScore) {
        this.totalScore = totalScore;
    }

    public void setupgradeIntroUrl(String upgradeIntroUrl) {
        this.upgradeIntroUrl = upgradeIntroUrl;
    }

    public void setuserName(String userName) {
        this.userName = userName;
    }

    public void setvalidInvitedCount(int validInvitedCount) {
        this.validInvitedCount = validInvitedCount;
    }

    public void setwechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    public void setyesterdayAmount(BigDecimal yesterdayAmount) {
        this.yesterdayAmount = yesterdayAmount;
    }
}
