/*
 * Holds only the nickname of an invited user, through one getter and setter.
 */
package com.alpha.ysy.bean;

public class InviteUserBean {
    public String nickname;

    public String getnickname() {
        return nickname;
    }

    public void setnickname(String nickname) {
        this.nickname = nickname;
    }
}
