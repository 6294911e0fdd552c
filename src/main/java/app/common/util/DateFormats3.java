/*
 * Hands out SimpleDateFormat instances from a per-thread map keyed by pattern. Each thread builds
 * and reuses its own copy, which keeps format state from being shared across threads.
 */
package app.common.util;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class DateFormats3 {

    /**
     * The map is created lazily on first get() in each thread, so one thread's formats are never
     * seen by another.
     */
    public final static ThreadLocal<Map<String, SimpleDateFormat>> THREAD_FORMATS = new ThreadLocal<Map<String, SimpleDateFormat>>() {
        @Override
        public Map<String, SimpleDateFormat> initialValue() {
            return new HashMap<>();
        }
    };

    private final static String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static SimpleDateFormat defaultFormat() {
        return getFormat(DEFAULT_FORMAT);
    }

    public static String formatDefault(long milliseconds) {
        return formatDate(milliseconds, defaultFormat());
    }

    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat getFormat(String pattern) {
        Map<String, SimpleDateFormat> map = THREAD_FORMATS.get();
        SimpleDateFormat format = map.get(pattern);
        // The first request for a pattern builds a format and caches it, and later calls in the
        // same thread reuse it.
        if (format == null) {
            format = new SimpleDateFormat(pattern);
            map.put(pattern, format);
        }
        return format;
    }

    public static String formatDate(long milliseconds, @NonNull DateFormat format) {
        return format.format(new Date(milliseconds));
    }
}
