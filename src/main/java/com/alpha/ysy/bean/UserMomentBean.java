/*
 * Holds one comment entry with its author: date and time as separate Strings, account name,
 * display name, star level and invite count. Each is passed through its accessor unchanged.
 */
package com.alpha.ysy.bean;

public class UserMomentBean {

    public String date;     //评论日期
    public String time;     //评论时间
    public String userName; //用户账号
    public String nickName; //用户名
    public int starLevel;   //星级
    public int invitedCount;  //用户邀请人数

    /**
     * The date and time accessors use capitalised names (getDate, getTime), while the rest use
     * lowercase property names such as getnickName.
     */
    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public int getinvitedCount() {
        return invitedCount;
    }

    public String getnickName() {
        return nickName;
    }

    public int getstarLevel() {
        return starLevel;
    }

    public String getuserName() {
        return userName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setinvitedCount(int invitedCount) {
        this.invitedCount = invitedCount;
    }

    public void setnickName(String nickName) {
        this.nickName = nickName;
    }

    public void setstarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public void setuserName(String userName) {
        this.userName = userName;
    }
}
