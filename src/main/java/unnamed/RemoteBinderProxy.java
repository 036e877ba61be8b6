/*
 * Passes its binder, string and int unchanged to RemoteServiceProxy.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends RemoteServiceProxy {


    public RemoteBinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

}
