/*
 * Holds a kbf figure alongside a separate display value and a unit string, each with its own
 * getter and setter.
 */
package com.alpha.ysy.bean;

public class DoubleOfflineKbfBean {
    /**
     * Boxed Double, so each value can be null when absent, and unboxing a null throws.
     */
    public Double kbf;
    public Double kbfDisplay;
    public String kbfDisplayUnit;

    public Double getKbf() {
        return kbf;
    }

    public Double getKbfDisplay() {
        return kbfDisplay;
    }

    public String getKbfDisplayUnit() {
        return kbfDisplayUnit;
    }

    public void setKbf(Double kbf) {
        this.kbf = kbf;
    }

    public void setKbfDisplay(Double kbfDisplay) {
        this.kbfDisplay = kbfDisplay;
    }

    public void setKbfDisplayUnit(String kbfDisplayUnit) {
        this.kbfDisplayUnit = kbfDisplayUnit;
    }
}
