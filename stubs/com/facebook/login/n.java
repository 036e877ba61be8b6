// Stands in for an R8-renamed Facebook SDK internal (com.facebook.login.n), which the served
// facebook-common 17.0.0 does not hold under that name: a native-app login handler whose code
// exchange unnamed/MultiTaskRunnable.kt kind 18 runs off the main thread. It is the served
// NativeAppLoginMethodHandler, with the three members that code calls under their R8 names.
package com.facebook.login;

import android.os.Bundle;

import com.facebook.FacebookException;

public abstract class n extends NativeAppLoginMethodHandler {
    public n(LoginClient loginClient) {
        super(loginClient);
    }

    /** Exchanges the authorization code in values for a token (processCodeExchange). */
    public final Bundle r(LoginClient.Request request, Bundle values) throws FacebookException {
        return processCodeExchange(request, values);
    }

    /** Ends the login with values (handleResultOk). */
    public final void Q(LoginClient.Request request, Bundle values) {
        handleResultOk(request, values);
    }

    /** Ends the login with an error (handleResultError). */
    public final void P(LoginClient.Request request, String errorType, String errorDescription, String errorCode) {
        handleResultError(request, errorType, errorDescription, errorCode);
    }
}
