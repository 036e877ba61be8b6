/*
 * A mutable float point whose instances are recycled through a shared pool instead of being
 * allocated each time. obtain takes one from POOL and overwrites both coordinates, and the pool
 * calls instantiate when it needs fresh points.
 */
package unnamed;

public final class PooledPointF extends ObjectPool.Poolable {
    /**
     * Pool capacity is 0x100 = 256, seeded with a prototype point; the static block below sets its
     * replenishPercentage to 0.5.
     */
    public static final ObjectPool<PooledPointF> POOL = ObjectPool.create(0x100, new PooledPointF(0));
    public float x;
    public float y;

    static {
        PooledPointF.POOL.replenishPercentage = 0.5f;
    }

    public PooledPointF() {
        super();
    }

    public PooledPointF(int ignored) {
        this.x = 0.0f;
        this.y = 0.0f;
    }

    @Override
    public final ObjectPool.Poolable instantiate() {
        return new PooledPointF(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj == null) {
            return false;
        }

        if(this == obj) {
            return true;
        }

        if(!(obj instanceof PooledPointF)) {
            return false;
        }

        if(this.x != ((PooledPointF)obj).x || this.y != ((PooledPointF)obj).y) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.x) ^ Float.floatToIntBits(this.y);
    }

    public static PooledPointF obtain(float x, float y) {
        PooledPointF point = PooledPointF.POOL.get();
        point.x = x;
        point.y = y;
        return point;
    }

    @Override
    public final String toString() {
        // Prints, for example, 1.5x2.0 for x 1.5 and y 2.0.
        return this.x + "x" + this.y;
    }
}
