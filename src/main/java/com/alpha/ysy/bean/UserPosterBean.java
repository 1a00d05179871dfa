/*
 * Holds poster, share and text Strings, each read and written unchanged through lowercase-named
 * accessors.
 */
package com.alpha.ysy.bean;

public class UserPosterBean {
    public String poster;
    public String share;
    public String text;

    public String getposter() {
        return poster;
    }

    public String getshare() {
        return share;
    }

    public String gettext() {
        return text;
    }

    public void setposter(String poster) {
        this.poster = poster;
    }

    public void setshare(String share) {
        this.share = share;
    }

    public void settext(String text) {
        this.text = text;
    }
}
