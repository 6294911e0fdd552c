/*
 * Starts a suspend block at once. It checks that both arguments are non-null, creates the
 * coroutine unintercepted with receiver r and the completion, and then wraps it with the context's
 * interceptor.
 */
package app.common.util;

import kotlin.Result;
import kotlin.SinceKotlin;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

import org.jetbrains.annotations.NotNull;

public final class CoroutineUtilsKt {
    @SinceKotlin(
            version = "1.3"
    )
    public static final <R, T> void startCoroutine(@NotNull SuspendBlock<? super R, ? super Continuation<? super T>, ? extends Object> startCoroutine, R r, @NotNull Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter(startCoroutine, "$this$startCoroutine");
        Intrinsics.checkNotNullParameter(completion, "completion");
        Continuation<? super T> $this$startCoroutine$iv = IntrinsicsKt__IntrinsicsJvmKt.intercepted(IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(startCoroutine, r, completion));
        // The coroutine is then resumed once, with the FloatWindowHolder singleton as its result
        // value, after that value is passed to Result.O8〇oO8〇88.
        FloatWindowHolder value = FloatWindowHolder.INSTANCE;
        Result.Companion companion = Result.Companion;
        Result.O8〇oO8〇88(value);
        $this$startCoroutine$iv.resumeWith(value);
    }
}
