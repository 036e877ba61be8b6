/*
 * Binder client proxy with two calls that send the same arguments, two callbacks, a string and an
 * int, under transaction codes 2 and 3, and read back a binder wrapped as a RemoteObject.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy2 extends RemoteServiceProxy {
    public ServiceProxy2(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    public final RemoteObject fetchInfo(
        ObjectHandle callback,
        String playbackType,
        int index,
        ObjectHandle callback2) throws RemoteException {
        // Argument order must match the order the remote side reads them: callback, playbackType,
        // index, callback2.
        Parcel data = newInterfaceParcel();
        ParcelUtils.writeStrongInterface(data, callback);
        data.writeString(playbackType);
        data.writeInt(index);
        ParcelUtils.writeStrongInterface(data, callback2);
        Parcel reply = transactForResultQuiet(data, 2);
        RemoteObject asInterface = RemoteObject.Stub.asInterface(reply.readStrongBinder());
        // The binder is read before the reply parcel is recycled, since recycle returns the parcel
        // to the pool.
        reply.recycle();
        return asInterface;
    }

    public final RemoteObject fetchDetails(
        ObjectHandle callback,
        String playbackType,
        int index,
        ObjectHandle callback2) throws RemoteException {
        Parcel data = newInterfaceParcel();
        ParcelUtils.writeStrongInterface(data, callback);
        data.writeString(playbackType);
        data.writeInt(index);
        ParcelUtils.writeStrongInterface(data, callback2);
        // Same as fetchInfo except for transaction code 3.
        Parcel reply = transactForResultQuiet(data, 3);
        RemoteObject asInterface = RemoteObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }
}
