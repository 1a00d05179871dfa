/*
 * Describes one invited member: nickname, avatar, join time, a star level, a color level and
 * whether the invite counts as valid.
 */
package com.alpha.ysy.bean;

public class MyInvitedBean {
    public String nickname;//用户昵称
    public String avatar;//头像
    public String createTime;
    /**
     * fishLevel and starLevel are two separate ints; per their notes, one is a star grade and the
     * other a color grade.
     */
    public int fishLevel;//星级等级
    /**
     * Because the field is named isValid, its accessors become getisValid and setisValid; it reads
     * false when unset.
     */
    public boolean isValid;//是否有效
    public int starLevel;//颜色等级

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getcreateTime() {
        return createTime;
    }

    public int getfishLevel() {
        return fishLevel;
    }

    public boolean getisValid() {
        return isValid;
    }

    public int getstarLevel() {
        return starLevel;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setcreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setfishLevel(int fishLevel) {
        this.fishLevel = fishLevel;
    }

    public void setisValid(boolean isValid) {
        this.isValid = isValid;
    }

    public void setstarLevel(int starLevel) {
        this.starLevel = starLevel;
    }
}
