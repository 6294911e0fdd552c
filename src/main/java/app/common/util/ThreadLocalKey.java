/*
 * Identifies a ThreadLocalElement in a coroutine context by the ThreadLocal it wraps. Two keys are
 * equal when their ThreadLocal objects are equal, and the hash follows that same ThreadLocal, so a
 * lookup with a new key for the same ThreadLocal finds the stored element.
 */
package app.common.util;

import kotlin.PublishedApi;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@PublishedApi
public final class ThreadLocalKey implements CoroutineContext.Key<ThreadLocalElement<?>> {

    public final ThreadLocal<?> threadLocal;

    public ThreadLocalKey(@NotNull ThreadLocal<?> threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return this == obj || ((obj instanceof ThreadLocalKey) && KotlinChecks.areEqual(this.threadLocal, ((ThreadLocalKey) obj).threadLocal));
    }

    @Override
    public int hashCode() {
        // Returning 0 for a null threadLocal keeps the hash consistent with equals.
        return this.threadLocal != null ? this.threadLocal.hashCode() : 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ')';
    }
}
