package app.common.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window setup shared by the base activities.
 */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    /**
     * Runs before super.onCreate: the activities draw their own title bar, so the window gets none.
     */
    public static void onPreCreate(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Mode 0 shows the activity full screen (no status bar); any other mode shows the status bar.
     */
    public static void setWindowMode(Activity activity, int mode) {
        if (mode == 0) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
