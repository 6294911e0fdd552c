/*
 * Static facade that forwards screen, activity, threading, notification, keyboard, preference, bar
 * and process queries to the utilcode helper classes, so callers use one class. Nearly every
 * method is a one-line delegation. init and registerAppLifecycle make the same Utils.init call
 * with the Application. runDefaultTasks reuses executeOnThreadPool.
 */
package app.common.util;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.List;

public class AppUtils {

 	/**
 	 * Converts dp to whole pixels with the display density; for example 8dp at density 2.0 gives
 	 * 16.
 	 */
 	public static int dp2px(final float dpValue){
		return com.blankj.utilcode.util.SizeUtils.dp2px(dpValue);
	}



 	public static int getScreenHeight() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenHeight();
    }


    public static int getScreenWidth() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
    }

    public static List<Activity> getActivityStack() {
        return com.blankj.utilcode.util.ActivityUtils.getActivityList();
    }

    public static boolean isAppForeground() {
        return com.blankj.utilcode.util.AppUtils.isAppForeground();
    }

    /**
     * Reports whether the system lets this app post notifications.
     */
    public static boolean isNotificationEnabled() {
        return NotificationUtils.areNotificationsEnabled();
    }

    public static void runOnMainThread(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }

    public static void runOnMainThreadDelayed(Runnable runnable,
                                              long delay) {
        // The delay is in milliseconds before the runnable is posted to the main thread.
        ThreadUtils.runOnUiThreadDelayed(runnable, delay);
    }

    /**
     * Submits each runnable to the shared cached pool as its own task, so they may run in parallel
     * and in any order; with no arguments nothing is queued.
     */
    public static void executeOnThreadPool(Runnable... runnables) {
        for (Runnable runnable : runnables) {
            ThreadUtils.getCachedPool().execute(runnable);
        }
    }


    /**
     * 获取View生成的Bitmap
     */
    public static Bitmap getViewBitmap(View view) {
        return com.blankj.utilcode.util.ImageUtils.view2Bitmap(view);
    }


    public static Notification buildNotification(NotificationUtils.ChannelConfig config, final com.blankj.utilcode.util.Utils.Consumer<NotificationCompat.Builder> proxy) {
        return NotificationUtils.getNotification(config, proxy);
    }

    /**
     * Runs the same check as isNotificationEnabled; the annotation only limits callers to API 23
     * and above.
     */
    @RequiresApi(api = 23)
    public static boolean hasNotificationPermission() {
        return NotificationUtils.areNotificationsEnabled();
    }


    public static com.blankj.utilcode.util.SPUtils getLog() {
        // Returns the preference wrapper for the store named "Utils".
        return com.blankj.utilcode.util.SPUtils.getInstance("Utils");
    }

    public static void hideKeyboard(Activity activity) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity);
    }

    public static void addAppStatusListener(com.blankj.utilcode.util.Utils.OnAppStatusChangedListener listener) {
        com.blankj.utilcode.util.AppUtils.registerAppStatusChangedListener(listener);
    }

    public static void removeAppStatusListener(com.blankj.utilcode.util.Utils.OnAppStatusChangedListener listener) {
        // Pass the same instance given to addAppStatusListener to stop its callbacks.
        com.blankj.utilcode.util.AppUtils.unregisterAppStatusChangedListener(listener);
    }

    public static void registerAppLifecycle(Application application) {
        // Same call as init, so calling either one is enough.
        com.blankj.utilcode.util.Utils.init(application);
    }

    public static boolean isActivityAlive(Activity activity) {
        return com.blankj.utilcode.util.ActivityUtils.isActivityAlive(activity);
    }

    public static Application getApp() {
        return com.blankj.utilcode.util.Utils.getApp();
    }

    public static void init(Application context) {
        com.blankj.utilcode.util.Utils.init(context);
    }

    public static View inflateLayout(@LayoutRes int layoutId) {
        return ViewUtils2.inflateView(layoutId);
    }

    public static void runDefaultTasks() {
        // Queues the task built by DisplayDensityHelper.createResetTask on the cached pool, so it
        // runs off the calling thread.
        executeOnThreadPool(DisplayDensityHelper.createResetTask());
    }

    public static int getStatusBarHeight() {
        return com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
    }

    public static String getProcessName() {
        return com.blankj.utilcode.util.ProcessUtils.getCurrentProcessName();
    }
}
