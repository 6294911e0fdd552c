/*
 * Node state for a new node. It is never selectable and keeps its owner.
 */
package app.common.util;

import org.jetbrains.annotations.NotNull;

public final class NewNodeState implements NodeState {
   @NotNull
   public final NodeOwner owner;

   public NewNodeState(@NotNull NodeOwner owner) {
      this.owner = owner;
   }

   @Override
   public boolean isSelectable() {
      return false;
   }

   @Override
   @NotNull
   public NodeOwner getOwner() {
      return this.owner;
   }

   @Override
   @NotNull
   public String toString() {
      // In debug mode the owner builds the text with the label "New"; otherwise Object's default
      // text is used.
      return DebugMode.isDebug() ? this.getOwner().describe("New") : super.toString();
   }
}
