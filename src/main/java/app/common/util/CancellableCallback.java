/*
 * Wraps a Job as a BaseContinuation and forwards whatever cause it is invoked with to a stored
 * handler. invoke casts its argument to Throwable, passes it through handleException to the
 * handler, and always returns Unit, so a null cause reaches the handler as null.
 */
package app.common.util;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CancellableCallback extends BaseContinuation<Job> {
    public final Function1<Throwable, Unit> exceptionHandler;

    public CancellableCallback(@NotNull Job continuation, @NotNull Function1<? super Throwable, Unit> handler) {
        super(continuation);
        this.exceptionHandler = (Function1<Throwable, Unit>) handler;
    }

    @Override
    public void handleException(@Nullable Throwable exception) {
        this.exceptionHandler.invoke(exception);
    }

    @Override
    public Object invoke(Object cause) {
        handleException((Throwable) cause);
        return Unit.INSTANCE;
    }
}
