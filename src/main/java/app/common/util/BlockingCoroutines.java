/*
 * Runs a suspend block to completion on the calling thread and returns its result. The typed
 * overload first picks an event loop from the context: with no interceptor it takes this thread's
 * loop and adds it to the context; with an EventLoop interceptor that asks to be processed from
 * the context it uses that loop; otherwise it uses the thread's current loop, which may be null.
 * It then builds the coroutine context, starts a BlockingCoroutine and waits on it. The mask
 * overload only fills in an empty context before delegating.
 */
package app.common.util;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import org.jetbrains.annotations.NotNull;

public final class BlockingCoroutines {
   public static final <T> T runBlocking(@NotNull CoroutineContext context, @NotNull SuspendBlock<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) throws InterruptedException {
      Thread currentThread = Thread.currentThread();
      ContinuationInterceptor continuationInterceptor = context.get(ContinuationInterceptor.Key);
      final EventLoop eventLoop;
      final FloatCoroutineScope scope;
      if (continuationInterceptor == null) {
         eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop();
         scope = FloatCoroutineScope.instance;
         // No interceptor was supplied, so the thread's loop is added to the context and becomes
         // the interceptor the coroutine runs under.
         context = context.plus(eventLoop);
      } else {
         EventLoop interceptorLoop = continuationInterceptor instanceof EventLoop ? (EventLoop) continuationInterceptor : null;
         if (interceptorLoop != null && interceptorLoop.shouldBeProcessedFromContext()) {
            eventLoop = interceptorLoop;
         } else {
            // fall back to the event loop already bound to this thread, if any
            eventLoop = ThreadLocalEventLoop.INSTANCE.currentOrNull();
         }

         scope = FloatCoroutineScope.instance;
      }

      CoroutineContext newContext = CoroutineContexts.newCoroutineContext(scope, context);
      BlockingCoroutine<T> coroutine = new BlockingCoroutine<T>(newContext, currentThread, eventLoop);
      coroutine.start(CoroutineStart.DEFAULT, coroutine, block);
      // Blocks the calling thread until the coroutine completes, which is why the method declares
      // InterruptedException.
      return coroutine.joinBlocking();
   }

   // Default-argument bridge: bit 0 of the mask selects the empty context.
   public static Object runBlocking(CoroutineContext context, SuspendBlock block, int defaultsMask, Object unusedMarker) throws InterruptedException {
      if ((defaultsMask & 1) != 0) {
         context = EmptyCoroutineContext.INSTANCE;
      }

      // This delegates to CoroutineBuilders.runBlocking, not to the typed overload above.
      return CoroutineBuilders.runBlocking(context, block);
   }
}
