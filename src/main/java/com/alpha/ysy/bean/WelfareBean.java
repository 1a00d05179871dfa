/*
 * Holds a user's welfare items: fish fry count, fish feed amount, whether feed was used, and kbf.
 */
package com.alpha.ysy.bean;

import java.math.BigDecimal;

public class WelfareBean {
    public int fishFry;      //鱼苗
    public BigDecimal fishFeed;     //鱼食
    public boolean used;        //是否使用了鱼食
    public int kbf;


    /**
     * The accessor names write Fishfeed and Fishfry with a lowercase second word, which differs in
     * casing from the fields fishFeed and fishFry that they read and write.
     */
    public BigDecimal getFishfeed() {
        return fishFeed;
    }

    public int getFishfry() {
        return fishFry;
    }

    public boolean getUsed() {
        return used;
    }

    public int getkbf() {
        return kbf;
    }

    public void setFishfeed(BigDecimal fishfeed) {
        fishFeed = fishfeed;
    }

    public void setFishfry(int fishfry) {
        fishFry = fishfry;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public void setkbf(int kbf) {
        this.kbf = kbf;
    }
}
