/*
 * Immutable non-null string holder whose toString returns that string unchanged.
 */
package app.common.util;

import org.jetbrains.annotations.NotNull;

public final class ValueWrapper {
  @NotNull
  public final String value;

  public ValueWrapper(@NotNull String value) {
    this.value = value;
  }
  
  @Override
  @NotNull
  public String toString() {
    return this.value;
  }
}
