/*
 * Passes its binder, version string and size limit straight to RemoteServiceProxy.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends RemoteServiceProxy {
  public ServiceProxy(IBinder remoteImage, String clientVersion, int maxInputSize) {
    super(remoteImage, clientVersion, maxInputSize);
  }
}
