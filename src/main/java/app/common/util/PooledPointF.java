/*
 * Mutable float point kept in a static shared pool, so callers can reuse instances instead of
 * allocating new ones. obtain takes an instance from the pool and sets its coordinates, and
 * recycle hands an instance back. The pool is built once, in the static initializer, before any of
 * these calls run.
 */
package app.common.util;

public final class PooledPointF extends Pool.Poolable {
   public static Pool<PooledPointF> pool;
   public float x;
   public float y;

   public PooledPointF() {
   }

   public PooledPointF(float x, float y) {
      this.x = x;
      this.y = y;
   }

   public static void recycle(PooledPointF point) {
      pool.recycle(point);
   }

   public static PooledPointF obtain(float x, float y) {
      PooledPointF point = pool.acquire();
      // Both coordinates are set because a reused instance still holds the values from its last
      // use.
      point.x = x;
      point.y = y;
      return point;
   }

   @Override
   public Pool.Poolable newObject() {
      return new PooledPointF(0.0F, 0.0F);
   }

   @Override
   public boolean equals(Object obj) {
      boolean fallback = false;
      if (obj == null) {
         return false;
      } else if (this == obj) {
         return true;
      } else {
         boolean result = fallback;
         if (obj instanceof PooledPointF) {
            PooledPointF other = (PooledPointF)obj;
            result = fallback;
            // Uses exact float comparison, so a point holding NaN equals no other object and
            // matches only itself by reference.
            if (this.x == other.x) {
               result = fallback;
               if (this.y == other.y) {
                  result = true;
               }
            }
         }

         return result;
      }
   }

   @Override
   public int hashCode() {
      return Float.floatToIntBits(this.x) ^ Float.floatToIntBits(this.y);
   }

   @Override
   public String toString() {
      // For example, x 3.0 and y 4.5 print as 3.0x4.5.
      return this.x + "x" + this.y;
   }

   static {
      pool = Pool.create(256, new PooledPointF(0.0F, 0.0F));
      pool.setRefillRatio(0.5F);
   }
}
