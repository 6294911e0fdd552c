/*
 * Decides whether the app may draw floating windows. On Android M and later it uses the overlay
 * check. On earlier versions it goes through an ordered chain of ROM detectors, and the first
 * match picks a ROM-specific check. The last branch in that chain queries a vendor content
 * provider. When nothing matches, it falls back to the overlay check, which on these older
 * versions returns true.
 */
package app.common.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.lang.reflect.Method;

public class PermissionChecker {

    public static boolean hasFloatWindowPermission(Context context) {
        int version = Build.VERSION.SDK_INT;
        // The order of the checks matters: Rom5 is tested before Rom4, Rom3, Rom1, Rom2 and the
        // vendor check, so a device matching several detectors uses the first one.
        if (version >= Build.VERSION_CODES.M) {
            return canDrawOverlays(context);
        } else {
            if (RomDetector.INSTANCE.isRom5()) {
                return checkPermissionRom5(context);
            } else if (RomDetector.INSTANCE.isRom4()) {
                return checkPermissionRom4(context);
            } else if (RomDetector.INSTANCE.isRom3()) {
                return checkPermissionRom3(context);
            } else if (RomDetector.INSTANCE.isRom1()) {
                return checkPermissionRom1(context);
            } else if (RomDetector.INSTANCE.isRom2()) {
                return checkPermissionRom2(context);
            } else if (RomDetector.INSTANCE.isVivo()) {
                return checkVivoPermission(context);
            } else {
                return canDrawOverlays(context);
            }
        }
    }

    public static boolean checkPermissionRom5(Context context) {
        return Rom5Permission.hasPermission(context);
    }

    public static boolean checkPermissionRom4(Context context) {
        return Rom4Permission.hasPermission(context);
    }

    public static boolean checkPermissionRom3(Context context) {
        return Rom3Permission.hasPermission(context);
    }

    public static boolean checkPermissionRom2(Context context) {
        return Rom2Permission.hasPermission(context);
    }

    public static boolean checkPermissionRom1(Context context) {
        return Rom1Permission.hasPermission(context);
    }

    public static boolean canDrawOverlays(Context context) {
        // The Rom4 check takes over even on API 23 and later, before the system setting is
        // consulted.
        if (RomDetector.INSTANCE.isRom4()) {
            return checkPermissionRom4(context);
        }
        // Below API 23 this stays true, so, for example, an API 21 device that matches no detector
        // reports that permission is granted.
        Boolean result = true;
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                Class clazz = Settings.class;
                // The method is looked up by reflection; if that fails, the error is logged and
                // the platform method is called directly.
                Method canDrawOverlays = clazz.getDeclaredMethod("canDrawOverlays", Context.class);
                result = (Boolean) canDrawOverlays.invoke(null, context);
            } catch (Exception e) {
                DevLog.logDebugWithTag("FloatWindowManager", Log.getStackTraceString(e));
                return Settings.canDrawOverlays(context);
            }
        }
        return result;
    }

    public static boolean checkVivoPermission(Context context) {
        try {
            String pkg = context.getPackageName();
            // Looks up this package's row in the provider. The result is false only when the first
            // row's currentstate is not 1; a missing cursor, an empty result or any exception all
            // give true.
            Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps");
            String selection = "pkgname = ?";
            String[] selectionArgs = new String[]{pkg};
            Cursor cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // currentmode = 1是开启状态，0是未开启状态
                        int currentmode = cursor.getInt(cursor.getColumnIndex("currentstate"));
                        DevLog.logDebug( "vivoROMPermissionCheck currentmode = " + currentmode);
                        return currentmode == 1;
                    }
                } finally {
                    // The cursor is closed even when the row is read and returned early.
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }

        return true;
    }

}
