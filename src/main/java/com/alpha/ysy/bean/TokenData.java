/*
 * Holds eight strings (desc, errorToken, fileName, getToken, pic, playUrl, title and url), each
 * with a plain getter and setter and no parsing or checks.
 */
package com.alpha.ysy.bean;

public class TokenData {

    public String desc;
    public String errorToken;
    public String fileName;
    /**
     * The field itself is named getToken, which is why its accessors are getGetToken and
     * setGetToken.
     */
    public String getToken;
    public String pic;
    /**
     * playUrl and url are separate strings, and nothing here derives one from the other.
     */
    public String playUrl;
    public String title;
    public String url;

    public String getDesc() {
        return desc;
    }

    public String getErrorToken() {
        return errorToken;
    }

    public String getFileName() {
        return fileName;
    }

    public String getGetToken() {
        return getToken;
    }

    public String getPic() {
        return pic;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setErrorToken(String errorToken) {
        this.errorToken = errorToken;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setGetToken(String getToken) {
        this.getToken = getToken;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
