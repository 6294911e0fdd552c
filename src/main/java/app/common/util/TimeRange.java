/*
 * Time span type constructed from boxed start, end and count values.
 */
package app.common.util;

public class TimeRange {

    public TimeRange(Long start, Long end, Long count) {
    }
}
