/*
 * Base for items that order themselves by the retry delay of their ConsensusNode priority and
 * transform an input through apply.
 */
package app.common.util;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PrioritizedItem {
  @Nullable
  public abstract ConsensusNode<?> getPriority();

  @Nullable
  public abstract Object apply(@Nullable Object input);

  public final boolean isHigherPriorityThan(@NotNull PrioritizedItem other) {
    ConsensusNode<?> priority = this.getPriority();
    if (priority != null) {
      ConsensusNode otherPriority = other.getPriority();
      if (otherPriority != null) {
        // Lower delay ranks higher; equal delays or a null priority give false.
        return priority.getRetryDelay() < otherPriority.getRetryDelay();
      }
    }

    return false;
  }

  @Override
  @NotNull
  public String toString() {
    return DebugStrings.simpleClassName(this) + '@' + DebugStrings.identityHashHex(this);
  }
}
