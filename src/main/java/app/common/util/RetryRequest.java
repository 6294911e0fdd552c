package app.common.util;

import com.dl.guan.jz.mgr.GlobalMgr;
import com.dl.guan.jz.util.OkHttpException;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Sends an HTTP request through HttpHelper and retries failures after a fixed interval, up to a
 * set count. postWithRetry sets the count and interval, then each failure goes through
 * checkRetryConditions, which either reports it, schedules another sendRequest, or stops. The
 * count and interval are instance fields, so calls sharing one instance share the same remaining
 * retries.
 */
public final class RetryRequest {

    /**
     * Once set, pending and later failures are dropped without calling the listener.
     */
    public boolean isQuit;
    public int retryCount;
    /**
     * Used only when postWithRetry is not called first; postWithRetry always overwrites it.
     */
    public long retryInterval = 3000L;

    public final void checkRetryConditions(final String cosPath,
                                           final String string,
                                           final Callback3<String> listener,
                                           final OkHttpException e) {
        DevLog.logDeveloperDebug("---------------->>>checkRetryConditions 检查条件 isQuit = "
                + isQuit + ",mRetryCount = " + retryCount + ",mRetryInterVal = " + retryInterval);
        if (isQuit) {
            return;
        }
        // Example: with a count of 2, the request runs up to three times, and the third failure
        // reaches onFailure after two waits of retryInterval each.
        if (retryCount == 0) {
            listener.onFailure(e);
        } else {
            retryCount--;
            // The retry is posted to the main handler, so it runs on the main thread after the
            // delay.
            GlobalMgr.INSTANCE.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendRequest(cosPath, string, listener);
                }
            }, retryInterval);
        }
    }

    public final void sendRequest(final String cosPath,
                                  final String string,
                                  final Callback3<String> listener) {
        HttpHelper.sendRequest(cosPath, string, new Callback3<String>() {
            @Override
            public void onSuccess(@Nullable String json) {
                listener.onSuccess(json);
            }

            @Override
            public void onFailure(@Nullable OkHttpException e) {
                // Each failure feeds back into the retry check, and a success goes straight to the
                // caller's listener.
                checkRetryConditions(cosPath, string, listener, e);
            }
        });
    }

    public final void postWithRetry(@NotNull String cosPath,
                                    @NotNull String json,
                                    int retryCount,
                                    long retryInterVal,
                                    @NotNull Callback3<String> disposeDataListener) {
        Intrinsics.checkNotNullParameter(cosPath, "cosPath");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(disposeDataListener, "disposeDataListener");
        this.retryCount = retryCount;
        this.retryInterval = retryInterVal;
        sendRequest(cosPath, json, disposeDataListener);
    }


}
