package app.common.util;

import android.app.Activity;

/**
 * One-tap (carrier number) login. No carrier login SDK is part of this app, so it is never
 * available and init reports onFailed.
 */
public class QuickLoginHelper {

    public interface QuickLoginCallback {
        void onSuccess();

        void onFailed();
    }

    public static void init(Activity activity, QuickLoginCallback callback) {
        PayLogger.logDebug("QuickLoginHelper: no one-tap login provider");
        if (callback != null) {
            callback.onFailed();
        }
    }
}
