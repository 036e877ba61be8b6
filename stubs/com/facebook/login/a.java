// Stands in for an R8-renamed Facebook SDK internal (com.facebook.login.a), which the served
// facebook-common 17.0.0 does not hold under that name: a web login handler whose code exchange
// unnamed/MultiTaskRunnable.kt kind 3 runs off the main thread. It is the served
// WebLoginMethodHandler, with the two members that code calls under their R8 names.
package com.facebook.login;

import android.os.Bundle;

import com.facebook.FacebookException;

public abstract class a extends WebLoginMethodHandler {
    public a(LoginClient loginClient) {
        super(loginClient);
    }

    /** Exchanges the authorization code in values for a token (processCodeExchange). */
    public final Bundle r(LoginClient.Request request, Bundle values) throws FacebookException {
        return processCodeExchange(request, values);
    }

    /** Ends the login with values or error (onComplete). */
    public final void P(LoginClient.Request request, Bundle values, FacebookException error) {
        onComplete(request, values, error);
    }
}
