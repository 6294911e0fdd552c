/*
 * Resumes a continuation in one of three ways: through its dispatcher when that dispatcher asks
 * for dispatch, by queueing on the current thread's event loop when that loop reports active, or
 * by running it inline on this thread under the event loop. Continuations that are not
 * SpecialSource are resumed directly, with no dispatching.
 */
package app.common.util;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmField;

import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.internal.ThreadContextKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResumeUtils {
    public static final ValueWrapper undefinedMarker = new ValueWrapper("UNDEFINED");

    @JvmField
    @NotNull
    public static final ValueWrapper reusableClaimedMarker = new ValueWrapper("REUSABLE_CLAIMED");

    public static void resumeCancellable$default(Continuation continuation, Object value, Converter onCancellation, int mask, Object unused) {
        // Bit 2 of mask marks onCancellation as omitted. For example, mask 2 passes null onward,
        // while mask 0 keeps the given handler.
        if ((mask & 2) != 0) {
            onCancellation = null;
        }

        resumeCancellable(continuation, value, onCancellation);
    }

    @InternalCoroutinesApi
    public static final <T> void resumeCancellable(@NotNull Continuation<? super T> continuation, @NotNull Object value, @Nullable Converter<? super Throwable, FloatWindowHolder> onCancellation) {
        if (continuation instanceof SpecialSource) {
            SpecialSource dispatched = (SpecialSource) continuation;
            Object state = CoroutineResults.transformResult(value, onCancellation);
            if (dispatched.dispatcher.isDispatchNeeded(dispatched.getContext())) {
                dispatched.result = state;
                dispatched.resumeMode = 1;
                dispatched.dispatcher.dispatch(dispatched.getContext(), dispatched);
            } else {
                DebugMode.checkAssertions();
                RefCountedDispatcher eventLoop = ThreadLocalEventLoop.eventLoop.eventLoop();
                // When the loop reports active, the task is queued for it instead of being run
                // inline here.
                if (eventLoop.isActive()) {
                    dispatched.result = state;
                    dispatched.resumeMode = 1;
                    eventLoop.enqueueTask(dispatched);
                } else {
                    // The use count covers running the delegate and draining unconfined events;
                    // the finally releases it even if resuming throws.
                    eventLoop.incrementUseCount(true);

                    try {
                        Job job = dispatched.getContext().get(Job.Key);
                        // A context whose Job is no longer active is resumed with a failure built
                        // from that job's cancellation exception instead of with the value.
                        if (job != null && !job.isActive()) {
                            CancellationException cause = job.getCancellationException();
                            dispatched.cancelCompletedResult(state, cause);
                            Result.Companion companion = Result.Companion;
                            Object failure = FailureFactory.createFailure(cause);
                            Result.O8〇oO8〇88(failure);
                            dispatched.resumeWith(failure);
                        } else {
                            CoroutineContext context = dispatched.getContext();
                            // The context's thread-local elements are installed around the
                            // delegate's resume and restored in the finally, so this thread's
                            // earlier values come back even on exception.
                            Object oldValue = ThreadContextKt.〇O8(context, dispatched.countOrElement);

                            try {
                                dispatched.delegate.resumeWith(value);
                                FloatWindowHolder unit = FloatWindowHolder.INSTANCE;
                            } finally {
                                ThreadContextKt.O8〇oO8〇88(context, oldValue);
                            }
                        }

                        while (true) {
                            // Runs queued unconfined events until the loop reports that none are
                            // left.
                            if (eventLoop.processUnconfinedEvent()) {
                                continue;
                            }
                            break;
                        }
                    } catch (Throwable throwable) {
                        // Any throwable from the inline path goes to the continuation's handler
                        // rather than to the caller.
                        dispatched.handleException(throwable, (Throwable) null);
                    } finally {
                        eventLoop.decrementUseCount(true);
                    }
                }
            }
        } else {
            continuation.resumeWith(value);
        }
    }

    public static final ValueWrapper getUndefinedMarker() {
        return undefinedMarker;
    }
}
