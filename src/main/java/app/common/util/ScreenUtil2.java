package app.common.util;

import android.content.Context;

/**
 * Screen size and dp/px conversions, using the display metrics of the given context.
 */
public final class ScreenUtil2 {

    private ScreenUtil2() {
    }

    /**
     * Screen height in pixels.
     */
    public static float getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Screen height in pixels (same as getScreenHeight).
     */
    public static float getScreenHeightPx(Context context) {
        return getScreenHeight(context);
    }

    /**
     * Pixels to dp, rounded to the nearest dp.
     */
    public static int pxToDp(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }

    /**
     * dp to pixels, rounded to the nearest pixel.
     */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * A dimension already resolved to pixels (Resources.getDimension) as a whole pixel count,
     * rounded to the nearest pixel.
     */
    public static int dimenToPx(Context context, float dimension) {
        return (int) (dimension + 0.5f);
    }
}
