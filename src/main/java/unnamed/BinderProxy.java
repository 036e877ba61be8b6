/*
 * Wraps a raw IBinder so it can serve as a RemoteServiceApi; asBinder hands back that same binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy implements RemoteServiceApi, IInterface {
   public final IBinder binder;

   public BinderProxy(IBinder binder) {
      this.binder = binder;
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }
}
