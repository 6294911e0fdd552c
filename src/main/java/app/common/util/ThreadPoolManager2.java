/*
 * Provides a process-wide thread pool, created once through the holder class, to which callers
 * submit Runnables. The core size scales with the CPU count. Because the work queue is unbounded,
 * extra tasks wait in the queue and the pool does not start threads beyond the core size.
 */
package app.common.util;

import android.annotation.SuppressLint;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager2 {
    public ThreadPoolExecutor executor;

    public ThreadPoolManager2() {
        // The field is still null when the constructor runs, so each new instance builds its own
        // pool.
        if (executor == null) {
            executor = createThreadPool();
        }
    }

    public static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        public static final ThreadPoolManager2 instance = new ThreadPoolManager2();

        public static ThreadPoolManager2 getInstance() {
            return SingletonHolder.instance;
        }
    }

    public static ThreadPoolManager2 getInstance() {
        return SingletonHolder.getInstance();
    }

    public final ThreadPoolExecutor createThreadPool() {
        int cupCount = Runtime.getRuntime().availableProcessors();
        // Core size is the CPU count minus one, clamped to 2..4: 1 CPU gives 2, 4 CPUs give 3, 8
        // CPUs give 4.
        int corePoolSize = Math.max(2, Math.min(cupCount - 1, 4));
        int maxPoolSize = Math.max(3, corePoolSize);
        int keepAlivetime = 5;
        TimeUnit unit = TimeUnit.MINUTES;
        BlockingQueue<Runnable> workQueue = new LinkedBlockingDeque<>();
        ThreadFactory threadFactory = Executors.defaultThreadFactory();
        RejectedExecutionHandler rejectedExecutionHandler = new
                ThreadPoolExecutor.AbortPolicy();
        return new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAlivetime, unit,
                workQueue, threadFactory, rejectedExecutionHandler);
    }

    public void execute(Runnable task) {
        // A null task is skipped silently instead of causing a NullPointerException from the
        // executor.
        if (task == null) return;
        executor.execute(task);
    }
}
