/*
 * Holds one ranked user entry with avatar, nickname, rank, score and jetton, and accessors that
 * return or store the public fields unchanged.
 */
package com.alpha.ysy.bean;

public class UserExpertBean {

    public String avatar;
    public int jetton;
    public String nickname;
    /**
     * The int fields read 0 until set, so a 0 here cannot tell an unset value from a real one.
     */
    public int rank;
    public int score;

    public String getavatar() {
        return avatar;
    }

    public int getjetton() {
        return jetton;
    }

    public String getnickname() {
        return nickname;
    }

    public int getrank() {
        return rank;
    }

    public int getscore() {
        return score;
    }

    public void setavatar(String avatar) {
        this.avatar = avatar;
    }

    public void setjetton(int jetton) {
        this.jetton = jetton;
    }

    public void setnickname(String nickname) {
        this.nickname = nickname;
    }

    public void setrank(int rank) {
        this.rank = rank;
    }

    public void setscore(int score) {
        this.score = score;
    }

}
