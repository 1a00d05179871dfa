/*
 * Describes an available app update: download address, mandatory flag, remark, update time and
 * version code, all passed through accessors unchanged.
 */
package com.alpha.ysy.bean;

public class UpdateBean {

    public String downloadUrl;
    public boolean isMandatory;
    public String remark;
    public String updateTime;
    /**
     * Kept as a String; this class does no numeric conversion of it.
     */
    public String versionCode;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getRemark() {
        return remark;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVersionCode() {
        return versionCode;
    }

    /**
     * The boolean getter adds the is prefix to a field already named isMandatory, giving
     * isIsMandatory; setIsMandatory is its pair.
     */
    public boolean isIsMandatory() {
        return isMandatory;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setIsMandatory(boolean isMandatory) {
        this.isMandatory = isMandatory;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
