/*
 * Passes a nullable AppEventListener to the base presenter and adds nothing of its own.
 */
package app.common.util;

import org.jetbrains.annotations.Nullable;

public final class ResultHolder2 extends BaseHostPresenter<AppEventListener> {
   public ResultHolder2(@Nullable AppEventListener listener) {
      super(listener);
   }
}
