/*
 * Holds two named ValueWrapper markers shared through static getters, plus a saturating
 * millisecond-to-nanosecond conversion.
 */
package app.common.util;

public final class TaskSentinels {
    public static final ValueWrapper removedTask = new ValueWrapper("REMOVED_TASK");
    public static final ValueWrapper closedEmpty = new ValueWrapper("CLOSED_EMPTY");

    public static final ValueWrapper getRemovedTask() {
        return removedTask;
    }

    public static final ValueWrapper getClosedEmpty() {
        return closedEmpty;
    }

    /**
     * Non-positive input gives 0. Inputs of 9223372036854, the whole part of Long.MAX_VALUE /
     * 1000000, and above give Long.MAX_VALUE, so the multiply never overflows. For example, 5 ms
     * gives 5000000.
     */
    public static final long toNanos(long millis) {
        long result;
        if (millis <= 0L) {
            result = 0L;
        } else {
            result = (millis >= 9223372036854L ? Long.MAX_VALUE : millis * 1000000L);
        }

        return result;
    }
}
