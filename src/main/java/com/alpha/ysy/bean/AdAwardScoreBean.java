/*
 * Holds an ad reward amount and a score as arbitrary-precision integers, read and written through
 * plain accessors.
 */
package com.alpha.ysy.bean;

import java.math.BigInteger;

public class AdAwardScoreBean {
    /**
     * BigInteger rather than long, so values beyond 64 bits fit; null until set.
     */
    public BigInteger award;

    public BigInteger score;

    public BigInteger getAward() {
        return award;
    }

    public BigInteger getScore() {
        return score;
    }

    public void setAward(BigInteger award) {
        this.award = award;
    }

    public void setScore(BigInteger score) {
        this.score = score;
    }
}
