/*
 * Describes one star level: starLevel and invitedCount as ints, and kbf, rightsDesc and starDesc
 * as strings. Each is read or written by a lowercase-named accessor with no checks.
 */
package com.alpha.ysy.bean;

public class StartLevelBean {

    public int invitedCount;
    /**
     * kbf is text, not a number, so it is shown as given and must be parsed before any
     * calculation.
     */
    public String kbf;
    public String rightsDesc;
    public String starDesc;
    public int starLevel;

    public int getinvitedCount() {
        return invitedCount;
    }

    public String getkbf() {
        return kbf;
    }

    public String getrightsDesc() {
        return rightsDesc;
    }

    public String getstarDesc() {
        return starDesc;
    }

    public int getstarLevel() {
        return starLevel;
    }

    public void setinvitedCount(int invitedCount) {
        this.invitedCount = invitedCount;
    }

    public void setkbf(String kbf) {
        this.kbf = kbf;
    }

    public void setrightsDesc(String rightsDesc) {
        this.rightsDesc = rightsDesc;
    }

    public void setstarDesc(String starDesc) {
        this.starDesc = starDesc;
    }

    public void setstarLevel(int starLevel) {
        this.starLevel = starLevel;
    }
}
