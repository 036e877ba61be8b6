/*
 * Binder proxy that passes its binder, descriptor and code unchanged to RemoteServiceProxy.
 */
package unnamed;

import android.os.IBinder;

public final class ProxyBinderClient extends RemoteServiceProxy implements ObjectWrapper {
    public ProxyBinderClient(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }
}
