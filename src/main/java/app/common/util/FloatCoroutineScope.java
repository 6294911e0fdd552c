/*
 * A single shared CoroutineScope whose context is empty, so it supplies no Job to cancel its
 * children. Launched coroutines use the default dispatcher unless the caller passes one.
 */
package app.common.util;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public final class FloatCoroutineScope implements CoroutineScope {
    public static final FloatCoroutineScope instance = new FloatCoroutineScope();

    @Override
    @NotNull
    public CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
