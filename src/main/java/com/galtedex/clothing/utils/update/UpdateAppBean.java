package com.galtedex.clothing.utils.update;

import java.io.Serializable;

/**
 * A newer version as the update callback reads it from the server: "Yes" in update means there is
 * one; constraint means it must be installed (the dialog cannot be turned down).
 */
public class UpdateAppBean implements Serializable {
    /**
     * Only the exact text "Yes" counts as an update; null, "yes" or anything else means none.
     */
    private String update;
    private String newVersion;
    private String apkFileUrl;
    private String updateLog;
    /**
     * Shown as it stands in the dialog after "新版本大小："; no unit is added.
     */
    private String targetSize;
    /**
     * True removes the dialog's cancel button, leaving only the download.
     */
    private boolean constraint;

    public boolean isUpdate() {
        return "Yes".equals(update);
    }

    /**
     * Setters return this so they can be chained.
     */
    public UpdateAppBean setUpdate(String update) {
        this.update = update;
        return this;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public UpdateAppBean setNewVersion(String newVersion) {
        this.newVersion = newVersion;
        return this;
    }

    public String getApkFileUrl() {
        return apkFileUrl;
    }

    public UpdateAppBean setApkFileUrl(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
        return this;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public UpdateAppBean setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
        return this;
    }

    public String getTargetSize() {
        return targetSize;
    }

    public UpdateAppBean setTargetSize(String targetSize) {
        this.targetSize = targetSize;
        return this;
    }

    public boolean isConstraint() {
        return constraint;
    }

    public UpdateAppBean setConstraint(boolean constraint) {
        this.constraint = constraint;
        return this;
    }
}
