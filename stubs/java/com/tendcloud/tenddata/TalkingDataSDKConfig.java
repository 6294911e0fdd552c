// Stand-in for the TalkingData SDK (com.tendcloud.tenddata), written for this build.
package com.tendcloud.tenddata;

/** Which device data the analytics SDK may collect. Everything is allowed until switched off. */
public class TalkingDataSDKConfig {
    boolean imeiAndMeidEnabled = true;
    boolean macEnabled = true;
    boolean appListEnabled = true;
    boolean locationEnabled = true;
    boolean wifiEnabled = true;

    public TalkingDataSDKConfig setIMEIAndMEIDEnabled(boolean enabled) {
        imeiAndMeidEnabled = enabled;
        return this;
    }

    public TalkingDataSDKConfig setMACEnabled(boolean enabled) {
        macEnabled = enabled;
        return this;
    }

    public TalkingDataSDKConfig setAppListEnabled(boolean enabled) {
        appListEnabled = enabled;
        return this;
    }

    public TalkingDataSDKConfig setLocationEnabled(boolean enabled) {
        locationEnabled = enabled;
        return this;
    }

    public TalkingDataSDKConfig setWifiEnabled(boolean enabled) {
        wifiEnabled = enabled;
        return this;
    }

    @Override
    public String toString() {
        return "imeiAndMeid=" + imeiAndMeidEnabled + ", mac=" + macEnabled + ", appList=" + appListEnabled
                + ", location=" + locationEnabled + ", wifi=" + wifiEnabled;
    }
}
