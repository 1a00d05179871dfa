/*
 * Holds the withdrawal options: a service charge kept as a String and the array of selectable
 * amounts.
 */
package com.alpha.ysy.bean;

import java.math.BigDecimal;

public class WithdrawConfigBean {

    public String serviceAmount;           //服务费金额
    public BigDecimal[] config;        //配置的金额数组

    /**
     * Returns the stored array itself, so changing an element through the result changes this
     * bean's config.
     */
    public BigDecimal[] getconfig() {
        return config;
    }

    public String getserviceAmount() {
        return serviceAmount;
    }

    public void setconfig(BigDecimal[] config) {
        this.config = config;
    }

    public void setserviceAmount(String serviceAmount) {
        this.serviceAmount = serviceAmount;
    }
}
