/*
 * Wraps a single deposit order id as a long, so ids beyond int range fit.
 */
package com.alpha.ysy.bean;

public class InvestBonusBean {
    public long depositOrderId;

    public long getDepositOrderId() {
        return depositOrderId;
    }

    public void setDepositOrderId(long depositOrderId) {
        this.depositOrderId = depositOrderId;
    }
}
