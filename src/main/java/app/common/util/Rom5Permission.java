package app.common.util;

import android.content.Context;

/**
 * Float-window permission on the ROM that RomDetector.isRom5() detects, read from app ops.
 */
public final class Rom5Permission {
    public static boolean hasPermission(Context context) {
        return RomDetector.checkFloatWindowOp(context);
    }
}
