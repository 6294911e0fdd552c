/*
 * Captures one log record with its creation time and creating thread, and renders it as a single
 * text line with an optional stack trace; estimateSize gives a rough size figure.
 */
package app.common.util;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class LogEntry {

    public String tag = null;
    public String message = null;
    public Throwable throwable = null;
    public long timestamp;
    public long threadId;
    public int level = 0;
    public String threadName = null;

    public LogEntry(
            String tag,
            int level,
            String message,
            Throwable throwable) {

        this.level = level;
        this.tag = tag;
        this.message = message;
        this.throwable = throwable;
        // Time and thread are taken at construction, so they describe where the entry was created,
        // not where it is printed.
        this.timestamp = System.currentTimeMillis();
        this.threadId = Thread.currentThread().getId();
        this.threadName = Thread.currentThread().getName();
    }

    public static String formatTime(long timestamp, String format) {
        Date date = new Date(timestamp);
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        return new SimpleDateFormat(format, Locale.CHINA).format(calendar.getTime());
    }

    /**
     * Codes 2 to 6 match Android's Log.VERBOSE to Log.ERROR constants; any other value prints
     * UNKNOWN.
     */
    public static String levelName(int level) {
        switch (level) {
            case 2:
                return "VERBOSE";
            case 3:
                return "DEBUG";
            case 4:
                return "INFO";
            case 5:
                return "WARN";
            case 6:
                return "ERROR";
            default:
                return "UNKNOWN";
        }
    }

    public long estimateSize() {
        // Fixed 20 plus 8, 8 and 4 makes 40, plus the message's character count: a five-character
        // message gives 45.
        int sz = 20; // overhead
        sz += 8;
        sz += 8;
        sz += 4;
        if (message != null) {
            sz += message.length();
        }
        return sz;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Output shape is LEVEL/time[thread name id][tag][message], ending in a newline; a null
        // tag or message prints as null.
        sb.append(levelName(this.level));
        sb.append("/");
        sb.append(formatTime(this.timestamp, "yyyy-MM-dd HH:mm:ss"));
        sb.append("[");
        sb.append(this.threadName);
        sb.append(" ");
        sb.append(this.threadId);
        sb.append("]");
        sb.append("[");
        sb.append(this.tag);
        sb.append("]");
        sb.append("[");
        sb.append(this.message);
        sb.append("]");
        if (this.throwable != null) {
            sb.append(" * Exception :\n");
            sb.append(android.util.Log.getStackTraceString(this.throwable));
        }
        sb.append("\n");
        return sb.toString();
    }
}
