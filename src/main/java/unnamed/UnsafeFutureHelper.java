/*
 * Swaps an AbstractFuture waiter field from expect to newValue through Unsafe, retrying failed
 * swaps while the field still holds expect and returning false once it holds anything else.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

import sun.misc.Unsafe;

public final class UnsafeFutureHelper {
   public static boolean compareAndSetWaiter(Unsafe unsafe, AbstractFuture abstractFuture, long offset, AbstractFuture.j expect, AbstractFuture.j newValue) {
      while(!unsafe.compareAndSwapObject(abstractFuture, offset, expect, newValue)) {
         if (unsafe.getObject(abstractFuture, offset) != expect) {
            return false;
         }
      }
      return true;
   }
}
