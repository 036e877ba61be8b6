/*
 * Binds to a service, calls prepare on it once when connected, then unbinds itself.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

public final class ServiceBinder extends BoundServiceConnection
{
    public final Context context;
    
    public ServiceBinder(final Context context) {
        super();
        this.context = context;
    }
    
    @Override
    public final void onConnected(final ComponentName componentName, final BoundServiceConnection.Client client) {
        // The client's service is cast to RemoteService; any other type throws ClassCastException.
        try {
            ((RemoteService)client.service).prepare();
        }
        catch (RemoteException ex) {}
        // Unbinding right after one call makes each bind a single-use connection.
        this.context.unbindService(this);
    }
    
    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {
    }
}
