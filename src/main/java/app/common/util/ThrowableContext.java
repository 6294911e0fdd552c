/*
 * Wraps a Throwable as a Kotlin coroutine context element so it can travel inside a
 * CoroutineContext. Every instance uses the shared DEFAULT_KEY, so a context holds at most one of
 * them, and plus with another replaces the earlier one. fold, get, minusKey and plus all defer to
 * the interface's default implementations, which match elements by comparing against getKey().
 */
package app.common.util;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmField;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThrowableContext implements CoroutineContext.Element {
    /**
     * Lookups must pass this exact instance, because Key does not override equals, so a freshly
     * made Key matches nothing.
     */
    public static final ThrowableContext.Key DEFAULT_KEY = new ThrowableContext.Key((DefaultConstructorMarker)null);
    @JvmField
    @NotNull
    public final Throwable exception;
    @NotNull
    public final CoroutineContext.Key<?> key;

    @Override
    public <R> R fold(R initial, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    @Nullable
    public <E extends CoroutineContext.Element> E get(@NotNull CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    @NotNull
    public CoroutineContext minusKey(@NotNull CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    @NotNull
    public CoroutineContext plus(@NotNull CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    @NotNull
    public CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    public ThrowableContext(@NotNull Throwable exception) {
        super();
        this.exception = exception;
        this.key = DEFAULT_KEY;
    }

    public static final class Key implements CoroutineContext.Key<ThrowableContext> {
        public Key() {
        }

        public Key(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
