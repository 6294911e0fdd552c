/*
 * getChannel reads the meta-data once through readChannel and keeps the answer in a static field
 * for later calls; any failure while reading is logged and yields "".
 */
package app.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The build's distribution channel (e.g. "huawei", "xiaomi", "vivo"), from the application's
 * "CHANNEL" meta-data; "" when the manifest names none.
 */
public class ChannelHelper {

    private static String channel;

    public static String getChannel() {
        // "" is cached like any other value, so a missing or failed read is not retried.
        if (channel == null) {
            channel = readChannel(AppContextHolder2.appContext);
        }
        return channel;
    }

    private static String readChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get("CHANNEL");
                if (value != null) {
                    // String.valueOf turns a numeric meta-data value, which Android stores as a
                    // number, into text.
                    return String.valueOf(value);
                }
            }
        } catch (Exception e) {
            PayLogger.logError("read channel error = " + e.getMessage());
        }
        return "";
    }
}
