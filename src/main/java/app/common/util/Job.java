/*
 * Java form of a coroutine Job: a coroutine-context element that can be started, cancelled, joined
 * and observed for completion. It looks itself up in a context by the singleton Key. DefaultImpls
 * holds static helpers that fill in default arguments for cancel and invokeOnCompletion, and
 * others that pass the context operations plus, get, fold and minusKey to
 * CoroutineContext.Element.DefaultImpls.
 */
package app.common.util;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 以协程形式运行的Job
 */
public interface Job extends  CoroutineContext.Element {
    /**
     * Shared key for finding this element in a CoroutineContext, the same object as Key.INSTANCE.
     */
    public final static Key Key = Job.Key.INSTANCE;


    public  boolean isActive();

    @InternalCoroutinesApi
    public @NotNull CancellationException getCancellationException();

    /**
     * 挂起直到这个Job结束
     */
    public @Nullable
    Object join( @NotNull Continuation< ? super Unit> $completion);

    @InternalCoroutinesApi
    public @NotNull ChildJobHandle attachChild(@NotNull InternalHandler child);

    /**
     * 取消这个Job
     */
    public void cancel(@Nullable CancellationException cause);

    /**
     * 启动这个Job的作业
     */
    public boolean start();

    /**
     * 注册完成回调
     *
     *  @param onCancelling  缺省为false
     *
     *  @param invokeImmediately 缺省为true
     */
    @InternalCoroutinesApi
    public @NotNull CompletionHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, @NotNull Function1<? super Throwable, Unit> handler);

    /**
     * Static helpers take the receiver as $this. The int argument is a bitmask marking which
     * parameters take their defaults, and any non-null last argument throws
     * UnsupportedOperationException.
     */
    public static final  class  DefaultImpls{
         public static void cancel(Job $this, CancellationException cause, int i, Object J$by$defsupper){
            if (J$by$defsupper != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancel");
            } else {
                // Bit 1 set means cause was omitted, so it becomes null before the call.
                if ((i & 1) != 0) {
                    cause = (CancellationException)null;
                }

                $this.cancel(cause);
            }
        }

        public static CompletionHandle invokeOnCompletion(Job $this, boolean onCancelling, boolean invokeImmediately, Function1 handler, int i, Object J$by$defsupper){
            if (J$by$defsupper != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invokeOnCompletion");
            } else {
                // With mask 3 both bits are set, so the handler is registered with onCancelling
                // false and invokeImmediately true; with mask 2 only invokeImmediately is replaced
                // and the given onCancelling is kept.
                if ((i & 1) != 0) {
                    onCancelling = false;
                }

                if ((i & 2) != 0) {
                    invokeImmediately = true;
                }

                return $this.invokeOnCompletion(onCancelling, invokeImmediately, handler);
            }
        }

        @NotNull
        public static CoroutineContext plus(@NotNull Job $this, @NotNull CoroutineContext context) {
            return CoroutineContext.Element.DefaultImpls.plus($this, context);
        }

        @Nullable
        public static <E extends CoroutineContext.Element> E get(@NotNull Job $this, @NotNull CoroutineContext.Key<E> key) {
            return CoroutineContext.Element.DefaultImpls.get($this, key);
        }

        public static <R> R fold(@NotNull Job $this, R initial, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return CoroutineContext.Element.DefaultImpls.fold($this, initial, operation);
        }

        @NotNull
        public static CoroutineContext minusKey(@NotNull Job $this, @NotNull CoroutineContext.Key<?> key) {
            return CoroutineContext.Element.DefaultImpls.minusKey($this, key);
        }


    }

    /**
     * Singleton key type. INSTANCE is created once in the static initializer, when the class is
     * first used.
     */
    public static final class Key implements CoroutineContext.Key<Job> {
        public static final  Key INSTANCE;

        static {
            Key instance = new Key();
            INSTANCE= instance;
            CoroutineExceptionHandler.Key ErrorKey= CoroutineExceptionHandler.Key;
        }
    }
}
