/*
 * Static helpers that box primitives: boxBoolean relies on Java autoboxing, while boxInt allocates
 * a new Integer on each call.
 */
package app.common.util;

import kotlin.PublishedApi;
import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

public final class PrimitiveBoxesKt {
   @PublishedApi
   @SinceKotlin(
      version = "1.3"
   )
   @NotNull
   public static final Boolean boxBoolean(boolean b) {
      return b;
   }

   @PublishedApi
   @SinceKotlin(
      version = "1.3"
   )
   @NotNull
   public static final Integer boxInt(int i) {
      return new Integer(i);
   }
}
