package app.common.util;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

public class FloatWindowHelper {

    /**
     * Status bar of an activity (ImmersionBar): whether the content fits below the status bar, the
     * bar colour (a colour resource id) and dark status bar icons; all are set before init applies
     * them.
     */
    public static void initFloat(Activity activity, boolean isRecording, int recordId) {
        ImmersionBar floatingWindowManager = ImmersionBar.with(activity);
        if (isRecording) {
            floatingWindowManager.fitsSystemWindows(true);
        } else {
            floatingWindowManager.fitsSystemWindows(false);
        }
        floatingWindowManager.statusBarColor(recordId);
        floatingWindowManager.statusBarDarkFont(true);
        floatingWindowManager.init();
    }

}
