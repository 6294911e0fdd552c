/*
 * Logs the Tencent Cloud HTTP client's messages through LogHub and forwards them to a RemoteLogger
 * only when a request goes wrong. Ordinary messages are buffered in pendingLogs. A failed response
 * or an exception flushes the buffer and then sends the triggering message. A successful response,
 * or a null exception, discards the buffer. The RemoteLogger is looked up again on every buffered
 * message, so nothing is buffered while LogHub returns null.
 */
package app.common.util;

import com.tencent.qcloud.core.http.HttpLoggingInterceptor;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class LogInterceptor2 implements HttpLoggingInterceptor.O8u3007oO8u300788 {
    /**
     * Gates local LogHub output for buffered and response messages only; the exception callback
     * logs locally regardless.
     */
    public boolean debugEnabled;
    public String tag;
    public List<String> pendingLogs;
    public RemoteLogger remoteLogger;

    public LogInterceptor2(boolean debugEnabled) {
        this(debugEnabled, "QCloudHttp");
    }

    public LogInterceptor2(boolean debugEnabled, String tag) {
        this.debugEnabled = debugEnabled;
        this.tag = tag;
        // Every read and write of the list is synchronized on the list itself, because the
        // callbacks may arrive on different threads.
        pendingLogs = new ArrayList<>(10);
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    @Override
    public void 〇Ooo(Response response, String message) {
        if (debugEnabled) {
            LogHub.d(tag, message);
        }
        // The buffer is flushed before the failing message, so the remote log keeps the original
        // order.
        if (remoteLogger != null && response != null && !response.isSuccessful()) {
            flushPendingLogs();
            remoteLogger.log(4, tag, message, null);
        } else {
            // A successful response, a null response or no RemoteLogger yet all drop the buffered
            // lines unsent.
            synchronized (pendingLogs) {
                pendingLogs.clear();
            }
        }
    }

    /**
     * Does nothing when no RemoteLogger is set or the list is empty; otherwise it sends every line
     * in insertion order and then empties the list.
     */
    public final synchronized void flushPendingLogs() {
        synchronized (pendingLogs) {
            if (remoteLogger != null && pendingLogs.size() > 0) {
                for (String message : pendingLogs) {
                    remoteLogger.log(4, tag, message, null);
                }
                pendingLogs.clear();
            }
        }
    }

    @Override
    public void O8〇oO8〇88(String message) {
        if (debugEnabled) {
            LogHub.d(tag, message);
        }
        remoteLogger = LogHub.get(RemoteLogger.class);
        if (remoteLogger != null) {
            synchronized (pendingLogs) {
                pendingLogs.add(message);
            }
        }
    }

    @Override
    public void 〇O8(Exception exception, String message) {
        // Unlike the other two callbacks, this one logs locally even when debugEnabled is false.
        LogHub.d(tag, message);
        if (remoteLogger != null && exception != null) {
            flushPendingLogs();
            remoteLogger.log(4, tag, message, exception);
        } else {
            synchronized (pendingLogs) {
                pendingLogs.clear();
            }
        }
    }
}
