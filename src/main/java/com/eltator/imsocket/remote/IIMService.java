/*
 * Carries the app's calls to the long-link service across a Binder. A Proxy turns each call into a
 * Parcel and a transaction code, and Stub.onTransact reads the arguments back in the same order
 * and calls the matching method. Stub routes five of the calls to its abstract link operations and
 * cancelTask to StnLogic.stopTask, and it leaves sendTask to the subclass. Push filters and tasks
 * cross as binder references, so the service can call back into objects that live in the app.
 */
package com.eltator.imsocket.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.mars.stn.StnLogic;

/**
 * The long-link service as the app process sees it (AIDL interface, written out by hand as the AIDL
 * tool would generate it). The service side ({@link Stub}) implements it with the link's own
 * operations: {@code setForeground}, {@code registerPushFilter}, {@code unregisterPushFilter},
 * {@code isLongLinkConnected}, {@code handleNetworkEvent} and {@code cancelTask}.
 */
public interface IIMService extends IInterface {
    String DESCRIPTOR = "com.eltator.imsocket.remote.IIMService";

    /** 1: the app is in the foreground, 0: in the background. */
    void setStatus(int foreground) throws RemoteException;

    /**
     * A null filter crosses as a null binder and arrives as null.
     */
    void registerListener(IIMPushMessageFilter filter) throws RemoteException;

    void unregisterListener(IIMPushMessageFilter filter) throws RemoteException;

    /** Sends the task and returns its id. */
    int sendTask(TaskWrapper task) throws RemoteException;

    boolean isConnected() throws RemoteException;

    /** Runs a link command ("reconnect", "nextServer", "nextServerDelay"); "false" without network. */
    String sendCommand(String command) throws RemoteException;

    /** Stops the task with this id (the id sendTask returned). */
    void cancelTask(int taskId) throws RemoteException;

    abstract class Stub extends Binder implements IIMService {
        /**
         * The codes count up from FIRST_CALL_TRANSACTION in declaration order; Proxy and
         * onTransact both use these constants, so each code must mean the same call on both sides.
         */
        static final int TRANSACTION_setStatus = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_registerListener = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_unregisterListener = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_sendTask = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_isConnected = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_sendCommand = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_cancelTask = IBinder.FIRST_CALL_TRANSACTION + 6;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IIMService asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            // In the same process the Stub itself is returned and calls skip parceling; across
            // processes a new Proxy wraps the binder each time.
            if (local instanceof IIMService) return (IIMService) local;
            return new Proxy(obj);
        }

        public abstract void setForeground(int foreground);

        public abstract void registerPushFilter(IIMPushMessageFilter filter);

        public abstract void unregisterPushFilter(IIMPushMessageFilter filter);

        public abstract boolean isLongLinkConnected();

        public abstract String handleNetworkEvent(String command);

        @Override
        public void setStatus(int foreground) {
            // The 1 or 0 flag goes to setForeground unchanged, as the other forwarding methods
            // pass their own arguments and results.
            setForeground(foreground);
        }

        @Override
        public void registerListener(IIMPushMessageFilter filter) {
            registerPushFilter(filter);
        }

        @Override
        public void unregisterListener(IIMPushMessageFilter filter) {
            unregisterPushFilter(filter);
        }

        @Override
        public boolean isConnected() {
            return isLongLinkConnected();
        }

        @Override
        public String sendCommand(String command) {
            return handleNetworkEvent(command);
        }

        /** Stops the Mars task; a service that keeps its own task table overrides this to drop it too. */
        @Override
        public void cancelTask(int taskId) {
            StnLogic.stopTask(taskId);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // This answers with the descriptor, so a client can learn which interface the
                // binder implements.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_setStatus:
                    // enforceInterface throws SecurityException when the caller's token is not
                    // this DESCRIPTOR, before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    setStatus(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_registerListener:
                    data.enforceInterface(DESCRIPTOR);
                    // A remote filter is wrapped in a new Proxy on each transaction, so a filter
                    // that is unregistered matches the one that was registered only through
                    // asBinder().
                    registerListener(IIMPushMessageFilter.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregisterListener:
                    data.enforceInterface(DESCRIPTOR);
                    unregisterListener(IIMPushMessageFilter.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_sendTask: {
                    data.enforceInterface(DESCRIPTOR);
                    // The id written back is what the Proxy's sendTask returns and what cancelTask
                    // later takes.
                    int result = sendTask(TaskWrapper.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_isConnected: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isConnected();
                    reply.writeNoException();
                    // Booleans travel as ints: 1 or 0 here, and the Proxy reads any non-zero value
                    // as true.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_sendCommand: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = sendCommand(data.readString());
                    reply.writeNoException();
                    // writeString accepts null, so a null result reaches the Proxy as null.
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_cancelTask:
                    data.enforceInterface(DESCRIPTOR);
                    cancelTask(data.readInt());
                    reply.writeNoException();
                    return true;
                default:
                    // Other codes go to Binder's own handling, which answers its system codes and
                    // returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements IIMService {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Every request starts with the token that enforceInterface checks on the service
             * side.
             */
            private Parcel request() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            /** Sends the call and returns the reply, which the caller recycles. */
            private Parcel call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                // Calls are synchronous (flags 0): transact waits for the reply, and readException
                // rethrows an exception the service reported.
                try {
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

            @Override
            public void setStatus(int foreground) throws RemoteException {
                Parcel data = request();
                data.writeInt(foreground);
                // No result is read, so the reply is recycled at once.
                call(TRANSACTION_setStatus, data).recycle();
            }

            @Override
            public void registerListener(IIMPushMessageFilter filter) throws RemoteException {
                Parcel data = request();
                data.writeStrongBinder(filter != null ? filter.asBinder() : null);
                call(TRANSACTION_registerListener, data).recycle();
            }

            @Override
            public void unregisterListener(IIMPushMessageFilter filter) throws RemoteException {
                Parcel data = request();
                data.writeStrongBinder(filter != null ? filter.asBinder() : null);
                call(TRANSACTION_unregisterListener, data).recycle();
            }

            @Override
            public int sendTask(TaskWrapper task) throws RemoteException {
                Parcel data = request();
                data.writeStrongBinder(task != null ? task.asBinder() : null);
                Parcel reply = call(TRANSACTION_sendTask, data);
                // The reply is recycled after the read, even if readInt throws.
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public boolean isConnected() throws RemoteException {
                // isConnected has no arguments, so the request holds only the token.
                Parcel reply = call(TRANSACTION_isConnected, request());
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public String sendCommand(String command) throws RemoteException {
                Parcel data = request();
                data.writeString(command);
                Parcel reply = call(TRANSACTION_sendCommand, data);
                try {
                    return reply.readString();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void cancelTask(int taskId) throws RemoteException {
                Parcel data = request();
                data.writeInt(taskId);
                // Only the id crosses. The service stops the task by that id through
                // StnLogic.stopTask, unless a subclass overrides cancelTask.
                call(TRANSACTION_cancelTask, data).recycle();
            }
        }
    }
}
