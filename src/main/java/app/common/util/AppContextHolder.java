/*
 * Keeps one process-wide application Context in a static field; getAppContext returns null until
 * init has run.
 */
package app.common.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 全局获取Context
 */
public class AppContextHolder {

    public static Context appContext;

    /**
     * 获取应用程序的Context
     */
    @Nullable
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * 初始化，保存应用程序的Context
     */
    public static void init(@NonNull Context context) {
        // Only the application context is kept, so a short-lived Activity passed in is not held by
        // this static field.
        appContext = context.getApplicationContext();
    }
}
