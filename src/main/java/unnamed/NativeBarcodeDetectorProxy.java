/*
 * Client-side binder proxy for a remote session service. requestSession writes a binder and a
 * frame config into a parcel, passes it to transactForResult with 1, and turns the returned binder
 * into a NativeBarcodeDetector. If the binder is in-process, its local implementation is used
 * directly; otherwise a new proxy wraps the remote binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeBarcodeDetectorProxy extends RemoteServiceProxy implements RemoteSessionService {
    public NativeBarcodeDetectorProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override
    public final NativeBarcodeDetector requestSession(BinderWrapper wrapper, ToggleConfig frameConfig) throws RemoteException {
        NativeBarcodeDetector detector;
        Parcel newInterfaceParcel = newInterfaceParcel();
        int i = ParcelHelper.initFlag;
        newInterfaceParcel.writeStrongBinder(wrapper);
        // Writes 1 before the config, the usual marker that a non-null Parcelable follows.
        newInterfaceParcel.writeInt(1);
        frameConfig.writeToParcel(newInterfaceParcel, 0);
        Parcel transactForResult = transactForResult(newInterfaceParcel, 1);
        IBinder readStrongBinder = transactForResult.readStrongBinder();
        if (readStrongBinder == null) {
            detector = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            if (queryLocalInterface instanceof NativeBarcodeDetector) {
                detector = (NativeBarcodeDetector) queryLocalInterface;
            } else {
                detector = new NativeBarcodeDetector(readStrongBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 3);
            }
        }
        // The reply parcel is recycled only after the binder has been read from it. A null binder
        // yields a null detector.
        transactForResult.recycle();
        return detector;
    }
}
