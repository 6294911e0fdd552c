/*
 * Writes debug logs through a shared singleton. A message is dropped when Logger reports logging
 * disabled or the message is null or empty; otherwise it goes to LogRecorder and then Log.d. log
 * uses a fixed tag.
 */
package app.common.util;

import android.text.TextUtils;
import android.util.Log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LogUtils {
    @NotNull
    public final static LogUtils instance = new LogUtils();

    public final void log(@Nullable String message) {
        logWithTag("JetpackMvvm", message);
    }

    public final void logWithTag(@Nullable String tag, @Nullable String message) {
        if (!Logger.isEnabled()) {
            return;
        }
        if (TextUtils.isEmpty(message)) {
            return;
        }
        LogRecorder.record(message);
        Log.d(tag, message);
    }
}
