/*
 * Immutable holder of one non-null Element, printed as Removed[ followed by the element's own text
 * and ].
 */
package app.common.util;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class Removed {
  @JvmField
  @NotNull
  public final Element item;
  
  public Removed(@NotNull Element element) {
    this.item = element;
  }
  
  @Override
  @NotNull
  public String toString() {
    return "Removed[" + this.item + ']';
  }
}
