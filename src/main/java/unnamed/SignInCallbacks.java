/*
 * Receives sign-in connection callbacks and routes them to a coordinator. A failure result fails
 * its pending work, and a suspension goes to the client registered under the coordinator's API
 * key. y starts the sign-in service connection with this object as callback. coordinator and
 * signInService must be set before these callbacks arrive, since each method dereferences them.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.Set;

/** Sign-in callback stub that forwards connection events to its pending API connection. */
public final class SignInCallbacks extends SignInStub implements com.google.android.gms.common.api.c.a,
        com.google.android.gms.common.api.c.b {
    public static final SignInClientBuilder SIGN_IN_CLIENT_BUILDER =
            SignInClientBuilders.DEFAULT;
    public final Context context;
    public final Handler handler;
    public final ClientSettings2 clientSettings;
    public final Set scopes;
    public final SignInClientBuilder clientBuilder;
    public SignInService signInService;
    public ApiConnectionListener coordinator;

    public SignInCallbacks(Context context, SignInHandler handler,
            ClientSettings2 clientSettings) {
        // The super call receives the callback interface descriptor string and the value 1.
        super("com.google.android.gms.signin.internal.ISignInCallbacks", 1);
        this.context = context;
        this.handler = handler;
        this.clientSettings = clientSettings;
        this.scopes = clientSettings.scopes;

        this.clientBuilder = SIGN_IN_CLIENT_BUILDER;
    }

    @Override
    public final void e(ConnectionResult result) {
        coordinator.failPending(result);
    }

    @Override
    public final void x(int cause) {
        ApiConnectionListener coordinator = this.coordinator;
        ConnectionCallbacks client = (ConnectionCallbacks) (coordinator.manager.clients.get(coordinator.apiKey));
        if (client != null) {
            // A client still in progress is failed with ConnectionResult 17 instead of suspended;
            // an API key with no registered client is ignored.
            if (client.inProgress) {
                client.onConnectionFailed(new ConnectionResult(17));
            } else {
                client.onConnectionSuspended(cause);
            }
        }
    }

    @Override
    public final void y() {
        this.signInService.connect(this);
    }
}
