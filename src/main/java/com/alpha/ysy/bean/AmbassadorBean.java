/*
 * Carries the ambassador summary for the current user: invite counts, earnings figures, a level
 * and rich-text content. Each field has one getter and one setter, and no field is derived from
 * another.
 */
package com.alpha.ysy.bean;

public class AmbassadorBean {
    public int total;//本月天使们一共为您获得了多少的收益
    public int invitedCount;//已邀请成员个数
    public int todayCount;//今日邀请人数
    /**
     * Kept as text while the other figures are ints, so callers must parse it before doing
     * arithmetic or comparing it.
     */
    public String score;
    public int averageProfit;//平均收益
    public int starLevel;//颜色等级
    /**
     * Markup meant for rendering, not plain text; null if never set.
     */
    public String content;//富文本

    public String getContent() {
        return content;

    }

    public int getTotal() {
        return total;
    }

    public int getaverageProfit() {
        return averageProfit;
    }

    public int getinvitedCount() {
        return invitedCount;
    }

    public String getscore() {
        return score;
    }

    public int getstarLevel() {
        return starLevel;
    }

    public int gettodayCount() {
        return todayCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setaverageProfit(int averageProfit) {
        this.averageProfit = averageProfit;
    }

    public void setinvitedCount(int invitedCount) {
        this.invitedCount = invitedCount;
    }

    public void setscore(String score) {
        this.score = score;
    }

    public void setstarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public void settodayCount(int todayCount) {
        this.todayCount = todayCount;
    }
}
