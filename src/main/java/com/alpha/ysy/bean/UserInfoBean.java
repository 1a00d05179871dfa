/*
 * Holds a user's profile and balance data in public fields, following the JSON shape in the
 * comment above the class. Most accessors pass fields through unchanged. getAmount and getScore
 * instead return Strings built by two different StringUtils formatters, while their setters take
 * doubles. That makes the getter and setter types differ for those two properties. getFrozenAmount
 * returns its raw double.
 */
package com.alpha.ysy.bean;

import com.evrabex.commonlib.utils.StringUtils;

/*
{
    "userId": 0,
    "userName": "string",
    "nickname": "string",
    "avatar": "string",
    "amount": 0,
    "score": 0,
    "frozenAmount": 0,
    "inviteCode": "string",
    "radio": 0,
    "buttonName": "string",
    "fileName": "string",
    "desc": "string",
    "url": "string",
    "title": "string"
}
* */
public class UserInfoBean {

    public int userId;
    public String userName;
    public String nickname;
    public String avatar;
    /**
     * Stored as a raw double; only getAmount formats it, and the field itself stays unformatted.
     */
    public double amount;
    public double score;
    public double frozenAmount;
    public String inviteCode;

    public int radio;
    public String buttonName;
    public String fileName;
    public String desc;
    public String url;
    public String title;

    /**
     * Formats the current field value on every call, so the result reflects later setAmount calls.
     * It uses DoubleFormat, while getScore uses DoubleFormat_normal, so the two may be formatted
     * differently.
     */
    public String getAmount() {
        return StringUtils.DoubleFormat(this.amount);
    }

    public String getAvatar() {
        return avatar;
    }

    public String getButtonName() {
        return buttonName;
    }

    public String getDesc() {
        return desc;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Returned unformatted, unlike amount and score.
     */
    public double getFrozenAmount() {
        return frozenAmount;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getNickname() {
        return nickname;
    }

    public int getRadio() {
        return radio;
    }

    /**
     * Uses DoubleFormat_normal rather than the DoubleFormat applied to amount.
     */
    public String getScore() {
        return StringUtils.DoubleFormat_normal(this.score);
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getUserId() {
        return userId;
    }


    public String getUserName() {
        return this.userName;
    }

    /**
     * Takes the raw double that getAmount later formats; no setter accepts the formatted String.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setDesc(String desc) {

        this.desc = desc;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFrozenAmount(double frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRadio(int radio) {
        this.radio = radio;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
