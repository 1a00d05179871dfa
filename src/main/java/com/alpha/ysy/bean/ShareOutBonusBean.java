/*
 * Holds bonus and pledge totals as doubles, plus a nested ConfigBean of cycle and amount settings.
 * Every String getter passes its stored double through StringUtils, and three of them then append
 * " KBF". The two _double getters return raw values for arithmetic. Setters take numbers, so
 * values go in as numbers and come out of the String getters as text.
 */
package com.alpha.ysy.bean;

import com.evrabex.commonlib.utils.StringUtils;

public class ShareOutBonusBean {

    public ConfigBean config;
    public double drawTotal;
    public double totalDestroyKbf;
    public double totalGiveKbf;
    public double totalGiveScore;
    public double totalPledgeKbf;
    public double Kbf_Amount;
    public double Kbf_ReleaseScore;
    public double Kbf_TotalPawnAmount;

    public ConfigBean getConfig() {
        return config;
    }

    /**
     * Returns text rather than the double, so arithmetic on drawTotal must read the field
     * directly.
     */
    public String getDrawTotal() {
        return StringUtils.DoubleFormat_normal(drawTotal);
    }

    public String getKbf_Amount() {
        return StringUtils.DoubleFormat_normal(Kbf_Amount);
    }

    /**
     * Raw value for arithmetic, since getKbf_Amount returns formatted text that would have to be
     * parsed back.
     */
    public double getKbf_Amount_double() {
        return Kbf_Amount;
    }

    public String getKbf_ReleaseScore() {
        return StringUtils.DoubleFormat_normal(Kbf_ReleaseScore);
    }

    public String getKbf_TotalPawnAmount() {
        return StringUtils.DoubleFormat_normal(Kbf_TotalPawnAmount);
    }

    public String getTotalDestroyKbf() {
        return StringUtils.DoubleFormat_normal(totalDestroyKbf);
    }

    /**
     * Uses StringUtils.formatDecimal where the other getters use DoubleFormat_normal, so this
     * total can be formatted differently from its neighbours before " KBF" is appended.
     */
    public String getTotalGiveKbf() {
        return StringUtils.formatDecimal(totalGiveKbf) + " KBF";
    }

    /**
     * Appends the same " KBF" suffix as getTotalGiveKbf and getTotalPledgeKbf, after formatting
     * with DoubleFormat_normal.
     */
    public String getTotalGiveScore() {
        return StringUtils.DoubleFormat_normal(totalGiveScore) + " KBF";
    }

    public String getTotalPledgeKbf() {
        return StringUtils.DoubleFormat_normal(totalPledgeKbf) + " KBF";
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public void setDrawTotal(double drawTotal) {
        this.drawTotal = drawTotal;
    }

    public void setKbf_Amount(double kbfAmount) {
        Kbf_Amount = kbfAmount;
    }

    public void setKbf_ReleaseScore(double kbfReleaseScore) {
        Kbf_ReleaseScore = kbfReleaseScore;
    }

    public void setKbf_TotalPawnAmount(double kbfTotalPawnAmount) {
        Kbf_TotalPawnAmount = kbfTotalPawnAmount;
    }

    public void setTotalDestroyKbf(double totalDestroyKbf) {
        this.totalDestroyKbf = totalDestroyKbf;
    }

    public void setTotalGiveKbf(double totalGiveKbf) {
        this.totalGiveKbf = totalGiveKbf;
    }

    public void setTotalGiveScore(double totalGiveScore) {
        this.totalGiveScore = totalGiveScore;
    }

    public void setTotalPledgeKbf(double totalPledgeKbf) {
        this.totalPledgeKbf = totalPledgeKbf;
    }

    /**
     * Settings returned mostly as text. The two int cycles come back as decimal strings, and the
     * two doubles go through DoubleFormat_normal. getServiceProportion_double is kept for
     * arithmetic.
     */
    public static class ConfigBean {
        public int freedCycle;
        public double lowestMortgage;
        public double serviceProportion;
        public int settlementCycle;

        /**
         * Concatenating with an empty string yields the int's decimal text: 7 becomes "7" and 0
         * becomes "0".
         */
        public String getFreedCycle() {
            return "" + freedCycle;
        }

        public String getLowestMortgage() {
            return StringUtils.DoubleFormat_normal(lowestMortgage);
        }

        public String getServiceProportion() {
            return StringUtils.DoubleFormat_normal(serviceProportion);
        }

        public double getServiceProportion_double() {
            return serviceProportion;
        }

        public String getSettlementCycle() {
            return "" + settlementCycle;
        }

        public void setFreedCycle(int freedCycle) {
            this.freedCycle = freedCycle;
        }

        /**
         * The int argument widens to the double field, so values set through here are whole
         * numbers. A fractional value can only be stored by assigning the public field.
         */
        public void setLowestMortgage(int lowestMortgage) {
            this.lowestMortgage = lowestMortgage;
        }

        public void setServiceProportion(double serviceProportion) {
            this.serviceProportion = serviceProportion;
        }

        public void setSettlementCycle(int settlementCycle) {
            this.settlementCycle = settlementCycle;
        }
    }

}
