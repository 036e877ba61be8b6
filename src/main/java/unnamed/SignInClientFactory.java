/*
 * Factory hook `b`, which creates a `SignInApiClient` from the shared client arguments. It casts
 * the untyped options `o` to `SignInApiOptions`, so any other type throws `ClassCastException`.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class SignInClientFactory extends com.google.android.gms.common.api.a.a
{
    @Override
    public final com.google.android.gms.common.api.a.f b(final Context context, final Looper looper, final ClientSettings2 clientSettings2, final Object o, final ConnectionCallbacks connectionCallbacks, final ConnectionCallbacks connectionCallbacks2) {
        return new SignInApiClient(context, looper, clientSettings2, (SignInApiOptions)o, connectionCallbacks, connectionCallbacks2);
    }
}
