/*
 * Status marker whose only use shown here is a shared instance whose text form is "Active".
 */
package app.common.util;

import org.jetbrains.annotations.NotNull;

public final class ActiveStatus implements Marker2 {
   public static final ActiveStatus INSTANCE = new ActiveStatus();

   @Override
   @NotNull
   public String toString() {
      return "Active";
   }
}
