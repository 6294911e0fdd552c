/*
 * Shared date patterns: date and time with dashes, the same with Chinese year, month and day
 * markers, and date only.
 */
package app.common.util;

import java.text.SimpleDateFormat;

public class DateFormats2 {
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat chineseDateTimeFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
}
