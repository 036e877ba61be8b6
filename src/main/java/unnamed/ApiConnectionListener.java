/*
 * Takes a connection result for one API client and posts a ResultRunnable carrying it to the
 * manager's handler, so the work runs on that handler's thread. deliverResult looks up the
 * ConnectionCallbacks registered under this apiKey in the manager's apiConnections map and hands
 * the result to it.
 */
package unnamed;

import java.util.Set;

public final class ApiConnectionListener implements ServiceClient.ConnectionCallback {
    public final ApiKey apiKey;
    public final com.google.android.gms.common.api.a.f client;
    public AccountAccessor accountAccessor;
    public final ConnectionManager manager;
    public boolean connected;
    public Set scopes;

    public ApiConnectionListener(ConnectionManager manager, com.google.android.gms.common.api.a.f client, ApiKey apiKey) {
        this.manager = manager;
        this.accountAccessor = null;
        this.scopes = null;
        this.connected = false;
        this.client = client;
        this.apiKey = apiKey;
    }

    /**
     * If no callbacks are registered under apiKey at that moment, the result is dropped.
     */
    public final void deliverResult(ConnectionResult connectionResult) {
        ConnectionCallbacks r = (ConnectionCallbacks) this.manager.apiConnections.get(this.apiKey);
        if (r != null) {
            r.handleConnectionResult(connectionResult);
        }
    }

    @Override
    public final void onConnectionResult(ConnectionResult connectionResult) {
        this.manager.handler.post(new ResultRunnable(this, connectionResult));
    }
}
