package app.common.util;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Tells which vendor ROM the device runs, for the float-window checks of PermissionChecker:
 * Rom1 = 360 (QiKU), Rom2 = OPPO, Rom3 = Huawei, Rom4 = Meizu (Flyme), Rom5 = MIUI.
 */
public final class RomDetector {

    public static final RomDetector INSTANCE = new RomDetector();

    /** AppOpsManager.OP_SYSTEM_ALERT_WINDOW, hidden in the SDK. */
    public static final int OP_SYSTEM_ALERT_WINDOW = 24;

    public boolean isRom1() {
        return Build.MANUFACTURER.contains("QiKU") || Build.MANUFACTURER.contains("360");
    }

    public boolean isRom2() {
        return Build.MANUFACTURER.contains("OPPO") || Build.MANUFACTURER.contains("oppo");
    }

    public boolean isRom3() {
        return Build.MANUFACTURER.contains("HUAWEI");
    }

    public boolean isRom4() {
        String displayId = getSystemProperty("ro.build.display.id");
        return !TextUtils.isEmpty(displayId) && displayId.toLowerCase().contains("flyme");
    }

    public boolean isRom5() {
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }

    public boolean isVivo() {
        return Build.MANUFACTURER.equalsIgnoreCase("vivo");
    }

    @SuppressLint("PrivateApi")
    public static String getSystemProperty(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            return (String) clazz.getMethod("get", String.class).invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Whether app ops allow this app the float window (API 19+). Below 19, or when the check cannot
     * be made, the window counts as allowed.
     */
    public static boolean checkFloatWindowOp(Context context) {
        if (Build.VERSION.SDK_INT < 19) {
            return true;
        }
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Method method = AppOpsManager.class.getDeclaredMethod("checkOp", int.class, int.class, String.class);
            int mode = (Integer) method.invoke(manager, OP_SYSTEM_ALERT_WINDOW, Binder.getCallingUid(), context.getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            DevLog.logDebugWithTag("FloatWindowManager", String.valueOf(e.getMessage()));
        }
        return true;
    }
}
