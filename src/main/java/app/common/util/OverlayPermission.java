package app.common.util;

import android.provider.Settings;

import androidx.annotation.RequiresApi;

public final class OverlayPermission {
  @RequiresApi(
          api = 23
  )
  public static boolean canDrawOverlays() {
    return Settings.canDrawOverlays(AppContext.getAppContext());
  }
}
