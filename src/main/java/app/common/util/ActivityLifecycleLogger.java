/*
 * Lifecycle callback that keeps ActivityStack in step with live activities and logs each
 * transition under the activity's local class name. An activity is added on creation and removed
 * on destruction, so the stack holds the activities that have been created and not yet destroyed,
 * provided this callback is registered before they start.
 */
package app.common.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
        ActivityStack.instance.addActivity(activity);
        Logger.logDebugDefault("onActivityCreated : " + activity.getLocalClassName(), null, 1, null);
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
        // Removal pairs with the add in onActivityCreated; pause, resume, start and stop only log.
        Logger.logDebugDefault("onActivityDestroyed : " + activity.getLocalClassName(), null, 1, null);
        ActivityStack.instance.removeActivity(activity);

    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
        Logger.logDebugDefault("onActivityPaused : " + activity.getLocalClassName(), null, 1, null);

    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
        Logger.logDebugDefault("onActivityResumed : " + activity.getLocalClassName(), null, 1, null);

    }

    /**
     * Saving instance state is the one callback that neither logs nor touches the stack.
     */
    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        Logger.logDebugDefault("onActivityStarted : " + activity.getLocalClassName(), null, 1, null);

    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
        Logger.logDebugDefault("onActivityStopped : " + activity.getLocalClassName(), null, 1, null);
    }
}
