/*
 * Local Binder that serves as its own IInterface. The constructor registers it under the given
 * descriptor. onTransact checks each incoming call before passing it to dispatchTransaction, which
 * subclasses override to decode call codes.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseInterfaceBinder extends Binder implements IInterface {
    public BaseInterfaceBinder(String descriptor) {
        // Attaching the interface lets queryLocalInterface return this object to in-process
        // callers instead of a proxy.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    // Codes above LAST_CALL_TRANSACTION go to the system handler; others must carry this interface's token
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > 16777215) {
            // If the system handler declines the code, the call still falls through to
            // dispatchTransaction.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply);
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        throw null;
    }
}
