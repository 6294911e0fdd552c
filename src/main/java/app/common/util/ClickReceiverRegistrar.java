/*
 * Registers a receiver for the "notify_click_item1" broadcast and uses each delivery to toggle the
 * automatic mode flag kept in AutoJzSettings. When the flag is on, it is switched off and the
 * foreground service is started. When it is off, it is switched on only if both the accessibility
 * service and AccountMatchManager report enabled. Otherwise the user is sent to the app's launch
 * activity, MainActivity and AutoJzActivity. The handler reads GlobalMgr's context for every
 * service start and activity launch, not the context it was registered on.
 */
package app.common.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import android.os.Build;

import com.dl.guan.jz.auto.ui.act.AutoJzActivity;
import com.dl.guan.jz.mgr.GlobalMgr;
import com.dl.guan.jz.ui.act.MainActivity;
import com.dl.guan.jz.ui.service.AutoForeGroundService;

import kotlin.jvm.internal.DefaultConstructorMarker;

import me.bse.jkmvvm.base.BaseApp;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClickReceiverRegistrar {
   @NotNull
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   /**
    * Holds the entry point, reached through the static ClickReceiverRegistrar.Companion instance.
    */
   public static final class Companion {
      public Companion() {
      }

      /**
       * ctx is used only to register the receiver; it is not kept, and nothing here unregisters
       * the receiver.
       */
      public final void registerClickReceiver(@NotNull Context ctx) {
         IntentFilter intentFilter = new IntentFilter();
         // The filter holds this single action, so the handler never sees any other.
         intentFilter.addAction("notify_click_item1");
         // From API 33 the receiver is registered as not exported, so broadcasts from other apps are not
         // delivered. Each call registers another receiver.
         BroadcastReceiver receiver = (new BroadcastReceiver() {
            @Override
            public void onReceive(@Nullable Context context, @Nullable Intent intent) {
               // A null intent or a null action is ignored without logging.
               if (intent != null) {
                  String action = intent.getAction();
                  if (action != null) {
                     DevLog.logDebug("initJz receive action : " + action);

                     GlobalMgr mgr;
                     AutoForeGroundService.Companion controller;
                     BaseApp app;
                     // The hashCode comparison is a cheap pre-check before equals, and both must
                     // match; any other action falls through and does nothing.
                     if (action.hashCode() == 2056133137 && action.equals("notify_click_item1")) {
                        AutoJzSettings settings = AutoJzSettings.INSTANCE;
                        if (settings.isAutoJzEnabled()) {
                           DevLog.logDebug("============>>>111");
                           // The flag is written before the service start, in both the switch-off
                           // and switch-on branches.
                           settings.setAutoJzEnabled(false);
                           controller = AutoForeGroundService.Companion;
                           app = GlobalMgr.INSTANCE.getContext();
                           controller.start(app, true);
                        } else {
                           AccessibilityHelper accessibilityHelper = AccessibilityHelper.instance;
                           mgr = GlobalMgr.INSTANCE;
                           // Both checks must pass; if either is off, the flag stays false and the
                           // user is shown the app's screens instead.
                           if (accessibilityHelper.isServiceEnabled(mgr.getContext()) && AccountMatchManager.instance.isEnabled(mgr.getContext())) {
                              DevLog.logDebug("============>>>222");
                              settings.setAutoJzEnabled(true);
                              controller = AutoForeGroundService.Companion;
                              app = mgr.getContext();
                              controller.start(app, true);
                           } else {
                              DevLog.logDebug("============>>>333");
                              // getLaunchIntentForPackage returns null when the package has no
                              // launcher activity, and then only the two explicit starts below
                              // run.
                              Intent launchIntent = mgr.getContext().getPackageManager().getLaunchIntentForPackage(mgr.getContext().getPackageName());
                              if (launchIntent != null) {
                                 // A new task is required when starting an activity from a
                                 // non-activity context such as this application context.
                                 launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                 mgr.getContext().startActivity(launchIntent);
                              }
                              // These two starts run whether or not the launch intent was found,
                              // so up to three activity starts happen in a row.
                              MainActivity.Companion.start(mgr.getContext(), 0);
                              AutoJzActivity.Companion.start();
                           }
                        }
                     }
                  }
               }
            }
         });
         // Context.RECEIVER_NOT_EXPORTED exists from API 33, so older versions use the
         // two-argument form.
         if (Build.VERSION.SDK_INT >= 33) {
            ctx.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
         } else {
            ctx.registerReceiver(receiver, intentFilter);
         }
      }

      /**
       * Extra constructor taking Kotlin's marker; the marker is ignored and the no-argument
       * constructor runs.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
