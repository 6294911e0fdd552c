package app.common.util;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Helper functions for finding, creating and cancelling the Job held in a coroutine context.
 */
public final class JobUtilsKt {

    /**
     * Cancels only the children of the context's Job, so the Job itself stays usable. It does
     * nothing when the context has no Job.
     */
    public static final void cancelJob(@NotNull CoroutineContext context) {
        Job job = context.get(Job.Key);
        if (job != null) {
            JobKt.cancelChildren(job);
        }
    }

    @NotNull
    public static final PaymentParser createJob(@Nullable Job parent) {
        return new ChildJob(parent);
    }

    public static PaymentParser createJob$default(Job parent, int mask, Object marker) {
        // Bit 1 of mask marks the parent argument as omitted, which replaces it with null.
        if ((mask & 1) != 0) {
            parent = null;
        }

        return JobKt.create(parent);
    }

    public static final void ensureCompleted(@NotNull Job job) {
        // Throws the job's own cancellation exception whenever the job is not active; an active
        // job passes silently.
        if (!job.isActive()) {
            throw job.getCancellationException();
        }
    }

    /**
     * Cancels the whole Job of the context with the given cause, which may be null. It is a no-op
     * when the context has no Job.
     */
    public static final void cancelWith(@NotNull CoroutineContext context, @Nullable CancellationException cause) {
        Job job = context.get(Job.Key);
        if (job != null) {
            job.cancel(cause);
        }

    }

    public static void cancelWith$default(CoroutineContext context, CancellationException cause, int mask, Object marker) {
        // Bit 1 of mask marks the cause as omitted, which makes it null.
        if ((mask & 1) != 0) {
            cause = null;
        }

        JobKt.cancel(context, cause);
    }


}
