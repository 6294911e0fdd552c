/*
 * Holds shared SimpleDateFormat constants: a date-only pattern, a date-time pattern with seconds,
 * and a date-time pattern to the minute with Chinese date labels. The last two are built in the
 * static initializer.
 */
package app.common.util;

import java.text.SimpleDateFormat;

public class DateFormats {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    public static final SimpleDateFormat dateTime;

    public static final SimpleDateFormat CHINESE_DATE_TIME_FORMAT;

    static {
        dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        CHINESE_DATE_TIME_FORMAT = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        new ThreadLocal<SimpleDateFormat>() {
            @Override
            public SimpleDateFormat initialValue() {
                return new SimpleDateFormat("yyyy-MM-dd");
            }
        };
    }
}
