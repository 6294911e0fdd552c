/*
 * Sets up the crash-report and TalkingData SDKs for an Application and starts the WeChat API
 * manager, each through a separate static call whose order and timing are left to the caller.
 * TalkingData gets its config before initSDK, with IMEI/MEID, MAC, app-list, location and Wi-Fi
 * collection turned off.
 */
package app.common.util;

import android.app.Application;

import com.tencent.bugly.crashreport.CrashReport;
import com.tendcloud.tenddata.TalkingDataSDK;
import com.tendcloud.tenddata.TalkingDataSDKConfig;

public class SdkInitializer {

    public static void initCrashReport(Application application) {
        // bugly
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
        strategy.setAppChannel(ChannelHelper.getChannel());
        // Crash upload is enabled only when running in the main process.
        strategy.setUploadProcess(AppUtils2.isMainProcess(application));
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    public static void initTalkingData(Application application) {
        TalkingDataSDKConfig config = new TalkingDataSDKConfig();
        config.setIMEIAndMEIDEnabled(false);
        config.setMACEnabled(false);
        config.setAppListEnabled(false);
        config.setLocationEnabled(false);
        config.setWifiEnabled(false);
        // Applied before initSDK below, so the SDK starts with these collection switches already
        // set.
        TalkingDataSDK.setConfig(config);
        // 初始化
        if (!DevLog.INSTANCE.hasDeveloperFile()) {
            TalkingDataSDK.setVerboseLogDisable();
        }
        TalkingDataSDK.initSDK(application, "YOUR_TALKINGDATA_APP_ID", ChannelHelper.getChannel(), "");
    }

    public static void startTalkingData(Application application) {
        TalkingDataSDK.startA(application);
    }

    public static void initDependencies() {
        WxApiManager.instance.init();
    }
}
