/*
 * Process-wide registry in which callers store a ResultCallback under a request id, and
 * dispatchResult later delivers the outcome to it.
 */
package app.common.util;

import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Pending result callbacks keyed by request id; each one is invoked at most once.
 */
public final class PendingCallbacks {

    public static final Map<String, ResultCallback> callbacks =
            new ConcurrentHashMap<>();
    public interface ResultCallback {
        void onResult(int result, String msg, Bundle data);
    }

    public static void dispatchResult(String requestId, int result,String message,
                            Bundle data) {
        // Removing before invoking lets only one dispatch per id obtain the callback, even across
        // threads; unknown ids are ignored and anything the callback throws is reported.
        ResultCallback cb = callbacks.remove(requestId);
        if (cb != null) {
            try{
                cb.onResult(result, message, data);
            }catch (Throwable t){
                ErrorReporter.report(t);
            }

        }
    }
}
