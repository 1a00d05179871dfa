/*
 * Holds one dated score statement: a total, eight long amounts by category (activity, ad,
 * bonusFish, exchange, fishProp, inviter, other and partner) and a date string. Each accessor only
 * reads or writes its field. getTotal and setTotal are capitalized, while the rest use a lowercase
 * name after get or set.
 */
package com.alpha.ysy.bean;

public class ScoreBillBean {

    /**
     * total is its own field and is not computed from the category fields, so it can disagree with
     * their sum. Code that needs the sum must add the eight fields itself.
     */
    public long total;
    public long activityScore;
    public long adScore;
    public long bonusFishScore;
    /**
     * date is raw text, with no parsing or format check.
     */
    public String date;
    public long exchangeScore;
    public long fishPropScore;
    public long inviterScore;
    public long otherScore;
    public long partnerScore;

    public long getTotal() {
        return total;
    }

    public long getactivityScore() {
        return activityScore;
    }

    public long getadScore() {
        return adScore;
    }

    public long getbonusFishScore() {
        return bonusFishScore;
    }

    public String getdate() {
        return date;
    }

    public long getexchangeScore() {
        return exchangeScore;
    }

    public long getfishPropScore() {
        return fishPropScore;
    }

    public long getinviterScore() {
        return inviterScore;
    }

    public long getotherScore() {
        return otherScore;
    }

    public long getpartnerScore() {
        return partnerScore;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public void setactivityScore(long activityScore) {
        this.activityScore = activityScore;
    }

    public void setadScore(long adScore) {
        this.adScore = adScore;
    }

    public void setbonusFishScore(long bonusFishScore) {
        this.bonusFishScore = bonusFishScore;
    }

    public void setdate(String date) {
        this.date = date;
    }

    public void setexchangeScore(long exchangeScore) {
        this.exchangeScore = exchangeScore;
    }

    public void setfishPropScore(long fishPropScore) {
        this.fishPropScore = fishPropScore;
    }

    public void setinviterScore(long inviterScore) {
        this.inviterScore = inviterScore;
    }

    public void setotherScore(long otherScore) {
        this.otherScore = otherScore;
    }

    public void setpartnerScore(long partnerScore) {
        this.partnerScore = partnerScore;
    }
}
