/*
 * Plain holder for a version-check result with seven String fields, each read and written through
 * a getter and setter with no validation; only getSize adds a default.
 */
package com.galtedex.clothing.model;

public class CheckVersionEntity{

    /**
     * 更新版本名称
     */
    private String appVersion;
    /**
     * 版本key
     */
   private String appEditionId;
    /**
     * 升级项目
     */
    private String project;
    /**
     * 是否升级
     */
    private String isRenew;
    /**
     * 升级的包地址
     */
    private String appUrl;
    /**
     * 更新介绍
     */
    private String note;
    /**
     * 包大小
     */
    private String size;

    public String getSize() {
        // A null size reads as "26M"; an empty string is returned unchanged.
        if (size == null) {
            return "26M";
        }
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppEditionId() {
        return appEditionId;
    }

    public void setAppEditionId(String appEditionId) {
        this.appEditionId = appEditionId;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    /**
     * isRenew stays a String; this class does not turn it into a boolean, so callers compare the
     * text themselves.
     */
    public String getIsRenew() {
        return isRenew;
    }

    public void setIsRenew(String isRenew) {
        this.isRenew = isRenew;
    }
}
