/*
 * Groups three strings (banner, intro and title) with a nested PlunderDataBean in current, so one
 * object carries both.
 */
package com.alpha.ysy.bean;

public class PlunderMainBean {
    public String banner;
    /**
     * Null until set, so code reading nested values such as current.applied must check it first.
     */
    public PlunderDataBean current;
    public String intro;
    public String title;

    public String getbanner() {
        return banner;
    }

    public PlunderDataBean getcurrent() {
        return current;
    }

    public String getintro() {
        return intro;
    }

    public String gettitle() {
        return title;
    }

    public void setbanner(String banner) {
        this.banner = banner;
    }

    public void setcurrent(PlunderDataBean bean) {
        this.current = bean;
    }

    public void setintro(String intro) {
        this.intro = intro;
    }

    public void settitle(String title) {
        this.title = title;
    }
}
