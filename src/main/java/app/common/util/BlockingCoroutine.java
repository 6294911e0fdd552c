/*
 * Lets one thread wait synchronously for a coroutine: joinBlocking parks the blocked thread until
 * the task completes, and afterCompletion unparks it from whichever thread finishes the task. When
 * an event loop is given, each park is timed by that loop's next event time. A scheduler from
 * InstanceHolder, when present, is told to stop before the wait and to start after it, and it
 * takes the place of the plain park.
 */
package app.common.util;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BlockingCoroutine<T> extends DispatchedTask<T> {
    public final Thread blockedThread;
    public final RefCountedDispatcher eventLoop;

    public BlockingCoroutine(@NotNull CoroutineContext parentContext, @NotNull Thread blockedThread, @Nullable RefCountedDispatcher eventLoop) {
        super(parentContext, true);
        this.blockedThread = blockedThread;
        this.eventLoop = eventLoop;
    }

    @Override
    public boolean isBlockingCoroutine() {
        return true;
    }

    @Override
    public void afterCompletion(@Nullable Object state) {
        // The blocked thread is not parked when it finishes its own task, so only other threads
        // need to unpark it.
        if (!Intrinsics.areEqual(Thread.currentThread(), this.blockedThread)) {
            LockSupport.unpark(this.blockedThread);
        }
    }

    public final T joinBlocking() {
        TaskScheduler scheduler;
        if ((scheduler = InstanceHolder.getInstance()) != null) {
            scheduler.onStop();
        }

        try {
            RefCountedDispatcher loop = this.eventLoop;
            if (loop != null) {
                // The use count is held for the whole wait and released in the finally below, even
                // when the wait ends by interrupt.
                RefCountedDispatcher.incrementUseCount$default(loop, false, 1, null);
            }

            try {
                long parkNanos;
                while (true) {
                    // Thread.interrupted clears the flag; the task is cancelled and the checked
                    // exception is rethrown unchecked.
                    if (Thread.interrupted()) {
                        InterruptedException interruptedException = new InterruptedException();
                        cancelOnInterrupt(interruptedException);
                        throw sneakyThrow(interruptedException);
                    }

                    loop = this.eventLoop;
                    if (loop != null) {
                        parkNanos = loop.nextEventTimeOrMax();
                    } else {
                        parkNanos = Long.MAX_VALUE;
                    }

                    // Completion is rechecked before each park. An unpark that lands earlier
                    // leaves a permit, so the next park returns at once.
                    if (isCompleted()) {
                        break;
                    }

                    TaskScheduler loopScheduler;
                    if ((loopScheduler = InstanceHolder.getInstance()) != null) {
                        loopScheduler.onDataReceived(this, parkNanos);
                    } else {
                        LockSupport.parkNanos(this, parkNanos);
                    }
                }
            } finally {
                loop = this.eventLoop;
                if (loop != null) {
                    RefCountedDispatcher.decrementUseCount$default(loop, false, 1, null);
                }

            }
        } finally {
            scheduler = InstanceHolder.getInstance();
            if (scheduler != null) {
                scheduler.onStart();
            }

        }

        // A FailureHolder state carries the failure's throwable, which is rethrown; any other
        // state is the value.
        Object state = ResultUtils.getResult(getState());
        FailureHolder failure = (FailureHolder) (state instanceof FailureHolder ? state : null);
        if (failure != null) {
            throw sneakyThrow(failure.value);
        }
        return (T) state;
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // The erased cast lets checked throwables escape without a throws clause, and the
        // RuntimeException return type lets callers write throw.
        throw (E) throwable;
    }
}
