/*
 * A reusable lat/lng pair managed by a shared RecyclePool. recycle hands an instance back to the
 * pool, and newInstance lets the pool make fresh instances from the prototype.
 */
package unnamed;

public final class PooledCoordinate extends RecyclePool.Entry {
    public static final RecyclePool<PooledCoordinate> POOL;
    public double lat;
    public double lng;

    public PooledCoordinate() {
        this.lat = 0.0D;
        this.lng = 0.0D;
    }

    public static void recycle(PooledCoordinate utdid) {
        POOL.release(utdid);
    }

    @Override
    public final RecyclePool.Entry newInstance() {
        return new PooledCoordinate();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.lat);
        // Appending the empty string adds nothing, so the two numbers are joined directly. For
        // example, lat 1.5 and lng 2.0 give "1.52.0".
        sb.append("");
        sb.append(this.lng);
        return sb.toString();
    }

    static {
        // The pool is built with the argument 64 and a prototype instance, and its refill ratio is
        // set to 0.5 once POOL is assigned.
        RecyclePool utdid = RecyclePool.create(64, new PooledCoordinate());
        POOL = utdid;
        utdid.refillRatio = 0.5F;
    }
}
