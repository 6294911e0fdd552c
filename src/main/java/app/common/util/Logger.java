/*
 * Thin wrapper over android.util.Log, gated by a static enabled flag. logDebug and logError
 * null-check their arguments and route through log with a fixed level. The Default variants first
 * use a bit mask to choose between the caller's tag and "JetpackMvvm".
 */
package app.common.util;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import me.bse.jkmvvm.ext.util.LEVEL;

import org.jetbrains.annotations.NotNull;

public final class Logger {

    /**
     * Global switch read on every log call; when it is false, log returns before writing anything.
     */
    public static boolean enabled = true;

    public Logger(){
    }

    public static final boolean isEnabled() {
        return enabled;
    }

    // Uses the default tag when the first bit of the mask is set.
    public static void logErrorDefault(String message, String tag, int mask, Object unused) {
        // For example, mask 3 logs under "JetpackMvvm" while mask 2 keeps the passed tag; the last
        // argument is never read.
        if ((mask & 1) != 0) {
            tag = "JetpackMvvm";
        }

        logError(message, tag);
    }

    public static final void setEnabled(boolean value) {
        enabled = value;
    }

    public static final void logDebug(@NotNull String message, @NotNull String tag) {
        Intrinsics.checkNotNullParameter(message, "$this$logd");
        Intrinsics.checkNotNullParameter(tag, "tag");
        log(LEVEL.D, tag, message);
    }

    // Uses the default tag when the first bit of the mask is set.
    public static void logDebugDefault(String message, String tag, int mask, Object unused) {
        if ((mask & 1) != 0) {
            tag = "JetpackMvvm";
        }

        // Routes through logDebug, so the null checks there apply to whichever tag was chosen.
        logDebug(message, tag);
    }

    public static final void logError(@NotNull String message, @NotNull String tag) {
        Intrinsics.checkNotNullParameter(message, "$this$loge");
        Intrinsics.checkNotNullParameter(tag, "tag");
        log(LEVEL.E, tag, message);
    }

    public static final void log(LEVEL level, String tag, String message) {
        if (!enabled) {
            return;
        }
        // Each level maps to the Log method with the same letter; the default branch leaves any
        // other value unlogged.
        switch (level) {
            case V:
                Log.v(tag, message);
                break;
            case D:
                Log.d(tag, message);
                break;
            case I:
                Log.i(tag, message);
                break;
            case W:
                Log.w(tag, message);
                break;
            case E:
                Log.e(tag, message);
                break;
            default:
                break;
        }

    }



}
