/*
 * Carries one push, made of a command id and a byte array, across a Binder from the long-link
 * service to a receiver in the app. The receiving side extends Stub and implements onReceived. The
 * sending side wraps the receiver's IBinder with Stub.asInterface and calls onReceived on the
 * result. The Proxy writes the token, the id and the bytes into a Parcel, and onTransact reads
 * them back in the same order and replies with the boolean as an int.
 */
package com.eltator.imsocket.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The app's receiver of the pushes of the long-link service (AIDL interface, written out by hand
 * as the AIDL tool would generate it). {@code cmdId} -101 carries an IM event code as text, -102
 * statistics data and 1 an exchange message.
 */
public interface IIMPushMessageFilter extends IInterface {
    String DESCRIPTOR = "com.eltator.imsocket.remote.IIMPushMessageFilter";

    boolean onReceived(int cmdId, byte[] data) throws RemoteException;

    abstract class Stub extends Binder implements IIMPushMessageFilter {
        /**
         * Proxy and onTransact both use this one code, so it must mean onReceived on both sides.
         */
        static final int TRANSACTION_onReceived = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IIMPushMessageFilter asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            // In the same process the receiver itself is returned and calls skip parceling;
            // otherwise a new Proxy wraps the binder.
            if (local instanceof IIMPushMessageFilter) return (IIMPushMessageFilter) local;
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_onReceived) {
                // enforceInterface throws SecurityException when the caller's token is not this
                // DESCRIPTOR.
                data.enforceInterface(DESCRIPTOR);
                // The reads must follow the Proxy's write order, the int first and then the byte
                // array, which comes back null if null was written.
                boolean result = onReceived(data.readInt(), data.createByteArray());
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IIMPushMessageFilter {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean onReceived(int cmdId, byte[] bytes) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(cmdId);
                    data.writeByteArray(bytes);
                    remote.transact(TRANSACTION_onReceived, data, reply, 0);
                    // readException rethrows an exception that the receiver reported, before the
                    // result is read.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
