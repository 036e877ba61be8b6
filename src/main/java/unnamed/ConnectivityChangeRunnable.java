/*
 * Re-checks network state on whatever thread runs it and stores the fresh value on the shared
 * monitor. Only when the value differs from the previous one does it log at debug level and post a
 * ConnectivityNotifyRunnable to the main thread.
 */
package unnamed;

import android.util.Log;

public final class ConnectivityChangeRunnable implements Runnable {
    public final ConnectivityReceiver.NetworkMonitor monitor;

    public ConnectivityChangeRunnable(ConnectivityReceiver.NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        // Read before checkConnected's result overwrites isConnected; comparing afterward could
        // never see a change.
        boolean wasConnected = this.monitor.isConnected;
        ConnectivityReceiver.NetworkMonitor currentMonitor = this.monitor;
        boolean connected = currentMonitor.checkConnected();
        currentMonitor.isConnected = connected;
        if (wasConnected != connected) {
            if (Log.isLoggable("ConnectivityMonitor", 3)) {
                Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + this.monitor.isConnected);
            }
            ConnectivityReceiver.NetworkMonitor notifyMonitor = this.monitor;
            // Captured now so the posted runnable carries this result even if a later run changes
            // the field before the main thread gets to it.
            boolean isConnected = notifyMonitor.isConnected;
            MainThreadHelper.getMainHandler().post(new ConnectivityNotifyRunnable(notifyMonitor, isConnected));
        }
    }
}
