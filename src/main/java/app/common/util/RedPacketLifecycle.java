/*
 * Tracks the foreground activity through application lifecycle callbacks and, on each resume,
 * decides whether to auto-show a red package dialog. checkCanAutoShow returns a status code in
 * which 200 means show and any other value names the reason for skipping. Three sticky flags are
 * loaded from stored prefs, and once one is true it short-circuits later checks without rereading
 * prefs. registerLifecycle must be called with the application before any tracking starts.
 * getCurrentActivity returns null until an activity resumes and again after the tracked one stops
 * or is destroyed.
 */
package app.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.sdk.globals.payment.bean.RedPackageConfig;
import com.sdk.globals.payment.bean.RedPackageConfig.RedPackageHelper;

import java.lang.ref.WeakReference;

public class RedPacketLifecycle {

    /**
     * Loaded from the auto-show pref; once true, every later check returns 301 for the life of the
     * singleton.
     */
    private boolean redPackageLocked = false;

    /**
     * Loaded from the used pref; once true, every later check returns 301.
     */
    private boolean redPackageClosed = false;

    /**
     * Loaded from the has-shown pref; once true, every later check returns 301.
     */
    private boolean redPackageBlocked = false;

    /**
     * Weak reference, so the tracked activity can still be collected while held here.
     */
    private WeakReference<Activity> currentActivityRef;

