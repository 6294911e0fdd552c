/*
 * Main-thread countdown scheduler keyed by task type. scheduleTask stores a TimedItem and posts a
 * message after getStatus() milliseconds. Each message subtracts getStatus() from the item's
 * timestamp, reschedules until the timestamp reaches zero, then calls process(). One shared
 * instance is reached through getInstance.
 */
package app.common.util;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

public class DelayedTaskScheduler {
    /**
     * Keyed by getType(), so storing a second item of the same type replaces the first in the map.
     */
    public final SparseArray<TimedItem> tasks = new SparseArray<>();
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TimedItem task = tasks.get(msg.what);
            if (task == null) {
                return;
            }
            // Example: timestamp 3000 with status 1000 ticks three times. The first two ticks call
            // schedule with 2000 and 1000; the third reaches 0 and calls process.
            long timestamp = task.getTimestamp() - task.getStatus();
            task.setTimestamp(timestamp);
            if (timestamp <= 0L) {
                task.process();
            } else {
                handler.sendEmptyMessageDelayed(task.getType(), task.getStatus());
                task.schedule(timestamp);
            }
        }
    };

    public void cancelTask(int type) {
        tasks.remove(type);
        handler.removeMessages(type);
    }

    public void scheduleTask(TimedItem timedItem) {
        tasks.put(timedItem.getType(), timedItem);
        handler.sendEmptyMessageDelayed(timedItem.getType(), timedItem.getStatus());
    }

    public DelayedTaskScheduler() {
    }

    public static class Holder {
        public static final DelayedTaskScheduler instance = new DelayedTaskScheduler();

        public static DelayedTaskScheduler getInstance() {
            return instance;
        }
    }

    public static DelayedTaskScheduler getInstance() {
        return Holder.getInstance();
    }
}
