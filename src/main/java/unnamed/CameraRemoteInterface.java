/*
 * Binder interface with one call that takes camera arguments and a parcelable and returns a remote
 * binder proxy.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface CameraRemoteInterface extends IInterface {
    RemoteBinderProxy bind(CameraArgs cameraArgs, IntBoolParcelable intBoolParcelable) throws RemoteException;
}
