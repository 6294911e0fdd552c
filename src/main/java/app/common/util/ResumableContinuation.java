/*
 * A coroutine that finishes by resuming a wrapped continuation with its final state.
 * dispatchResume resumes it through the delegate's dispatcher and resumeDirect resumes it
 * directly, and both use CoroutineResults.recoverFailure to turn the state they take into the
 * result. It exposes the delegate as its caller frame when the delegate is a CallerFrame.
 */
package app.common.util;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ResumableContinuation<T> extends BaseCoroutine<T> implements CallerFrame {

    @JvmField
    @NotNull
    public final Continuation<T> delegate;

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    @Nullable
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    public ResumableContinuation(@NotNull CoroutineContext dispatcher, @NotNull Continuation<? super T> delegate) {
        super(dispatcher, true);
        // The unchecked cast narrows the delegate's type so it can be stored and resumed with T.
        this.delegate = (Continuation<T>) delegate;
    }

    /**
     * Returns the Job element of parentContext, or null when that context has none.
     */
    @Nullable
    public final Job getJob() {
        return parentContext.get(Job.Key);
    }

    @Override
    public void dispatchResume(@Nullable Object takenState) {
        DispatchedContinuationKt.resumeCancellableWith$default(IntrinsicsKt__IntrinsicsJvmKt.〇Ooo(this.delegate), CoroutineResults.recoverFailure(takenState, this.delegate), null, 2, null);
    }

    @Override
    public void resumeDirect(@Nullable Object takenState) {
        Continuation<T> continuation = this.delegate;
        continuation.resumeWith(CoroutineResults.recoverFailure(takenState, continuation));
    }

    @Override
    @Nullable
    public final CallerFrame getCallerFrame() {
        Continuation<T> continuation = this.delegate;
        // Only a delegate that is itself a CallerFrame is returned; any other delegate gives null.
        if (!(continuation instanceof CallerFrame)) {
            continuation = null;
        }
        return (CallerFrame) continuation;
    }
}
