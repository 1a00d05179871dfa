/*
 * Holds one page of pledge records, with a total count kept apart from pledgeList. Each
 * PledgeListBean entry carries one order's ids, its time span as text and its amounts. Fields are
 * public and each accessor only reads or writes its field, so code may use either path and see the
 * same value.
 */
package com.alpha.ysy.bean;

import java.util.List;

public class PledgeDetailsBean {
    /**
     * Nothing here ties total to pledgeList.size(). The two are set separately and can differ.
     */
    public int total;
    /**
     * Stays null until assigned, so callers must check for null before iterating.
     */
    public List<PledgeListBean> pledgeList;

    public List<PledgeListBean> getPledgeList() {
        return pledgeList;
    }

    public int getTotal() {
        return total;
    }

    public void setPledgeList(List<PledgeListBean> pledgeList) {
        this.pledgeList = pledgeList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One pledge order, with values stored as given. Nothing checks them, so a negative amount or
     * an endTime before beginTime passes through unchanged.
     */
    public static class PledgeListBean {
        public long pawnOrderId;
        public int userId;
        /**
         * beginTime and endTime are kept as raw strings and never parsed. dateCount is a separate
         * field and is not derived from them.
         */
        public String beginTime;
        public String endTime;
        public int dateCount;
        public double releaseScore;
        public double pawnAmount;
        public double serviceAmount;
        public int state;

        public String getBeginTime() {
            return beginTime;
        }

        public int getDateCount() {
            return dateCount;
        }

        public String getEndTime() {
            return endTime;
        }

        public double getPawnAmount() {
            return pawnAmount;
        }

        public long getPawnOrderId() {
            return pawnOrderId;
        }

        public double getReleaseScore() {
            return releaseScore;
        }

        public double getServiceAmount() {
            return serviceAmount;
        }

        public int getState() {
            return state;
        }

        public int getUserId() {
            return userId;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setDateCount(int dateCount) {
            this.dateCount = dateCount;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setPawnAmount(double pawnAmount) {
            this.pawnAmount = pawnAmount;
        }

        public void setPawnOrderId(long pawnOrderId) {
            this.pawnOrderId = pawnOrderId;
        }

        public void setReleaseScore(double releaseScore) {
            this.releaseScore = releaseScore;
        }

        public void setServiceAmount(double serviceAmount) {
            this.serviceAmount = serviceAmount;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
