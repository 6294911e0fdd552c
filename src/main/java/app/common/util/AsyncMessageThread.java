/*
 * Runs a private Looper on a single-thread executor and moves upload results from any thread onto
 * it, where UploadTask.onResult receives them. getInstance lazily creates the shared instance and
 * makes sure its run loop is submitted. run prepares or reuses the thread's looper, wakes threads
 * blocked in waitForLooper, swaps in a fresh message queue, and builds the static handler before
 * looping. sendResult packs its arguments into a TaskMessage whose what code selects how
 * dispatchResult is called. Code 3 quits the looper, and the next getInstance call then submits
 * run again.
 */
package app.common.util;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.cos.xml.transfer.TransferState;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 消息处理线程
 */
public final class AsyncMessageThread implements Runnable {

    /**
     * True once run has been submitted. quitLooper clears it so that startThread will submit
     * again.
     */
    public volatile boolean running = false;
    public Looper looper;
    public ExecutorService executor;
    /**
     * Static and created inside run, so it stays null until the looper thread has started.
     * sendResult drops results while it is null.
     */
    public static Handler handler;

    public static AsyncMessageThread instance;

    public static AsyncMessageThread getInstance() {
        synchronized (AsyncMessageThread.class){
        if (instance == null) {
            instance = new AsyncMessageThread();
        }
        // startThread is called on every access, not only on creation, which restarts the loop
        // after a stop.
        instance.startThread();
            return instance;

        }

    }

    public AsyncMessageThread() {
        // There is only one worker thread, so a resubmitted run waits until the previous loop has
        // returned and then reuses the same thread.
        executor = Executors.newSingleThreadExecutor();
    }

    public final void stop() {
        quitLooper();
    }

    @SuppressLint("PrivateApi")
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void run() {
        synchronized (this) {
            // On a reused executor thread the looper from an earlier run is still bound, so it is
            // picked up here. That skips Looper.prepare, which throws when a thread already has a
            // looper.
            looper = Looper.myLooper();
            if (looper != null) {
                notifyAll();
            }

        }
        if (looper == null) {
            Looper.prepare();
            synchronized (this) {
                looper = Looper.myLooper();
                // notifyAll wakes callers blocked in waitForLooper once looper is set.
                notifyAll();
            }

        }
        try {
            // Gives the looper a newly built queue, so a looper whose queue was quit by an earlier
            // stop can loop again. Reflection failures are only printed, and the loop still
            // starts.
            hackMessageQueue();
        } catch (NoSuchFieldException e) {
            // NOSONAR
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            // NOSONAR
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            // NOSONAR
            e.printStackTrace();
        } catch (InstantiationException e) {
            // NOSONAR
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            // NOSONAR
            e.printStackTrace();
        }
        // waitForLooper returns at once here because looper is already set on this thread.
        handler = new Handler(waitForLooper()) {
            @Override
            public void handleMessage(Message msg) {
                TaskMessage taskMessage;
                // Codes 1 and 5 pass info with isSyncTask false, 2 passes null instead of info, 4
                // passes info with isSyncTask true, and 3 stops the loop. Any other code is
                // ignored.
                switch (msg.what) {
                    case 1:
                    case 5: {
                        taskMessage = (TaskMessage) msg.obj;
                        dispatchResult(taskMessage.request, taskMessage.state,
                                taskMessage.exception, taskMessage.info, false);
                        break;
                    }
                    case 2: {
                        taskMessage = (TaskMessage) msg.obj;
                        dispatchResult(taskMessage.request, taskMessage.state,
                                taskMessage.exception, null, false);
                        break;
                    }
                    case 3: {
                        AsyncMessageThread.this.stop();
                        break;
                    }
                    case 4: {
                        taskMessage = (TaskMessage) msg.obj;
                        dispatchResult(taskMessage.request, taskMessage.state,
                                taskMessage.exception, taskMessage.info, true);
                        break;
                    }
                }
            }
        };
        // 开始looper
        Looper.loop();

    }


    public void sendResult(UploadTask request, TransferState state,
                           Exception exception, CosResult2 info, int messageType) {
        // Read once into a local so that the null check and obtainMessage use the same reference.
        Handler localHandler = handler;
        if (localHandler == null) {
            return;
        }
        // 获取消息
        Message msg = localHandler.obtainMessage();
        // 消息类型
        msg.what = messageType;
        // For example, messageType 2 reaches task.onResult(state, exception, null, false) on the
        // looper thread even when info was set.
        TaskMessage message = new TaskMessage();
        message.request = request;
        message.state = state;
        message.exception = exception;
        message.info = info;
        // 传递数据
        msg.obj = message;
        handler.sendMessage(msg);
    }

    public Looper waitForLooper() {
        // 线程存在？
        boolean alive = Thread.currentThread().isAlive();
        if (!alive) {
            return null;
        }
        synchronized (this) {
            // Loops on wait so that spurious wakeups are tolerated. Interrupts are swallowed, so
            // the wait only ends once run has set looper.
            while (Thread.currentThread().isAlive() && looper == null) {
                try {
                    wait();
                } catch (InterruptedException e) { // NOSONAR Ignore
                }
            }

        }
        return looper;
    }

    public class TaskMessage {
        public UploadTask request;
        public volatile TransferState state;
        public Exception exception;
        public CosResult2 info;
    }

    public final void startThread() {
        if (running) {
            return;
        }
        executor.submit(this);
        running = true;

    }

    /**
     * 退出looper
     */
    public void quitLooper() {
        // Needs handler to exist, so run must have started. Pending messages are cleared first so
        // that no queued result is dispatched after the quit request.
        handler.removeCallbacksAndMessages(null);
        Looper looper = waitForLooper();
        if (looper != null) {
            // quitSafely, available from API 18, lets messages that are already due be handled
            // before the loop ends. Older versions quit immediately.
            if (Build.VERSION.SDK_INT >= 18) {
                looper.quitSafely();
            } else {
                looper.quit();
            }
        }
        running = false;

    }

    @SuppressLint("PrivateApi")
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final void hackMessageQueue()
            throws NoSuchFieldException,
            IllegalAccessException,
            ClassNotFoundException,
            InvocationTargetException,
            InstantiationException {
        Field field = Looper.class.getDeclaredField("mQueue");
        field.setAccessible(true);
        Constructor[] boxes = Class.forName("android.os.MessageQueue")
                .getDeclaredConstructors();
        // Every declared constructor is visited. Each one with a boolean parameter is invoked with
        // true and its queue is stored into mQueue. The inner break only leaves the parameter
        // loop.
        for (Constructor box : boxes) {
            box.setAccessible(true);
            for (Class param : box.getParameterTypes()) {
                if (param.getName().equalsIgnoreCase("boolean")) {
                    field.set(looper, box.newInstance(true));
                    break;
                }

            }

        }

    }

    public void dispatchResult(UploadTask task, TransferState state,
                                  Exception exception, CosResult2 result, boolean isSyncTask) {
        // Runs on the looper thread, and task must be non-null here.
        task.onResult(state, exception, result, isSyncTask);
    }
}
