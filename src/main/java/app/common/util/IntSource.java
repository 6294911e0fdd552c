/*
 * Abstract int supplier with one shared instance, built by IntSourceFactory when the class
 * initializes; the Companion is itself an IntSource whose getValue forwards to that instance.
 */
package app.common.util;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

@SinceKotlin(
   version = "1.3"
)
public abstract class IntSource {
   @NotNull
   public static final IntSource.Companion Companion = new IntSource.Companion();
   /**
    * Created once at class load; getInstance and the Companion both read this field.
    */
   public static final IntSource instance = IntSourceFactory.INSTANCE.create();

   public static final IntSource getInstance() {
      return instance;
   }

   public abstract int getValue();

   // delegates to the shared default instance
   public static final class Companion extends IntSource {
      public Companion() {
      }

      @Override
      public int getValue() {
         return IntSource.getInstance().getValue();
      }
   }
}
