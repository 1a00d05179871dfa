package com.alpha.ysy.bean;

/**
 * One game of the home game list.
 */
public class HomefragmentBean {

    public String icon;
    public String title;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
