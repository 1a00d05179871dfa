package com.alpha.ysy.bean;

/**
 * Poster, share and text are plain strings, stored and returned unchanged.
 */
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

    public void setposter(String poster1) {
        poster = poster1;
    }

    public void setshare(String share1) {
        share = share1;
    }

    public void settext(String text1) {
        text = text1;
    }
}
