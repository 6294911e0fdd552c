/*
 * register adds lifecycle callbacks that write a pause timestamp into one static map shared by all
 * trackers, and drop it on resume or destroy; create wraps an activity, and getBackLiveTime reads
 * that activity's entry. Until register has run, the map stays empty and every tracker reports 0.
 */
package app.common.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * How long an activity has been in the background: the time since its last pause, 0 while it is
 * in front. register (from PaymentGlobal.init) records the pauses.
 */
public class ActivityTimeTracker {

    /**
     * WeakHashMap is not synchronized, so every read and write locks the map itself; weak keys let
     * an activity be collected even if its entry was never removed.
     */
    private static final Map<Activity, Long> pauseTimes = new WeakHashMap<>();

    private final Activity activity;

    private ActivityTimeTracker(Activity activity) {
        this.activity = activity;
    }

    public static ActivityTimeTracker create(Activity activity) {
        return new ActivityTimeTracker(activity);
    }

    /**
     * In seconds.
     */
    public long getBackLiveTime() {
        Long pausedAt;
        synchronized (pauseTimes) {
            pausedAt = activity == null ? null : pauseTimes.get(activity);
        }
        // No entry means the activity never paused, has resumed since, was destroyed, or the
        // tracker holds null.
        if (pausedAt == null) {
            return 0;
        }
        // Integer division truncates: paused at 10000 ms and now 12999 ms gives 2999 / 1000 = 2.
        return (System.currentTimeMillis() - pausedAt) / 1000;
    }

    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                synchronized (pauseTimes) {
                    pauseTimes.remove(activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                synchronized (pauseTimes) {
                    pauseTimes.put(activity, System.currentTimeMillis());
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (pauseTimes) {
                    pauseTimes.remove(activity);
                }
            }
        });
    }
}
