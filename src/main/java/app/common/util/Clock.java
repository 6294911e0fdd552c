package app.common.util;

public abstract class Clock {
   /**
    * Device time in seconds since the epoch.
    */
   public static long nowSeconds() {
      return System.currentTimeMillis() / 1000L;
   }

   /**
    * Each subclass supplies the time source and decides its unit.
    */
   public abstract long currentTime();
}
