/*
 * Holds one history record as six strings: matchId, lotteryTime, winnerCode, avatar, nickname and
 * userName. Each lowercase-named accessor only reads or writes its field, and nothing is parsed or
 * checked.
 */
package com.alpha.ysy.bean;

public class PlunderHistoryBean {
    public String avatar;
    /**
     * lotteryTime is unparsed text. Sorting records by it needs parsing, because string order
     * matches time order only for fixed-width formats.
     */
    public String lotteryTime;
    public String matchId;
    public String nickname;
    public String userName;
    public String winnerCode;

    public String getavatar() {
        return avatar;
    }

    public String getlotteryTime() {
        return lotteryTime;
    }

    public String getmatchId() {
        return matchId;
    }

    public String getnickname() {
        return nickname;
    }

    public String getuserName() {
        return userName;
    }

    public String getwinnerCode() {
        return winnerCode;
    }

    public void setavatar(String avatar) {
        this.avatar = avatar;
    }

    public void setlotteryTime(String lotteryTime) {
        this.lotteryTime = lotteryTime;
    }

    public void setmatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setnickname(String nickname) {
        this.nickname = nickname;
    }

    public void setuserName(String userName) {
        this.userName = userName;
    }

    public void setwinnerCode(String winnerCode) {
        this.winnerCode = winnerCode;
    }
}
