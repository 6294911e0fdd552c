/*
 * Static entry points for job creation, active checks and cancellation on jobs, coroutine contexts
 * and futures, callable without any instance.
 */
package app.common.util;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Static facade. Every method forwards to JobUtilsKt or FutureCanceller (ensureActive with the
 * context's Job, if it has one), so the behaviour lives there.
 */
public final class JobKt {
    @NotNull public static final PaymentParser create(@Nullable Job parent) { return JobUtilsKt.createJob(parent); }
    /**
     * A context without a Job element makes this a no-op; otherwise ensureCompleted runs on that
     * job.
     */
    public static final void ensureActive(@NotNull CoroutineContext coroutineContext) { Job job = coroutineContext.get(Job.Key); if (job != null) JobUtilsKt.ensureCompleted(job); }
    /**
     * Cancels with no cause, passing null as the cause.
     */
    public static final void cancelScope(@NotNull Job scope) { JobUtilsKt.cancelWith(scope, null); }

    public static final void cancel(@NotNull CoroutineContext receiver, @Nullable CancellationException cause) { JobUtilsKt.cancelWith(receiver, cause); }

    /**
     * These overloads pass their mask and marker arguments unchanged to the $default forms of
     * createJob and cancelWith.
     */
    public static PaymentParser create(Job parent, int mask, Object marker) { return JobUtilsKt.createJob$default(parent, mask, marker); }
    public static void cancel(CoroutineContext receiver, CancellationException cause, int mask, Object marker) { JobUtilsKt.cancelWith$default(receiver, cause, mask, marker); }

    public static final void cancelFuture(@NotNull ContinuationBase<?> receiver, @NotNull Future<?> future) { FutureCanceller.cancel(receiver, future); }
}
