/*
 * Holds the reply to a submitted withdrawal: the amount as a BigDecimal and the new order id as a
 * long, which reads 0 until set.
 */
package com.alpha.ysy.bean;

import java.math.BigDecimal;

public class WithdrawResultBean {

    public BigDecimal amount;  //提交金额
    public long orderId;   //订单ID

    public BigDecimal getamount() {
        return amount;
    }

    public long getorderId() {
        return orderId;
    }

    public void setamount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setorderId(long orderId) {
        this.orderId = orderId;
    }
}
