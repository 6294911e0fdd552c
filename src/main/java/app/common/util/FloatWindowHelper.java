package app.common.util;

import android.app.Activity;

public class FloatWindowHelper {

    /**
     * The recording flag and record id are set before setEnabled and apply, so apply runs with the
     * new values.
     */
    public static void initFloat(Activity activity, boolean isRecording, int recordId) {
        FloatWindowManager floatingWindowManager = FloatWindowManager.get(activity);
        if (isRecording) {
            floatingWindowManager.setRecording(true);
        } else {
            floatingWindowManager.setRecording(false);
        }
        floatingWindowManager.setRecordId(recordId);
        floatingWindowManager.setEnabled(true);
        floatingWindowManager.apply();
    }

}
