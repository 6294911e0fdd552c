/*
 * Holds one feedback submission as a Gson-mapped object: three image URLs, a phone number, the
 * advice text, a commit time, device info and a user id, each a plain String with a getter and a
 * setter. The @SerializedName keys fix the JSON names, so Java field names can change freely,
 * while changing a key changes the wire format.
 */
package com.dl.guan.jz.bean;

import com.google.gson.annotations.SerializedName;

public class FeedBackCommitInfo {
    /**
     * Java names differ from the JSON keys here: Gson reads and writes firstImageUrl, not
     * firstImageAccessUrl.
     */
    @SerializedName("firstImageUrl")
    private String firstImageAccessUrl;
    @SerializedName("secondImageUrl")
    private String secondImageAccessUrl;
    @SerializedName("thirdImageUrl")
    private String thirdImageAccessUrl;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("advice")
    private String advice;
    @SerializedName("commitTime")
    private String commitTime;
    /**
     * These two keys are snake_case while the others are camelCase; keep each key exactly as
     * written.
     */
    @SerializedName("device_info")
    private String deviceInfo;
    @SerializedName("user_id")
    private String userId;

    public String getAdvice() {
        return advice;
    }

    public String getCommitTime() {
        return commitTime;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getFirstImageAccessUrl() {
        return firstImageAccessUrl;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSecondImageAccessUrl() {
        return secondImageAccessUrl;
    }

    public String getThirdImageAccessUrl() {
        return thirdImageAccessUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    /**
     * Stores the time string as given, with no format check.
     */
    public void setCommitTime(String time) {
        this.commitTime = time;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setFirstImageAccessUrl(String firstImageAccessUrl) {
        this.firstImageAccessUrl = firstImageAccessUrl;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSecondImageAccessUrl(String secondImageAccessUrl) {
        this.secondImageAccessUrl = secondImageAccessUrl;
    }

    public void setThirdImageAccessUrl(String thirdImageAccessUrl) {
        this.thirdImageAccessUrl = thirdImageAccessUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Prints only the three image URLs, the phone number and the advice; commitTime,
        // deviceInfo and userId do not appear in the text.
        return "FeedBackCommitInfo{" +
                "firstImageAccessUrl='" + firstImageAccessUrl + '\'' +
                ", secondImageAccessUrl='" + secondImageAccessUrl + '\'' +
                ", thirdImageAccessUrl='" + thirdImageAccessUrl + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", advice='" + advice + '\'' +
                '}';
    }
}
