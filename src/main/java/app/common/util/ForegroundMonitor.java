/*
 * Tracks whether the app has a resumed activity by registering one shared monitor as an activity
 * lifecycle callback. A resume marks the app foreground at once, and it tells listeners only if
 * the app was background before. A pause posts a half-second check on the main-looper handler, and
 * that check marks the app background unless a resume came in meanwhile. The inForeground and
 * paused flags are shared between the callbacks and the delayed runnable, and pendingCheck holds
 * the one outstanding check so each later pause or resume can cancel it.
 */
package app.common.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ForegroundMonitor implements Application.ActivityLifecycleCallbacks {
    /**
     * Set once by register; getInstance and register create and register a monitor only while this
     * is null, so repeated calls return the same one.
     */
    public static ForegroundMonitor instance;
    public boolean inForeground = false;
    public boolean paused = true;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable pendingCheck;
    /**
     * Copy-on-write list, so addListener can run while a callback is iterating without causing a
     * ConcurrentModificationException.
     */
    public final List<LifecycleListener> listeners = new CopyOnWriteArrayList<>();

    public static ForegroundMonitor getInstance(Application application) {
        if (instance == null)
            register(application);
        return instance;
    }

    public static ForegroundMonitor register(Application application) {
        if (instance == null)
            application.registerActivityLifecycleCallbacks(instance = new ForegroundMonitor());
        return instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        boolean wasBackground = !inForeground;
        inForeground = true;

        // Cancels the background check from an earlier pause, so a quick pause then resume, as
        // when moving between activities, never reports background.
        if (pendingCheck != null)
            handler.removeCallbacks(pendingCheck);

        if (wasBackground) {
            DevLog.logInfo("went foreground");
            for (LifecycleListener l : listeners) {
                try {
                    l.onForeground(activity);
                } catch (Exception e) {
                    DevLog.logInfo("Listener threw exception! " + e);
                }
            }
        } else
            DevLog.logInfo("still foreground");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;
        if (pendingCheck != null) {
            handler.removeCallbacks(pendingCheck);
        }
        // Example: a pause at 0 ms followed by a resume at 200 ms cancels this runnable; with no
        // resume, it runs at 500 ms, finds paused still true and switches to background.
        handler.postDelayed(pendingCheck = new Runnable() {
            @Override
            public void run() {
                // Returns if a resume has cleared paused or the app is already background, so
                // onBackground fires at most once per foreground period.
                if (!inForeground || !paused) {
                    DevLog.logInfo("still foreground");
                    return;
                }
                inForeground = false;
                DevLog.logInfo("went background");
                for (LifecycleListener l : listeners) {
                    try {
                        l.onBackground();
                    } catch (Exception e) {
                        DevLog.logInfo("Listener threw exception! " + e);
                    }
                }
            }
        }, 500);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityStarted(Activity p0) {
    }

    public interface LifecycleListener {
        void onBackground();

        void onForeground(Activity activity);
    }

    public void addListener(LifecycleListener listener) {
        listeners.add(listener);
    }
}
