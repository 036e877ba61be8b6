/*
 * Pools reusable float points. obtain and obtainCopy take an instance from a shared pool created
 * with 32 and overwrite both coordinates, so values left from earlier use never show, and recycle
 * hands an instance back to that pool.
 */
package unnamed;

public final class PointFPool extends ObjectPool.Poolable {
   public static final ObjectPool<PointFPool> pool = ObjectPool.create(32, new PointFPool(0));
   public float pointX;
   public float pointY;

   static {
      pool.replenishPercentage = 0.5F;
   }

   /**
    * The int argument is ignored; both constructors leave the point at 0,0.
    */
   public PointFPool(int i) {
      pointX = 0.0F;
      pointY = 0.0F;
   }

   public static PointFPool obtain(float x, float y) {
      PointFPool point = pool.acquire();
      point.pointX = x;
      point.pointY = y;
      return point;
   }

   public static PointFPool obtainCopy(PointFPool pointFPool) {
      PointFPool point = pool.acquire();
      point.pointX = pointFPool.pointX;
      point.pointY = pointFPool.pointY;
      return point;
   }

   public static void recycle(PointFPool pointFPool) {
      pool.release(pointFPool);
   }

   @Override
   public final ObjectPool.Poolable newInstance() {
      return new PointFPool(0);
   }

   public PointFPool() {
   }
}
