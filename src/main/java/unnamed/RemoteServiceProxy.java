/*
 * Binder client proxy for a remote interface. newInterfaceParcel obtains a data parcel stamped
 * with the descriptor; the caller writes arguments into it and passes it, with a transaction code,
 * to one of the transact methods. Each of those makes a blocking call on the stored binder,
 * rethrows any exception the remote side wrote into the reply, and recycles the data parcel. The
 * result variants hand back the reply parcel for the caller to read and recycle, while the void
 * variants recycle it themselves. transactUnchecked lets checked exceptions escape without
 * declaring them.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {

    /**
     * Selects a branch in newInterfaceParcel, but both branches build the same parcel, so it does
     * not change the result.
     */
    public final int kind;

    public final String descriptor;
    public final IBinder remote;

    public RemoteServiceProxy(IBinder binder, String str, int i) {
        this.kind = i;
        this.remote = binder;
        this.descriptor = str;
    }

    /**
     * The descriptor written first is what the receiving stub checks before reading arguments, so
     * this must come before any argument writes.
     */
    public Parcel newInterfaceParcel() {
        int i = this.kind;
        String str = this.descriptor;
        switch (i) {
            case 2:
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken(str);
                return obtain;
            default:
                Parcel obtain2 = Parcel.obtain();
                obtain2.writeInterfaceToken(str);
                return obtain2;
        }
    }

    public Parcel transactForResult(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // Flags 0 makes this a blocking two-way call; readException rethrows an exception the
            // remote side reported in the reply.
            this.remote.transact(i, parcel, obtain, 0);
            obtain.readException();
        } catch (RuntimeException e) {
            // The reply is recycled only on this failure path; on success it is returned, and the
            // caller owns it and must recycle it.
            obtain.recycle();
            throw e;
        } finally {
            // The data parcel is recycled on every path, so callers must not use it after the
            // call.
            parcel.recycle();
        }
        return obtain;
    }

    public void transactVoid(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        int i = this.kind;
        return this.remote;
    }

    public void transactUnchecked(Parcel parcel, int i) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remote.transact(i, parcel, obtain, 0);
                obtain.readException();
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        } catch (Throwable th) {
            // sneakyThrow rethrows the original throwable unchanged, so a RemoteException escapes
            // even though no throws clause declares it; the outer throw only lets Java's flow
            // rules see the statement as ending the method.
            throw sneakyThrow(th);
        }
    }

    /**
     * Same behavior as transactVoid.
     */
    public void transactVoidQuiet(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    /**
     * Same behavior as transactForResult, including caller ownership of the returned reply.
     */
    public Parcel transactForResultQuiet(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            obtain.readException();
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        return obtain;
    }

    // Rethrows any throwable unchecked, so checked exceptions pass without a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
