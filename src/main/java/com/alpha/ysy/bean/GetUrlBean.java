package com.alpha.ysy.bean;

/**
 * The address a platform app id resolves to.
 */
public class GetUrlBean {

    public String url;

    public String getUrl() {
        return url;
    }
}
