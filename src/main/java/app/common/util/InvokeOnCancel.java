/*
 * Cancellation handler that passes the cancel cause, which may be null, to a wrapped function.
 */
package app.common.util;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InvokeOnCancel extends CancelHandler {
   public final Function1<Throwable, Unit> handler;

   public InvokeOnCancel(@NotNull Function1<? super Throwable, Unit> handler) {
      this.handler = (Function1<Throwable, Unit>) handler;
   }

   @Override
   public void invoke(@Nullable Throwable cause) {
      this.handler.invoke(cause);
   }

   @Override
   public Object invoke(Object cause) {
      // This untyped entry casts its argument to Throwable, so a non-Throwable argument raises
      // ClassCastException, and it returns Unit.
      this.invoke((Throwable)cause);
      return Unit.INSTANCE;
   }

   @Override
   @NotNull
   public String toString() {
      // Output looks like InvokeOnCancel[handler simple class name@this object's hex address].
      return "InvokeOnCancel[" + DebugStringsKt.getClassSimpleName(this.handler) + '@' + DebugStringsKt.getHexAddress(this) + ']';
   }
}
