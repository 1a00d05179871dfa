/*
 * Describes the user's level state: agent level, score text, star level, an int hashrate and
 * whether the upgrade conditions are met.
 */
package com.alpha.ysy.bean;

public class LevelBean {
    public int agentlevel;
    /**
     * The score is a String while the levels are ints, so parse it before comparing.
     */
    public String score;
    public int starLevel;
    public int kbfHashrate;
    /**
     * A primitive flag that reads false when unset; its getter is getUpgrade, not isUpgrade.
     */
    public boolean upgrade;//是否达到升级条件

    public int getAgentlevel() {
        return agentlevel;
    }

    public boolean getUpgrade() {
        return upgrade;
    }

    public int getkbfHashrate() {
        return kbfHashrate;
    }

    public String getscore() {
        return score;
    }

    public int getstarLevel() {
        return starLevel;
    }

    public void setAgentlevel(int agentlevel) {
        this.agentlevel = agentlevel;
    }

    public void setUpgrade(boolean upgrade) {
        this.upgrade = upgrade;
    }

    public void setkbfHashrate(int kbfHashrate) {
        this.kbfHashrate = kbfHashrate;
    }

    public void setscore(String score) {
        this.score = score;
    }

    public void setstarLevel(int starLevel) {
        this.starLevel = starLevel;
    }
}
