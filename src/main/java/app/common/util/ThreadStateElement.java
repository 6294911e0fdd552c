/*
 * Describes a coroutine context element that can read a thread state of type S and restore it
 * later. The element takes part in CoroutineContext through the Kotlin Element interface.
 * ThreadStateHelper lets Java implementors hand each standard Element operation (fold, minusKey,
 * get, plus) to Kotlin's DefaultImpls.
 */
package app.common.util;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An element of the {@link CoroutineContext} that saves and restores a thread state.
 */
public interface ThreadStateElement<S> extends CoroutineContext.Element {

    /**
     * Produces an S for the given context; its type matches restoreThreadState's oldState
     * parameter.
     */
    S getThreadState(@NotNull CoroutineContext coroutineContext);

    /**
     * Takes back a state of the same type S that getThreadState produces.
     */
    void restoreThreadState(@NotNull CoroutineContext coroutineContext, S oldState);

    /**
     * Static forms of the default {@link CoroutineContext.Element} operations.
     */
    public static final class ThreadStateHelper {
        public static <S, R> R foldState(@NotNull ThreadStateElement<S> r, R initial,
                                         @NotNull SuspendFunction<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            // For a single element, Kotlin's default fold calls operation once, with initial and
            // this element.
            return CoroutineContext.Element.DefaultImpls.fold(r, initial, operation);
        }

        @NotNull
        public static <S> CoroutineContext removeKey(@NotNull ThreadStateElement<S> t, @NotNull CoroutineContext.Key<?> key) {
            // By Kotlin's default, gives an empty context if key matches this element's key, and
            // otherwise gives the element itself.
            return CoroutineContext.Element.DefaultImpls.minusKey(t, key);
        }

        @Nullable
        public static <S, E extends CoroutineContext.Element> E findElement(@NotNull ThreadStateElement<S> t, @NotNull CoroutineContext.Key<E> key){
            // By Kotlin's default, gives this element cast to E if the keys match, and otherwise
            // null.
            return CoroutineContext.Element.DefaultImpls.get(t, key);
        }

        @NotNull
        public static <S> CoroutineContext combine(@NotNull ThreadStateElement<S> t, @NotNull CoroutineContext context) {
            // Uses Kotlin's default plus, which merges the two contexts and lets entries from the
            // argument replace entries with the same key.
            return CoroutineContext.Element.DefaultImpls.plus(t, context);
        }
    }
}
