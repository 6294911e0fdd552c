/*
 * Reads the default display's width in pixels through the application context held by
 * AppContextHolder2, returning -1 if no WindowManager is available.
 */
package app.common.util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * 屏幕相关辅助类
 */
public final class ScreenUtil {
    /**
     * 获取屏幕的宽度 单位 px
     *
     * @return 屏幕的宽度 单位 px，取不到WindowManager时为-1
     */
    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) AppContextHolder2.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return -1;
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        return point.x;
    }
}
