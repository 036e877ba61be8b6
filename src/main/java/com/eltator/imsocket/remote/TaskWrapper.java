/*
 * Defines the binder contract for one long-link task and both of its ends. Stub runs on the side
 * that owns the task: onTransact checks the interface token, reads the arguments, calls the
 * abstract methods and writes the reply. Proxy wraps a binder from another process and turns each
 * call into a transaction, using the same codes and the same argument order. asInterface picks
 * between the local object and a Proxy. getProperties always answers with the subclass's
 * getTaskBundle.
 */
package com.eltator.imsocket.remote;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * One task that the long-link service sends for the app (AIDL interface, written out by hand as
 * the AIDL tool would generate it): its properties (task_name, channel_select, priority...), the
 * request bytes it encodes, the response bytes it decodes, and its end.
 */
public interface TaskWrapper extends IInterface {
    /**
     * Every Proxy request writes this token, and enforceInterface checks it, so both sides must
     * use the same string or the call fails.
     */
    String DESCRIPTOR = "com.eltator.imsocket.remote.IIMTaskWrapper";

    Bundle getProperties() throws RemoteException;

    byte[] encodeRequest() throws RemoteException;

    int decodeResponse(byte[] buffer) throws RemoteException;

    void onTaskEnd(int errType, int errCode) throws RemoteException;

    /** The app side: a task keeps its properties in {@link #getTaskBundle()}. */
    abstract class Stub extends Binder implements TaskWrapper {
        /**
         * Codes count up from FIRST_CALL_TRANSACTION, so getProperties is the first and onTaskEnd
         * is the first plus 3. Proxy and onTransact share these constants, so renumbering them
         * breaks any peer built with the old numbers.
         */
        static final int TRANSACTION_getProperties = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_encodeRequest = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_decodeResponse = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onTaskEnd = IBinder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A binder in this process returns its attached object, so calls skip parceling. Any other
         * binder gets a Proxy, and a null binder gives null.
         */
        public static TaskWrapper asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof TaskWrapper) return (TaskWrapper) local;
            return new Proxy(obj);
        }

        public abstract Bundle getTaskBundle();

        @Override
        public Bundle getProperties() {
            return getTaskBundle();
        }

        /** Transfer progress of the task; nothing by default. */
        public void onProgress(int transmittedBytes, int finalBytes) {
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Descriptor queries are answered without the token check that every other code
                // makes.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getProperties: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle result = getProperties();
                    reply.writeNoException();
                    reply.writeBundle(result);
                    return true;
                }
                case TRANSACTION_encodeRequest: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] result = encodeRequest();
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                }
                case TRANSACTION_decodeResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    // createByteArray reads the length-prefixed array that Proxy wrote with
                    // writeByteArray.
                    int result = decodeResponse(data.createByteArray());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_onTaskEnd: {
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so errType is read first and errCode
                    // second, matching the order in which Proxy writes them.
                    onTaskEnd(data.readInt(), data.readInt());
                    // The no-exception header goes before any result, because Proxy's
                    // readException reads it first.
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Codes not listed here fall back to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements TaskWrapper {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Always recycles data. On success the caller owns reply and must recycle it. On
             * failure reply is recycled here and the exception is rethrown, including one the
             * remote side reported through readException.
             */
            private Parcel call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    // Flags of 0 make a blocking two-way call, so the reply is filled when
                    // transact returns.
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }

            /**
             * Each request starts with the interface token that the stub's enforceInterface
             * expects.
             */
            private Parcel request() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            @Override
            public Bundle getProperties() throws RemoteException {
                Parcel reply = call(TRANSACTION_getProperties, request());
                try {
                    // The proxy's class loader is used to unparcel the values inside the Bundle.
                    return reply.readBundle(getClass().getClassLoader());
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public byte[] encodeRequest() throws RemoteException {
                Parcel reply = call(TRANSACTION_encodeRequest, request());
                try {
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public int decodeResponse(byte[] buffer) throws RemoteException {
                Parcel data = request();
                data.writeByteArray(buffer);
                Parcel reply = call(TRANSACTION_decodeResponse, data);
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void onTaskEnd(int errType, int errCode) throws RemoteException {
                Parcel data = request();
                data.writeInt(errType);
                data.writeInt(errCode);
                // The reply holds only the exception header, so it is recycled at once.
                call(TRANSACTION_onTaskEnd, data).recycle();
            }
        }
    }
}
