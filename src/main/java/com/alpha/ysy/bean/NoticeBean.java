/*
 * Holds one announcement: its article id, a short summary and the full content.
 */
package com.alpha.ysy.bean;

public class NoticeBean {
    /**
     * An int id that reads 0 when unset; the summary and content are separate strings, and neither
     * is derived from the other.
     */
    public int articleID;
    public String intro;//公告摘要
    public String content;//公告内容

    public int getarticleID() {
        return articleID;
    }

    public String getcontent() {
        return content;
    }

    public String getintro() {
        return intro;
    }

    public void setarticleID(int articleID) {
        this.articleID = articleID;
    }

    public void setcontent(String content) {
        this.content = content;
    }

    public void setintro(String intro) {
        this.intro = intro;
    }
}
