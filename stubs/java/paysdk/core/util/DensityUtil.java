// Stand-in for the payment SDK's paysdk.core.util, written for this build.
package paysdk.core.util;

import android.content.Context;

public final class DensityUtil {
    private DensityUtil() {
    }

    /** dp to pixels with the context's display density, rounded. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
