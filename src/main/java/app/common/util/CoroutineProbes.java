/*
 * Static coroutine probe hooks: toCompletion returns the given continuation itself, only cast to
 * the caller's type, while onCoroutineCreated and onCoroutineSuspended reject a null frame and
 * otherwise do nothing.
 */
package app.common.util;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

public final class CoroutineProbes {

	@SinceKotlin(version = "1.3")
	@NotNull
	public static final <T> Continuation<T> toCompletion(@NotNull Continuation<? super T> completion) {
		Intrinsics.checkNotNullParameter(completion, "completion");
		return (Continuation<T>) completion;
	}

	@SinceKotlin(version = "1.3")
	public static final void onCoroutineCreated(@NotNull Continuation<?> frame) {
		Intrinsics.checkNotNullParameter(frame, "frame");
	}

	@SinceKotlin(version = "1.3")
	public static final void onCoroutineSuspended(@NotNull Continuation<?> frame) {
		Intrinsics.checkNotNullParameter(frame, "frame");
	}
}
