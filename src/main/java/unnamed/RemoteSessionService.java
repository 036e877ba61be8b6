/*
 * Binder interface with one remote call that returns a session handle for a request and config.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteSessionService extends IInterface {
    SessionHandle requestSession(SessionRequest request, ToggleConfig config) throws RemoteException;
}
