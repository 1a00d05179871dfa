/*
 * Holds one withdrawal record: order id, amount, service charge, state, withdrawal type, and the
 * creation, audit and finish times. All are passed through lowercase-named accessors unchanged.
 */
package com.alpha.ysy.bean;

import java.math.BigDecimal;

public class WithdrawBean {

    /**
     * The order id is a String here, while WithdrawResultBean keeps it as a long.
     */
    public String orderId;      //提现单号
    public BigDecimal amount;         //提交金额
    /**
     * Text rather than a numeric code, so it is shown or compared as a String.
     */
    public String state;        //状态
    public String createTime;   //申请提现时间
    public String finishTime;   //到账时间
    /**
     * Both money fields are BigDecimal and null until set; this bean never subtracts the service
     * amount from amount.
     */
    public BigDecimal serviceAmount;  //扣费金额（服务费）
    public String auditTime;
    public String withdrawType;

    public BigDecimal getamount() {
        return amount;
    }

    public String getauditTime() {
        return auditTime;
    }

    public String getcreateTime() {
        return createTime;
    }

    public String getfinishTime() {
        return finishTime;
    }

    public String getorderId() {
        return orderId;
    }

    public BigDecimal getserviceAmount() {
        return serviceAmount;
    }

    public String getstate() {
        return state;
    }

    public String getwithdrawType() {
        return withdrawType;
    }

    public void setamount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setauditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setcreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setfinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setorderId(String orderId) {
        this.orderId = orderId;
    }

    public void setserviceAmount(BigDecimal serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public void setstate(String state) {
        this.state = state;
    }

    public void setwithdrawType(String withdrawType) {
        this.withdrawType = withdrawType;
    }
}
