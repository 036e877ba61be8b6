/*
 * Describes how to reach a module-install service in Google Play services. The service descriptor,
 * start action, required features and minimum version are returned as constants.
 * createServiceInterface turns the connected binder into a proxy that carries the calls.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ModuleInstallClient extends AccountGmsClient {
   @Override
   public final IInterface createServiceInterface(IBinder binder) {
      // A null binder yields a null interface instead of a proxy.
      if (binder == null) {
         return null;
      } else {
         // queryLocalInterface returns an object only when the service runs in the same process. A
         // matching proxy is reused; otherwise the remote binder is wrapped using the same
         // descriptor.
         IInterface iInterface = binder.queryLocalInterface(this.getServiceDescriptor());
         ModuleInstallServiceProxy service;
         if (iInterface instanceof ModuleInstallServiceProxy) {
            service = (ModuleInstallServiceProxy)iInterface;
         } else {
            service = new ModuleInstallServiceProxy(binder, this.getServiceDescriptor(), 0);
         }
         return service;
      }
   }
   @Override
   public final Feature[] getApiFeatures() {
      return ModuleFeatures.FEATURES;
   }
   @Override
   public final int getMinApkVersion() {
      return 17895000;
   }
   @Override
   public final String getServiceDescriptor() {
      return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
   }
   @Override
   public final String getStartServiceAction() {
      return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
   }
   @Override
   public final boolean requiresGooglePlayServices() {
      // Connecting requires Google Play services on the device.
      return true;
   }

   public ModuleInstallClient(Context context, Looper looper, int serviceId, ClientSettings2 settings,
         com.google.android.gms.common.api.c.a connectionCallbacks,
         com.google.android.gms.common.api.c.b failedListener, int n) {
      super(context, looper, serviceId, settings, connectionCallbacks, failedListener, n);
   }
}
