/*
 * Carries the outcome of a trade request as a success flag (false until set) and a message, both
 * passed through unchanged.
 */
package com.alpha.ysy.bean;

public class TradeResultBean {

    public boolean success;
    public String message;

    public String getmessage() {
        return message;
    }

    public boolean getsuccess() {
        return success;
    }

    public void setmessage(String message) {
        this.message = message;
    }

    public void setsuccess(boolean success) {
        this.success = success;
    }
}
