/*
 * Sends a one-way launch request to the in-app review service through an IBinder, writing the
 * arguments in AIDL parcel order.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class InAppReviewServiceProxy implements ServiceBinder, IInterface {
    public final IBinder binder;

    public InAppReviewServiceProxy(IBinder iBinder) {
        binder = iBinder;
    }

    @Override
    public final void launch(
            String packageName, Bundle bundle,
            InAppReviewCallback callback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        obtain.writeString(packageName);
        int flag = DefaultConstants.FLAG;
        // The 1 marks the Bundle as present before it is written; bundle must not be null.
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        obtain.writeStrongBinder(callback);
        try {
            // One-way transaction: no reply parcel is read
            this.binder.transact(2, obtain, null, 1);
        } finally {
            // The parcel is recycled even when transact throws a RemoteException.
            obtain.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
