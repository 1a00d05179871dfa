/*
 * Holds a countdown and a list of release records. The countdown is stored as a double, and every
 * countdown getter truncates it to long, then either returns it or passes it to one of four
 * TimeUtils formatters. Each ReleaseListBean pairs a release time string with a formatted total
 * score.
 */
package com.alpha.ysy.bean;

import com.alpha.ysy.utils.TimeUtils;
import com.evrabex.commonlib.utils.StringUtils;

import java.util.List;

public class ShareOutBonusDynamicsBean {

    /**
     * Read through (long) casts, which drop the fraction toward zero: 90.9 becomes 90, and -0.5
     * becomes 0.
     */
    public double countdown;
    public int total;
    public List<ReleaseListBean> releaseList;

    public String getCountdown() {
        return TimeUtils.formatTime((long) countdown);
    }

    public long getCountdown_long() {
        return (long) countdown;
    }

    /**
     * The _one, _two and _three getters pass the same truncated value to formatHours,
     * formatMinutes and formatSeconds. Each part is therefore computed from the same stored
     * countdown.
     */
    public String getCountdown_one() {
        return TimeUtils.formatHours((long) countdown);
    }

    public String getCountdown_three() {
        return TimeUtils.formatSeconds((long) countdown);
    }

    public String getCountdown_two() {
        return TimeUtils.formatMinutes((long) countdown);
    }

    public List<ReleaseListBean> getReleaseList() {
        return releaseList;
    }

    public int getTotal() {
        return total;
    }

    public void setCountdown(double countdown) {
        this.countdown = countdown;
    }

    /**
     * Despite the _long suffix, it takes a double and writes the same field as setCountdown, so
     * the two setters have the same effect.
     */
    public void setCountdown_long(double countdown) {
        this.countdown = countdown;
    }

    public void setReleaseList(List<ReleaseListBean> releaseList) {
        this.releaseList = releaseList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ReleaseListBean {
        public double totalReleaseScore;
        public int PlatPawnOrderDetailId;
        public String releaseTime;

        public int getPlatPawnOrderDetailId() {
            return PlatPawnOrderDetailId;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        /**
         * Returns formatted text, and there is no raw getter for this value, so arithmetic must
         * read totalReleaseScore directly.
         */
        public String getTotalReleaseScore() {
            return StringUtils.DoubleFormat_normal(totalReleaseScore);
        }

        public void setPlatPawnOrderDetailId(int platPawnOrderDetailId) {
            PlatPawnOrderDetailId = platPawnOrderDetailId;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public void setTotalReleaseScore(double totalReleaseScore) {
            this.totalReleaseScore = totalReleaseScore;
        }
    }
}