    /**
     * Holder idiom: the instance is created on the first getInstance call, under the JVM's
     * thread-safe class initialization.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final RedPacketLifecycle INSTANCE = new RedPacketLifecycle();
    }

    public static RedPacketLifecycle getInstance() {
        return RedPacketLifecycle.InstanceHolder.INSTANCE;
    }

    public void registerLifecycle(Application application) {

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (activity != null) {
                    // Recorded before the check, so getCurrentActivity sees the resumed activity
                    // even when no dialog is shown.
                    currentActivityRef = new WeakReference<>(activity);
                }
                final int autoShowRedPackage = checkCanAutoShow(activity);
                PayLogger.debug("checkCanAutoShowRedPackage  autoShowRedPackage = " + autoShowRedPackage + ",activity = " + activity);
                if (autoShowRedPackage == 200) {
                    // Records the auto-show in prefs before showing; the next check reads that
                    // pref back at the 307 step.
                    RedPackagePrefs.INSTANCE.setAlipayAutoShow();
                    RedPackageDialog.showRedPackage(activity, "lifemgr");
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Clears only when the stopped activity is the tracked one, so an older activity
                // stopping after a newer one resumed leaves the newer reference intact.
                if (currentActivityRef != null && currentActivityRef.get() != null && currentActivityRef.get() == activity) {
                    currentActivityRef.clear();
                    currentActivityRef = null;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Repeats the stop-time identity check in case the reference is still set at
                // destruction.
                if (currentActivityRef != null && currentActivityRef.get() != null && currentActivityRef.get() == activity) {
                    currentActivityRef.clear();
                    currentActivityRef = null;
                }
            }
        });
    }

    private int checkCanAutoShow(Activity currentActivity) {

        // The cached flags are checked first and all return 301, so once any is set the config and
        // prefs are no longer consulted.
        if (redPackageLocked) {
            return 301;
        }

        if (redPackageClosed) {
            return 301;
        }

        if (redPackageBlocked) {
            return 301;
        }

        final RedPackageConfig redPackageConfig = PaymentGlobal.getInstance().getConfig().getRedPackageConfig();

        if (!RedPackageHelper.open(redPackageConfig)) {
            return 305;// 总开关--全部关闭
        }

        if (!RedPackageHelper.isAutoShow(redPackageConfig)) {
            return 313;// 自动弹出开关--关闭
        }

        // The canonical name is null for anonymous and local classes, and such activities are
        // never shown the dialog.
        final String currentActivityName = currentActivity.getClass().getCanonicalName();

        if (currentActivityName == null) {
            return 301;// 获取不到类名
        }

        final String currentActivityNameLower = currentActivityName.toLowerCase();
        PayLogger.logDebug("---------------->>> currentActivityName = " + currentActivityNameLower);

        // Uses getName without lowercasing, despite the variable's name, so the 312 check below is
        // case-sensitive.
        final String currentActivitySimpleNameLower = currentActivity.getClass().getName();
        // Plain substring matching on the lowercased name; short entries match widely, e.g.
        // "com.example.HeaderActivity" contains "ad" and returns 302.
        if (currentActivityNameLower.contains("ad")
                || currentActivityNameLower.contains("tt")
                || currentActivityNameLower.contains("bytedance")
                || currentActivityNameLower.contains("splash")
                || currentActivityNameLower.contains("kwad")
                || currentActivityNameLower.contains("loginactivity")
                || currentActivityNameLower.contains("permissionguideactivity")
                || currentActivityNameLower.contains("splashactivity")
                || currentActivityNameLower.contains("guideactivity")
                || currentActivityNameLower.contains("keyboardtryactivity")
                || currentActivityNameLower.contains("guide")
                || currentActivityNameLower.contains("btra")
                || currentActivityNameLower.contains("loina")
                || currentActivityNameLower.contains("hemac")
                || currentActivityNameLower.contains("rbsa")
                || currentActivityNameLower.contains("wer")
                || currentActivityNameLower.contains("istdme")
                || currentActivityNameLower.contains("hdla")
                || currentActivityNameLower.contains("otk")
                || currentActivityNameLower.contains("uista")
                || currentActivityNameLower.contains("aza")
                || currentActivityNameLower.contains("bua")
                || currentActivityNameLower.contains("ctx")
                || currentActivityNameLower.contains("wpa")
                || currentActivityNameLower.contains("cla")
        ) {
            return 302;
        }

        if (currentActivitySimpleNameLower.contains("taldera")) {
            return 312;
        }

        final RedPackagePrefs redPackagePrefs = RedPackagePrefs.INSTANCE;
        // The flags are refreshed from prefs in the order used, auto-shown, has-shown, and each
        // returns its own code (306, 307, 310) when first found true.
        redPackageClosed = redPackagePrefs.isAlipayUsed();

        if (redPackageClosed) {
            return 306;
        }

        redPackageLocked = redPackagePrefs.isAlipayAutoShow();

        if (redPackageLocked) {
            return 307;
        }

        redPackageBlocked = redPackagePrefs.hasShownRedPackage();

        if (redPackageBlocked) {
            return 310;
        }

        final long lastCountDownStartTime = redPackagePrefs.getRedPackageCountDownTime();
        final long currentTimeMillis = System.currentTimeMillis();
        long countDownInterval = RedPackageHelper.getCountDownInterval(redPackageConfig);
        // Elapsed whole seconds since the countdown start, made positive even if the clock moved
        // backward; e.g. 30,000 ms apart with a 60 s interval returns 309.
        long diff = Math.abs(currentTimeMillis - lastCountDownStartTime) / 1000;
        PayLogger.debug("checkCanAutoShowRedPackage countDownStartTime = " + lastCountDownStartTime + ",currentTimeMillis = " + currentTimeMillis + ",countDownInterval = " + countDownInterval + ",diff = " + diff);
        if (diff < countDownInterval) {
            return 309;// 秒内不能再弹
        }

        final long validTime = RedPackageHelper.getValidTime(redPackageConfig);
        final long cTime = System.currentTimeMillis();
        final long oTime = redPackagePrefs.getRedPackageCountDownTime();
        // Signed milliseconds compared against validTime in seconds times 1000. With interval 60
        // and validTime 3600, a gap of 600 s returns 200 and a gap of 4000 s returns 308, so
        // showing happens only inside that window.
        long oldestDiff = cTime - oTime;
        PayLogger.debug("checkCanAutoShowRedPackage currentTime = " + cTime + ",lastCountDownStartTime = " + oTime + ",validTime = " + validTime + ",diff = " + oldestDiff / 1000);
        if (oldestDiff > 1000 * validTime) {
            return 308;
        }

        return 200;
    }

    /**
     * Null before any resume, after the tracked activity stops or is destroyed, or once it has
     * been collected.
     */
    public Activity getCurrentActivity() {
        if (currentActivityRef == null) {
            return null;
        }
        return currentActivityRef.get();
    }
}
