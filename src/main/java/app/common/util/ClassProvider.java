/*
 * Marker type whose implementers expose a Class object through getTargetClass.
 */
package app.common.util;

import org.jetbrains.annotations.NotNull;

public interface ClassProvider extends Marker {
   @NotNull
   Class<?> getTargetClass();
}
