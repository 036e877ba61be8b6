/*
 * Helpers for Google Sign-In: one builds the intent that starts the sign-in activity, the other
 * clears saved sign-in state on sign-out.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.util.Iterator;

public final class GoogleSignInUtils {

    public static final TagLogger LOGGER = new TagLogger("GoogleSignInCommon");

    public static Intent getSignInIntent(Context context, GoogleSignInOptions options) {
        LOGGER.log("getSignInIntent()", new Object[0]);
        SignInConfiguration config = new SignInConfiguration(context.getPackageName(), options);
        // The intent is pinned to this app's package and SignInHubActivity, so it resolves only
        // inside the app.
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setPackage(context.getPackageName());
        intent.setClass(context, SignInHubActivity.class);
        Bundle extras = new Bundle();
        // The configuration is put into a Bundle under the key "config", and that Bundle is added
        // to the intent under the same key.
        extras.putParcelable("config", config);
        intent.putExtra("config", extras);
        return intent;
    }

    public static void signOut(Context context) {
        // Saved preferences are cleared first, before either sign-out path runs.
        ConfigHolder.getInstance(context).clearPrefs();
        Iterator<com.google.android.gms.common.api.c> clients = com.google.android.gms.common.api.c.a().iterator();
        // If c.a() yields any element, DimensionUtils.notifySignOut runs and the method returns
        // without touching ApiManager.
        if (clients.hasNext()) {
            clients.next().getClass();
            DimensionUtils.notifySignOut();
            return;
        }
        // Otherwise, under ApiManager's lock and only if an instance exists, the sign-out count is
        // increased and message 10 is put at the front of its handler's queue.
        synchronized (ApiManager.lock) {
            ApiManager manager = ApiManager.instance;
            if (manager != null) {
                manager.signOutCount.incrementAndGet();
                Handler h = manager.handler;
                h.sendMessageAtFrontOfQueue(h.obtainMessage(10));
            }
        }
    }
}
