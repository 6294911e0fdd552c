/*
 * Resumes a wrapped continuation with a state that may carry a failure, inside that continuation's
 * own coroutine context. It installs the context's thread-local elements before resuming and puts
 * back the previous ones afterwards.
 */
package app.common.util;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ThreadContextKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContextualResumable<T> extends ResumableContinuation<T> {
   public ContextualResumable(@NotNull CoroutineContext context, @NotNull Continuation<? super T> uCont) {
      super(context, uCont);
   }

   @Override
   public void resumeWithContext(@Nullable Object state) {
      // Turns a failed state into a failure result for the delegate, so the delegate receives an
      // error and not a raw state object.
      Object result = CoroutineResults.recoverFailure(state, this.delegate);
      CoroutineContext context = this.delegate.getContext();
      Object oldValue = ThreadContextKt.updateThreadContext(context, (Object)null);

      try {
         this.delegate.resumeWith(result);
         Unit unit = Unit.INSTANCE;
      } finally {
         // Runs in finally so the thread's earlier context comes back even if resumeWith throws.
         ThreadContextKt.restoreThreadContext(context, oldValue);
      }

   }
}
