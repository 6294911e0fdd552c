/*
 * Sends log records to Android logcat. onLog matches the level to the android.util.Log call for
 * it, and each log* helper uses the two-argument form when there is no throwable and the
 * three-argument form otherwise. isLoggable checks the tag: it rejects empty tags and tags of 23
 * or more characters, and otherwise defers to Log.isLoggable.
 */
package app.common.util;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LogcatLogger implements LogListener {

    @Override
    public void onLog(int level, @NonNull String tag, @NonNull String message, @Nullable Throwable t) {
        // Levels outside VERBOSE through ERROR, such as Log.ASSERT or an arbitrary int, match no
        // case, so the record is dropped without output.
        switch (level){
            case Log.VERBOSE:
                logVerbose(tag, message, t);
                break;
            case Log.DEBUG:
                logDebug(tag, message, t);
                break;
            case Log.INFO:
                logInfo(tag, message, t);
                break;
            case Log.WARN:
                logWarn(tag, message, t);
                break;
            case Log.ERROR:
                logError(tag, message, t);
                break;
        }
    }

    @Override
    public boolean isLoggable(int level, @Nullable String tag) {
        // TextUtils.isEmpty covers both null and "", so a null tag returns false before
        // tag.length() is reached.
        if (TextUtils.isEmpty(tag)){
            return false;
        }else {
            //tag长度须小于23
            if (tag.length() < 23){
                return Log.isLoggable(tag, level);
            }
            return false;
        }
    }

    /**
     * The int result is the value the Log call returns; onLog discards it.
     */
    public final int logError(String tag, String message, @Nullable Throwable t) {
        return t == null ? Log.e(tag, message) : Log.e(tag, message, t);
    }

    public final int logInfo(String tag, String message, @Nullable Throwable t) {
        return t == null ? Log.i(tag, message) : Log.i(tag, message, t);
    }

    public final int logVerbose(String tag, String message, @Nullable Throwable t) {
        return t == null ? Log.v(tag, message) : Log.v(tag, message, t);
    }

    public final int logWarn(String tag, String message, @Nullable Throwable t) {
        return t == null ? Log.w(tag, message) : Log.w(tag, message, t);
    }

    public final int logDebug(String tag, String message, @Nullable Throwable t) {
        return t == null ? Log.d(tag, message) : Log.d(tag, message, t);
    }
}
