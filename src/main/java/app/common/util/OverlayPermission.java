package app.common.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.Utils;

public final class OverlayPermission {
  @RequiresApi(
          api = 23
  )
  public static boolean canDrawOverlays() {
    return Settings.canDrawOverlays(Utils.getApp());
  }

  /**
   * Opens the system screen that grants this app the overlay permission. The callback is told
   * false when that screen cannot be opened; the grant itself is read on return (canDrawOverlays).
   */
  public static void requestPermission(Activity activity, FloatBoolCallback callback) {
    try {
      activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
              Uri.parse("package:" + activity.getPackageName())));
    } catch (Exception e) {
      DevLog.logDebug("overlay permission screen not opened: " + e.getMessage());
      callback.onChanged(false);
    }
  }
}
