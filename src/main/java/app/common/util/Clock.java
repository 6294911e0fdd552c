package app.common.util;

public abstract class Clock {
   /**
    * Each subclass supplies the time source and decides its unit.
    */
   public abstract long currentTime();
}
