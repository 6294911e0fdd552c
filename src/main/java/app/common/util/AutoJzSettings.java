package app.common.util;

import org.jetbrains.annotations.NotNull;

/**
 * Boolean settings stored through PrefsHelper. The key strings are persisted, so renaming one
 * drops the saved value.
 */
public final class AutoJzSettings {
   @NotNull
   public static final AutoJzSettings INSTANCE = new AutoJzSettings();

   public final boolean isClickAutoTopTips() {
      // False until markAutoTopTipsClicked runs; nothing here sets it back.
      return PrefsHelper.INSTANCE.getBoolean2("is_click_auto_top_tips", false);
   }

   public final boolean isAutoSupported(@NotNull String packageName) {
      // Each package has its own key, e.g. "auto_support_p_com.example", and a package never set
      // counts as supported.
      return PrefsHelper.INSTANCE.getBoolean2("auto_support_p_" + packageName, true);
   }

   public final boolean isAutoJzEnabled() {
      return PrefsHelper.INSTANCE.getBoolean2("is_open_auto_jz", false);
   }

   public final boolean isNotifyEnabled() {
      // Defaults to on, unlike the auto-jz switch.
      return PrefsHelper.INSTANCE.getBoolean2("is_open_notify", true);
   }

   public final void markAutoTopTipsClicked() {
      PrefsHelper.INSTANCE.putBoolean2("is_click_auto_top_tips", true);
   }

   public final void setAutoSupported(@NotNull String packageName, boolean value) {
      PrefsHelper.INSTANCE.putBoolean2("auto_support_p_" + packageName, value);
   }

   public final void setAutoJzEnabled(boolean value) {
      PrefsHelper.INSTANCE.putBoolean2("is_open_auto_jz", value);
   }

   public final void setNotifyEnabled(boolean value) {
      PrefsHelper.INSTANCE.putBoolean2("is_open_notify", value);
   }
}
