package app.common.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.dl.guan.jz.auto.ui.act.AutoJzActivity;
import com.dl.guan.jz.mgr.GlobalMgr;
import com.dl.guan.jz.ui.act.MainActivity;
import com.dl.guan.jz.ui.service.AutoForeGroundService;

import me.bse.jkmvvm.base.BaseApp;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClickReceiverRegistrar {
   @NotNull
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   public static final class Companion {
      public Companion() {
      }

      public final void registerClickReceiver(@NotNull Context ctx) {
         IntentFilter intentFilter = new IntentFilter();
         intentFilter.addAction("notify_click_item1");
         // The receiver is registered as not exported, so broadcasts from other apps are not
         // delivered. Each call registers another receiver.
         ContextCompat.registerReceiver(ctx, (BroadcastReceiver)(new BroadcastReceiver() {
            @Override
            public void onReceive(@Nullable Context context, @Nullable Intent intent) {
               if (intent != null) {
                  String action = intent.getAction();
                  if (action != null) {
                     DevLog.logDebug("initJz receive action : " + action);

                     GlobalMgr mgr;
                     AutoForeGroundService.Controller controller;
                     BaseApp app;
                     // hashCode is a cheap first filter. equals still confirms the action, because
                     // different strings can share a hash.
                     if (action.hashCode() == 2056133137 && action.equals("notify_click_item1")) {
                        AutoJzSettings settings = AutoJzSettings.INSTANCE;
                        // A click toggles auto mode. Enabled turns it off. Disabled turns it on
                        // only when both the accessibility and account checks pass. Both paths
                        // start the foreground service with true.
                        if (settings.isAutoJzEnabled()) {
                           DevLog.log("============>>>111");
                           settings.setAutoJzEnabled(false);
                           controller = AutoForeGroundService.controller;
                           app = GlobalMgr.INSTANCE.getContext();
                           controller.start(app, true);
                        } else {
                           AccessibilityHelper accessibilityHelper = AccessibilityHelper.instance;
                           mgr = GlobalMgr.INSTANCE;
                           if (accessibilityHelper.isServiceEnabled(mgr.getContext()) && AccountManager.instance.isEnabled(mgr.getContext())) {
                              DevLog.log("============>>>222");
                              settings.setAutoJzEnabled(true);
                              controller = AutoForeGroundService.controller;
                              app = mgr.getContext();
                              controller.start(app, true);
                           } else {
                              DevLog.log("============>>>333");
                              Intent launchIntent = mgr.getContext().getPackageManager().getLaunchIntentForPackage(mgr.getContext().getPackageName());
                              if (launchIntent != null) {
                                 // 268435456 is FLAG_ACTIVITY_NEW_TASK. It is required when
                                 // starting an activity from a non-activity context such as this
                                 // application context.
                                 launchIntent.setFlags(268435456);
                                 mgr.getContext().startActivity(launchIntent);
                              }
                              // These two starts run even when no launch intent was found.
                              MainActivity.Companion.start(mgr.getContext(), 0);
                              AutoJzActivity.Companion.start();
                           }
                        }
                     }
                  }
               }
            }
         }), intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
