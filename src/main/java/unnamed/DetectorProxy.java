/*
 * Client-side binder proxy. Each of its four methods writes its arguments into an interface
 * parcel, runs a transaction with its own code and unwraps the returned strong binder as an
 * ObjectWrapper. The codes are 2 for newDetector, 8 for newDetectorWithOptions, 4 for newLabeler
 * and 7 for newTracker.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DetectorProxy extends RemoteServiceProxy {

  public DetectorProxy(IBinder binder, String descriptor, int transactionId) {
    super (binder, descriptor, transactionId);
  }

  public ObjectWrapper newDetector(WrappedObject context, String name, int precision)
      throws RemoteException {
    Parcel p = newInterfaceParcel();
    // Arguments are written in a fixed order that the receiving side reads back in the same order,
    // so reordering these writes breaks the call.
    ParcelHelper.writeStrongInterface(p, context);
    p.writeString(name);
    p.writeInt(precision);
    p = transactForResultQuiet(p, 2);
    ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(p.readStrongBinder());
    // The reply parcel is recycled only after the binder has been read out of it.
    p.recycle();
    return wrapper;
  }

    public ObjectWrapper newDetectorWithOptions(
            WrappedObject context, String name, int precision, WrappedObject options)
            throws RemoteException {
        Parcel p = newInterfaceParcel();
        ParcelHelper.writeStrongInterface(p, context);
        p.writeString(name);
        p.writeInt(precision);
        ParcelHelper.writeStrongInterface(p, options);
        p = transactForResultQuiet(p, 8);
        ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(p.readStrongBinder());
        p.recycle();
        return wrapper;
    }

  public ObjectWrapper newLabeler(WrappedObject context, String name, int precision)
      throws RemoteException {
    Parcel p = newInterfaceParcel();
    ParcelHelper.writeStrongInterface(p, context);
    p.writeString(name);
    p.writeInt(precision);
    p = transactForResultQuiet(p, 4);
    ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(p.readStrongBinder());
    p.recycle();
    return wrapper;
  }

  public ObjectWrapper newTracker(
      WrappedObject context,
      String name,
      boolean enabled,
      long startTimeMs)
      throws RemoteException {
    Parcel p = newInterfaceParcel();
    ParcelHelper.writeStrongInterface(p, context);
    p.writeString(name);
    // The boolean is sent as an int: 1 for true, 0 for false.
    p.writeInt((enabled ? 1 : 0));
    p.writeLong(startTimeMs);
    p = transactForResultQuiet(p, 7);
    ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(p.readStrongBinder());
    p.recycle();
    return wrapper;
  }
}
