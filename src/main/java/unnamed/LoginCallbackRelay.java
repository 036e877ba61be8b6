/*
 * Forwards the Intent and result code received through callback a to the held object's c method,
 * as (resultCode, intent, null).
 */
package unnamed;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public final class LoginCallbackRelay implements CallbackManagerImpl.a {
    public final com.facebook.login.l loginManager;

    public LoginCallbackRelay(com.facebook.login.l loginManager) {
        this.loginManager = loginManager;
    }

    @Override
    public final void a(Intent intent, int resultCode) {
        this.loginManager.c(resultCode, intent, null);
    }
}
