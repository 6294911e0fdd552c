/*
 * Wraps a single NodeState in a final field that cannot be reassigned.
 */
package app.common.util;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class ModelHolder {
   @JvmField
   @NotNull
   public final NodeState state;

   public ModelHolder(@NotNull NodeState state) {
      this.state = state;
   }
}
