/*
 * Holds one row of income detail: a date plus ad income, bonus-fish income, a total and a
 * withdrawn amount, with all amounts as exact decimals.
 */
package com.alpha.ysy.bean;

import java.math.BigDecimal;

public class IncomeDetailsBean {
    public String date;
    public BigDecimal adAmount;
    public BigDecimal bonusFishAmount;
    /**
     * The total is stored, not computed, and nothing here checks that it equals adAmount plus
     * bonusFishAmount; amounts of 1.20 and 0.30 may arrive with any total.
     */
    public BigDecimal total;
    public BigDecimal withdrawAmount;

    public BigDecimal getadAmount() {
        return adAmount;
    }

    public BigDecimal getbonusFishAmount() {
        return bonusFishAmount;
    }

    public String getdate() {
        return date;
    }

    public BigDecimal gettotal() {
        return total;
    }

    public BigDecimal getwithdrawAmount() {
        return withdrawAmount;
    }

    public void setadAmount(BigDecimal adAmount) {
        this.adAmount = adAmount;
    }

    public void setbonusFishAmount(BigDecimal bonusFishAmount) {
        this.bonusFishAmount = bonusFishAmount;
    }

    public void setdate(String date) {
        this.date = date;
    }

    public void settotal(BigDecimal total) {
        this.total = total;
    }

    public void setwithdrawAmount(BigDecimal withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }
}
