/*
 * Mutable float point with a shared pool: obtain and copy take instances from POOL and recycle
 * hands them back.
 */
package app.common.util;

public class PointFloat extends Pool.Poolable {

    public float x;
    public float y;

    public PointFloat() {
    }

    public PointFloat(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Pool of 32 built from a zero template; newInstance supplies fresh zeroed points for it.
     */
    public static Pool<PointFloat> POOL = Pool.create( 32, new PointFloat( 0f, 0f ) );

    static { POOL.setReplenishPercentage(0.5f); }

    /**
     * Both fields are overwritten because a pooled instance can carry coordinates from an earlier
     * use.
     */
    public static PointFloat obtain(float x, float y) {
        PointFloat pointFloat = POOL.get();
        pointFloat.x = x;
        pointFloat.y = y;
        return pointFloat;
    }

    public static PointFloat obtain() {
        return POOL.get();
    }

    public static PointFloat copy(PointFloat pointFloat) {
        PointFloat pointFloat1 = POOL.get();
        pointFloat1.x = pointFloat.x;
        pointFloat1.y = pointFloat.y;
        return pointFloat1;
    }

    /**
     * The point goes back to POOL and may be given out again by obtain, so callers should drop
     * their reference.
     */
    public static void recycle(PointFloat pointFloat) {
        POOL.recycle( pointFloat );
    }

    @Override
    public Pool.Poolable newInstance() {
        return new PointFloat( 0.f, 0.f );
    }

}
