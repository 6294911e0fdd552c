/*
 * Passes an unhandled coroutine exception, together with its context, to the shared coroutine
 * exception handling, and reports the exception as handled by returning true.
 */
package app.common.util;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public class CoroutineErrorHandler extends DispatchedTask<Unit> {
    public CoroutineErrorHandler(@NotNull CoroutineContext context, boolean isHandled) {
        super(context, isHandled);
    }

    @Override
    public boolean handleException(@NotNull Throwable exception) {
        CoroutineExceptionHandling.handleCoroutineException(getContext(), exception);
        return true;
    }
}
