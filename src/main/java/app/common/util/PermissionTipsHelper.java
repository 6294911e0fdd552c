/*
 * Shows a tip dialog and then asks for runtime permissions through XXPermissions. Once the user
 * grants or denies, it closes the dialog and passes the result on to the caller's callback. The
 * dialog is held in one static field shared by every call, so a second request replaces the stored
 * reference to the first.
 */
package app.common.util;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class PermissionTipsHelper {
    public static PermissionTipDialog dialog;

    /**
     * Only clears the stored reference; unlike dismissDialog, it does not close the dialog.
     */
    public static void dismiss() {
        dialog = null;
        Logger.logDebug("============>>>dismiss");
    }

    /**
     * 请求权限，使用统一风格的tip弹框
     */
    public static void requestPermissions(final Activity act, final String tipMes,
                                          String[] permissions, final OnPermissionCallback callback) {
        // The tip is shown before the request starts, so it is on screen while the system prompt
        // is up.
        showPermissionTips(act, tipMes);
        XXPermissions.with(act).permission(
                permissions).request(
                new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        dismissDialog();
                        if (callback != null) {
                            callback.onGranted(permissions, all);
                        }
                    }

                    @Override
                    public void onDenied(final List<String> permissions, boolean never) {
                        dismissDialog();
                        if (callback != null) {
                            callback.onDenied(permissions, never);
                        }
                    }
                }
        );
    }

    public static void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        Logger.logDebug("============>>>dismissDialog");
    }

    public static void showPermissionTips(Activity act, String tips) {
        dialog = PermissionTipDialog.show(act, tips);
        Logger.logDebug("============>>>showPermissionTips");
    }
}
