/*
 * Checks whether the app's accessibility service is active and sends the user to the system
 * accessibility settings. isServiceEnabled first accepts a live service held by CheckManager.
 * Failing that, it reads the secure settings: the global accessibility switch must read 1, and the
 * colon-separated enabled-services list must contain this package's component name, compared
 * ignoring case. openAccessibilitySettings opens the system settings screen and then launches a
 * guide activity over it.
 */
package app.common.util;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import com.dl.guan.jz.auto.CheckManager;
import com.dl.guan.jz.auto.ui.act.SettingGuideActivity;
import com.dl.guan.jz.ui.service.AutoCheckAccessService;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccessibilityHelper {
   @NotNull
   public static final AccessibilityHelper instance = new AccessibilityHelper();
   /**
    * Canonical name of the service class; prefixed with the package name and a slash, it forms the
    * entry matched against the enabled services list.
    */
   public static final String serviceClassName = AutoCheckAccessService.class.getCanonicalName();

   @JvmStatic
   public static final void openAccessibilitySettings(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");

      // Both launches share one try, so if the settings intent fails to start, the guide screen is
      // skipped and the error is only printed.
      try {
         context.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
         SettingGuideActivity.Companion.start(context);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public static boolean isServiceEnabled(@Nullable Context context) {
      if (context == null) {
         return false;
      }
      // A service instance already registered with CheckManager counts as enabled without any
      // settings lookup.
      if (CheckManager.Companion.getInstance().getService() != null) {
         return true;
      }
      int accessibilityEnabled;
      try {
         Context applicationContext = context.getApplicationContext();
         Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
         accessibilityEnabled = Settings.Secure.getInt(applicationContext.getContentResolver(), "accessibility_enabled");
      } catch (Settings.SettingNotFoundException e) {
         e.printStackTrace();
         // A missing switch setting is treated as off, so the list is never read and the method
         // returns false.
         accessibilityEnabled = 0;
      }
      // Component name of the service as listed in the enabled services setting
      String serviceId = context.getPackageName() + "/" + serviceClassName;
      if (accessibilityEnabled == 1) {
         TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
         Context applicationContext = context.getApplicationContext();
         Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
         String enabledServices = Settings.Secure.getString(applicationContext.getContentResolver(),
               "enabled_accessibility_services");
         if (enabledServices != null) {
            splitter.setString(enabledServices);
            while (splitter.hasNext()) {
               // The list "a/b.X:pkg/pkg.Svc" splits into "a/b.X" and "pkg/pkg.Svc", and an entry
               // matches when it equals serviceId ignoring case.
               if (StringsKt.equals(splitter.next(), serviceId, true)) {
                  return true;
               }
            }
         }
      }
      return false;
   }
}
