/*
 * Holds one article entry with a title, a rich-text body, a creation time and a summary, and is
 * used in lists such as the expert strategy content.
 */
package com.alpha.ysy.bean;

public class ContentBean {
    public String title;//帖子标题
    public String content;//富文本编辑
    /**
     * The timestamp is kept as a String, so ordering or date math needs parsing first.
     */
    public String createTime;
    public String intro;//摘要

    public String getcontent() {
        return content;
    }

    public String getcreateTime() {
        return createTime;
    }

    public String getintro() {
        return intro;
    }

    public String gettitle() {
        return title;
    }

    public void setcontent(String content) {
        this.content = content;
    }

    public void setcreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setintro(String intro) {
        this.intro = intro;
    }

    public void settitle(String title) {
        this.title = title;
    }
}
