/*
 * Holds mining round data and turns several numbers into display strings on read. The surplus goes
 * through a shared formatter, the periods and round become decimal text, and the ratio is scaled
 * by 100.
 */
package com.alpha.ysy.bean;

import com.evrabex.commonlib.utils.StringUtils;

public class MiningInfoBean
{

    public String digDesc;
    public double kbfSurplus;
    public int periods;
    public int progress;
    public String progress_string;
    public double ratio;

    public int round;

    public String getDigDesc()
    {
        return digDesc;
    }

    public String getKbfSurplus()
    {
        return StringUtils.DoubleFormat_normal(kbfSurplus);
    }

    public String getPeriods()
    {
        return "" + periods;
    }

    public int getProgress()
    {
        return progress;
    }

    /**
     * Returns ratio times 100 as text instead of the stored progress_string; for example, a ratio
     * of 0.25 gives "25.0".
     */
    public String getProgress_string()
    {
        return ""+ratio*100;
    }

    /**
     * Scaled on read, so setRatio(getRatio()) multiplies twice: 0.25 becomes 25.0, then 2500.0.
     */
    public double getRatio()
    {
        return ratio*100;
    }

    public String getRound()
    {
        return "" + round;
    }

    public void setDigDesc(String digDesc)
    {
        this.digDesc = digDesc;
    }

    public void setKbfSurplus(double kbfSurplus)
    {
        this.kbfSurplus = kbfSurplus;
    }

    public void setPeriods(int periods)
    {
        this.periods = periods;
    }

    public void setProgress(int progress)
    {
        this.progress = progress;
    }

    public void setProgress_string(String progress_string)
    {
        this.progress_string = progress_string;
    }

    public void setRatio(double ratio)
    {
        this.ratio = ratio;
    }

    public void setRound(int round)
    {
        this.round = round;
    }

}
