/*
 * Carries one earn-tab card's image address, title, intro and the three strings r1, r2 and r3 as
 * public fields with plain getters; nothing is computed or checked.
 */
package com.alpha.ysy.bean;

/**
 * One shop, game or task card of the earn tab.
 */
public class TaskItemBean {

    public String imgUrl;
    public String title;
    public String intro;
    public String r1;
    public String r2;
    public String r3;

    public String getimgUrl() {
        return imgUrl;
    }

    public String gettitle() {
        return title;
    }

    public String getintro() {
        return intro;
    }

    public String getr1() {
        return r1;
    }

    public String getr2() {
        return r2;
    }

    public String getr3() {
        return r3;
    }
}
