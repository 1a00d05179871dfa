/*
 * Holds a round's figures: applyUserCount, userCount and remainCount as ints, the matchCode string
 * and an int percent. Each accessor only reads or writes its field.
 */
package com.alpha.ysy.bean;

public class PlunderResultBean {

    /**
     * applyUserCount and userCount are stored separately. Nothing here keeps one at or below the
     * other, or derives percent from them.
     */
    public int applyUserCount;
    public String matchCode;
    public int percent;
    public int remainCount;
    public int userCount;

    public int getapplyUserCount() {
        return applyUserCount;
    }

    public String getmatchCode() {
        return matchCode;
    }

    public int getpercent() {
        return percent;
    }

    public int getremainCount() {
        return remainCount;
    }

    public int getuserCount() {
        return userCount;
    }

    public void setapplyUserCount(int applyUserCount) {
        this.applyUserCount = applyUserCount;
    }

    public void setmatchCode(String matchCode) {
        this.matchCode = matchCode;
    }

    public void setpercent(int percent) {
        this.percent = percent;
    }

    public void setremainCount(int remainCount) {
        this.remainCount = remainCount;
    }

    public void setuserCount(int userCount) {
        this.userCount = userCount;
    }
}
