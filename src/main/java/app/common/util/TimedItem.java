package app.common.util;

/**
 * A countdown run by DelayedTaskScheduler: every interval (getStatus, ms) the remaining time
 * (getTimestamp, ms) drops by the interval and schedule gets the rest; at 0 process runs. The type
 * identifies the task, so scheduling the same type again replaces it.
 */
public abstract class TimedItem {

    private final int type;
    private long timestamp;
    private final long status;

    public TimedItem(int type, long timestamp, long status) {
        this.type = type;
        this.timestamp = timestamp;
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getStatus() {
        return status;
    }

    /**
     * The countdown has ended.
     */
    public abstract void process();

    /**
     * A tick, with the remaining time in ms.
     */
    public abstract void schedule(long timeLeft);
}
