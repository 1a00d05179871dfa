/*
 * Holds the account returned by a WeChat login. It covers user identity, contact, status and
 * creation times, plus the sharing inviter's id, invite code, nickname and picture. It also
 * records whether that share id may be changed. Accessors return or store the public fields
 * unchanged.
 */
package com.alpha.ysy.bean;

public class WechatLoginBean {

    public String createTime;
    public String mobile;
    public String nickname;
    public String pic;
    public String realname;
    /**
     * An int, so it reads 0 when absent; the flag saying whether it may change is kept separately
     * and is false by default.
     */
    public int shareId;
    public boolean shareIdAllowToChange;
    public String shareInviteCode;
    public String shareNickname;
    public String sharePic;
    /**
     * Raw int; no names for its values are defined here.
     */
    public int status;
    /**
     * Both creation times are plain Strings with no parsing here.
     */
    public String sysCreateTime;
    public int userId;

    public String getCreateTime() {
        return createTime;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPic() {
        return pic;
    }

    public String getRealname() {
        return realname;
    }

    public int getShareId() {
        return shareId;
    }

    public String getShareInviteCode() {
        return shareInviteCode;
    }

    public String getShareNickname() {
        return shareNickname;
    }

    public String getSharePic() {
        return sharePic;
    }

    public int getStatus() {
        return status;
    }

    public String getSysCreateTime() {
        return sysCreateTime;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isShareIdAllowToChange() {
        return shareIdAllowToChange;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }

    public void setShareIdAllowToChange(boolean shareIdAllowToChange) {
        this.shareIdAllowToChange = shareIdAllowToChange;
    }

    public void setShareInviteCode(String shareInviteCode) {
        this.shareInviteCode = shareInviteCode;
    }

    public void setShareNickname(String shareNickname) {
        this.shareNickname = shareNickname;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSysCreateTime(String sysCreateTime) {
        this.sysCreateTime = sysCreateTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
