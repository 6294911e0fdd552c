/*
 * Wraps one shared thread pool sized from the CPU count. Callers submit work through execute,
 * which skips null tasks.
 */
package app.common.util;

import android.annotation.SuppressLint;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {
    public ThreadPoolExecutor executor;

    public static ThreadPoolManager getInstance(){
        return ThreadPoolManager.SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        public static final ThreadPoolManager INSTANCE =  new ThreadPoolManager();
        public static ThreadPoolManager getInstance(){
            return INSTANCE;
        }
    }

    public ThreadPoolManager() {
        if (executor == null) {
            executor = createExecutor();
        }
    }

    /**
     * Core size is CPUs minus one, clamped to the range 2 to 4: 1 or 2 CPUs give 2, 4 CPUs give 3,
     * and 8 or more give 4. The maximum is at least 3, so a core size of 2 gives a maximum of 3.
     */
    public final ThreadPoolExecutor createExecutor() {
        // cpu核数
        int cpu = Runtime.getRuntime().availableProcessors();
        // 保证cpu活跃，减一。限制上限为4
        int corePoolSize = Math.max(2, Math.min(cpu - 1, 4));
        // 最大线程数至少为3
        int maximumPoolSize = Math.max(3, corePoolSize);

        ThreadFactory threadFactory = Executors.defaultThreadFactory();
        // The queue has no capacity bound, so tasks wait in it while all core threads are busy.
        // Idle threads above the core size end after five minutes, and AbortPolicy throws
        // RejectedExecutionException for any rejected task.
        return new ThreadPoolExecutor(
                corePoolSize,
                maximumPoolSize,
                5,
                TimeUnit.MINUTES,
                new LinkedBlockingDeque<>(),
                threadFactory,
                new ThreadPoolExecutor.AbortPolicy());
    }
    public void execute(Runnable runnable) {
        if (runnable != null) {
            executor.execute(runnable);
        }
    }
}
