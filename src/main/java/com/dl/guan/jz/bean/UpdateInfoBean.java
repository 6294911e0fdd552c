/*
 * Describes an available app update as parsed by Gson: a version code and name, the release text,
 * the APK download URL and a force flag.
 */
package com.dl.guan.jz.bean;

import com.google.gson.annotations.SerializedName;

public class UpdateInfoBean {

    /**
     * Kept as an int, so it compares numerically, unlike versionName.
     */
    @SerializedName("version_code")
    private int versionCode;
    @SerializedName("version_name")
    private String versionName;
    @SerializedName("update_text")
    private String updateText;
    @SerializedName("new_apk_url")
    private String newApkUrl;
    /**
     * Because the field is named isForce, its accessors are isForce() and setForce(); Gson still
     * maps it to the is_force key.
     */
    @SerializedName("is_force")
    private boolean isForce;

    public String getNewApkUrl() {
        return newApkUrl;
    }

    public String getUpdateText() {
        return updateText;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isForce() {
        return isForce;
    }
    public void setForce(boolean force) {
        isForce = force;
    }

    public void setNewApkUrl(String newApkUrl) {
        this.newApkUrl = newApkUrl;
    }

    public void setUpdateText(String updateText) {
        this.updateText = updateText;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
