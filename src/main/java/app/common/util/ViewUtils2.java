/*
 * Reads the layout direction from the app context's locale and inflates layouts without a parent.
 */
package app.common.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;

import java.util.Locale;

public class ViewUtils2 {
    /**
     * 当前语言是否是从右到左语言（API 17 以上可用）
     */
    public static boolean isLayoutRtl() {
        // Below API 17 this is always false. From API 24 the first entry of the locale list
        // decides; earlier versions use the single configuration locale.
        if (Build.VERSION.SDK_INT >= 17) {
            Locale locale;
            if (Build.VERSION.SDK_INT >= 24) {
                locale = AppContextHolder2.getAppContext().getResources().getConfiguration().getLocales().get(0);
            } else {
                locale = AppContextHolder2.getAppContext().getResources().getConfiguration().locale;
            }
            int direction = TextUtils.getLayoutDirectionFromLocale(locale);
            if (direction == View.LAYOUT_DIRECTION_RTL) {
                return true;
            }
        }
        return false;
    }

    public static View inflateView(@LayoutRes int layoutId) {
        // With a null root, the layout's own root layout_ attributes produce no LayoutParams, so
        // the caller sets them when attaching the view.
        return ((LayoutInflater) AppContextHolder2.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutId, null);
    }
}
