/*
 * Reads and writes the app's boolean switches through AppSpStore. Each setter writes the same key
 * its getter reads, so values round-trip. The defaults differ: the tips flag and the auto switch
 * start false, while notifications and the per-package support flag start true.
 */
package app.common.util;

import org.jetbrains.annotations.NotNull;

/**
 * Boolean settings stored in AppSpStore. The key strings are persisted, so renaming one
 * drops the saved value.
 */
public final class AutoJzSettings {
   @NotNull
   public static final AutoJzSettings INSTANCE = new AutoJzSettings();

   public static boolean isClickAutoTopTips() {
      return AppSpStore.INSTANCE.getBoolean2("is_click_auto_top_tips", false);
   }

   public static boolean isAutoSupported(@NotNull String packageName) {
      // The key is built per package, so each package has its own flag; a package never set
      // reports true.
      return AppSpStore.INSTANCE.getBoolean2("auto_support_p_" + packageName, true);
   }

   public static boolean isAutoJzEnabled() {
      return AppSpStore.INSTANCE.getBoolean2("is_open_auto_jz", false);
   }

   public static boolean isNotifyEnabled() {
      return AppSpStore.INSTANCE.getBoolean2("is_open_notify", true);
   }

   /**
    * Only ever sets the flag to true; no method here clears it again.
    */
   public static void markAutoTopTipsClicked() {
      AppSpStore.INSTANCE.putBoolean2("is_click_auto_top_tips", true);
   }

   public static void setAutoSupported(@NotNull String packageName, boolean value) {
      AppSpStore.INSTANCE.putBoolean2("auto_support_p_" + packageName, value);
   }

   public static void setAutoJzEnabled(boolean value) {
      AppSpStore.INSTANCE.putBoolean2("is_open_auto_jz", value);
   }

   public static void setNotifyEnabled(boolean value) {
      AppSpStore.INSTANCE.putBoolean2("is_open_notify", value);
   }
}
