/*
 * Tracks the user's fish progress as four ints: the total distance, how far it has arrived, the
 * distance to the next fish and a hunger state.
 */
package com.alpha.ysy.bean;

public class MyFishBean {
    public int total;//总距离
    public int arrived;//已到达
    /**
     * Stored on its own, not derived from total minus arrived.
     */
    public int distance;//距离下一个鱼
    public int hungry;//饥饿状态

    public int getArrived() {
        return arrived;
    }

    public int getDistance() {
        return distance;
    }

    public int getHungry() {
        return hungry;
    }

    public int getTotal() {
        return total;
    }

    public void setArrived(int arrived) {
        this.arrived = arrived;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setHungry(int hungry) {
        this.hungry = hungry;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
