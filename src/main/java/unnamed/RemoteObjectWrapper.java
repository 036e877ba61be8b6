/*
 * Binder interface for remote objects under the IObjectWrapper descriptor; its Stub's asInterface
 * turns a raw IBinder into a RemoteObjectWrapper.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface RemoteObjectWrapper extends IInterface {

    public abstract class Stub extends BaseTypeHolder implements RemoteObjectWrapper {
        public static RemoteObjectWrapper asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A binder in this process hands back its local implementation directly; any other
            // binder is wrapped in a ProxyBinderClient under the same descriptor.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof RemoteObjectWrapper) {
                return (RemoteObjectWrapper) queryLocalInterface;
            }
            return new ProxyBinderClient(iBinder, "com.google.android.gms.dynamic.IObjectWrapper", 2);
        }

        public Stub(String descriptor, int code) {
            super(descriptor, code);
        }
    }
}
