/*
 * Shows and hides the floating windows held in FloatManager.instance by following the activity
 * lifecycle of an Application. register hooks callbacks that keep the static currentActivity and
 * startedCount up to date. Resumes and stops drive updateForResumedActivity and
 * refreshFloatsForActivity, which walk every float and choose its visibility from its show
 * pattern, need-show flag, filter set and window token. Counting starts only after register, so
 * activities started earlier are never counted.
 */
package app.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.Window;

import com.lzf.easyfloat.enums.ShowPattern;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressLint("StaticFieldLeak")
public final class FloatVisibilityManager {
   @NotNull
   public static final FloatVisibilityManager INSTANCE;
   @Nullable
   public static Activity currentActivity;
   /**
    * Starts minus stops seen since register; above zero means at least one activity is still
    * started.
    */
   public static int startedCount;

   public final void register(@NotNull Application application) {
      Intrinsics.checkNotNullParameter(application, "application");
      application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
         @Override
         @SuppressLint({"StaticFieldLeak"})
         public void onActivityDestroyed(@NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Clears only when the destroyed activity is the most recently created one, so
            // destroying an older activity keeps the newer reference.
            if (Intrinsics.areEqual(activity, INSTANCE.getCurrentActivity())) {
               currentActivity = (Activity)null;
            }

         }

         @Override
         public void onActivityStarted(@NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            ++startedCount;
         }

         @Override
         public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Follows the last created activity, not the resumed one.
            currentActivity = activity;
         }

         @Override
         public void onActivityResumed(@NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            INSTANCE.updateForResumedActivity(activity);
         }

         @Override
         public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(outState, "outState");
         }

         @Override
         public void onActivityPaused(@NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
         }

         @Override
         public void onActivityStopped(@NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Decrementing before the refresh lets hasStartedActivity see this stop; with one
            // started activity the count drops to 0 and the refresh runs in full.
            --startedCount;
            INSTANCE.refreshFloatsForActivity(activity);
         }
      });
   }

   public final void updateForResumedActivity(Activity activity) {
      // CURRENT_ACTIVITY floats are left alone and BACKGROUND floats are hidden. Need-show floats
      // are shown unless the resumed class name is filtered, e.g. a filter set holding that name
      // gives applyVisibility(false, tag). Floats with isNeedShow false keep their state.
      for (Map.Entry<String, FloatWindowEntry> mapEntry : FloatManager.instance.getFloatViews().entrySet()) {
         String tag = mapEntry.getKey();
         FloatConfig config = mapEntry.getValue().getConfig();
         if (config.getShowPattern() == ShowPattern.CURRENT_ACTIVITY) {
            continue;
         }

         if (config.getShowPattern() == ShowPattern.BACKGROUND) {
            INSTANCE.applyVisibility(false, tag);
            continue;
         }

         if (config.isNeedShow()) {
            // Hidden on activities listed in the float's filter set
            Set<String> filterSet = config.getFilterSet();
            ComponentName componentName = activity.getComponentName();
            Intrinsics.checkNotNullExpressionValue(componentName, "activity.componentName");
            INSTANCE.applyVisibility(!filterSet.contains(componentName.getClassName()), tag);
         }
      }
   }

   public final void refreshFloatsForActivity(Activity activity) {
      // A plain stop while another activity is still started changes nothing.
      if (!activity.isFinishing() && this.hasStartedActivity()) {
         return;
      }

      // A finishing activity with others still started only gets the token match below, because
      // the later branch needs the count at zero.
      for (Map.Entry<String, FloatWindowEntry> mapEntry : FloatManager.instance.getFloatViews().entrySet()) {
         String tag = mapEntry.getKey();
         FloatWindowEntry entry = mapEntry.getValue();
         boolean show = true;
         if (activity.isFinishing()) {
            IBinder token = entry.getLayoutParams().token;
            // A float with no token, or an activity without a window or decor view, never matches,
            // since the null checks give a null window token.
            if (token != null) {
               // Floats attached to the finishing activity's window
               Window window = activity.getWindow();
               View decorView = window != null ? window.getDecorView() : null;
               IBinder windowToken = decorView != null ? decorView.getWindowToken() : null;
               if (Intrinsics.areEqual(token, windowToken)) {
                  FloatManager.instance.toggleShow(tag, true);
               }
            }
         }

         FloatConfig config = entry.getConfig();
         if (!INSTANCE.hasStartedActivity() && entry.getConfig().getShowPattern() != ShowPattern.CURRENT_ACTIVITY) {
            // No activity is started any more: foreground-only floats are hidden
            if (config.getShowPattern() == ShowPattern.FOREGROUND || !config.isNeedShow()) {
               // Other patterns with isNeedShow true stay shown, because show keeps its default of
               // true.
               show = false;
            }

            INSTANCE.applyVisibility(show, tag);
         }
      }

   }

   public final Unit applyVisibility(boolean show, String tag) {
      // Both lifecycle paths route every visibility change through this single FloatManager call.
      return FloatManager.setVisibilityWithDefaults(FloatManager.instance, show, tag, false, 4, null);
   }

   @Nullable
   public final Activity getCurrentActivity() {
      return currentActivity;
   }

   public final boolean hasStartedActivity() {
      return startedCount > 0;
   }

   static {
      INSTANCE = new FloatVisibilityManager();
   }
}
