package app.common.util;

import java.util.Locale;

/**
 * Countdown text: "mm:ss", or "HH:mm:ss" from one hour up; negative values show as 00:00.
 */
public class TimeFormatter {

    public static String formatSeconds(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, secs);
    }
}
