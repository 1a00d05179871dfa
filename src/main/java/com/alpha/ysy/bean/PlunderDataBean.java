/*
 * Carries one round's state as plain fields: whether the user applied, two counts, a match code
 * and id, a percentage, and a score kept as text. Each accessor has a lowercase name after get or
 * set, such as getapplied, and only reads or writes the matching field.
 */
package com.alpha.ysy.bean;

public class PlunderDataBean {
    public boolean applied;
    public int applyCount;
    public String matchCode;
    public String matchId;
    public int percent;
    public int remainCount;
    /**
     * Unlike the int counts and percent, score is text, so it must be parsed before any
     * arithmetic.
     */
    public String score;

    public boolean getapplied() {
        return applied;
    }

    public int getapplyCount() {
        return applyCount;
    }

    public String getmatchCode() {
        return matchCode;
    }

    public String getmatchId() {
        return matchId;
    }

    public int getpercent() {
        return percent;
    }

    public int getremainCount() {
        return remainCount;
    }

    public String getscore() {
        return score;
    }

    public void setapplied(boolean applied) {
        this.applied = applied;
    }

    public void setapplyCount(int applyCount) {
        this.applyCount = applyCount;
    }

    public void setmatchCode(String matchCode) {
        this.matchCode = matchCode;
    }

    public void setmatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setpercent(int percent) {
        this.percent = percent;
    }

    public void setremainCount(int remainCount) {
        this.remainCount = remainCount;
    }

    public void setscore(String score) {
        this.score = score;
    }
}
