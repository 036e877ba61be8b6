/*
 * Builds a GmsApiClient from the arguments of a, narrowing the options and both listeners to their
 * concrete types.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class GmsClientBuilderFactory extends com.google.android.gms.common.api.a.a_2 {
    @Override
    public final com.google.android.gms.common.api.a.f a(Context context, Looper looper, ClientSettings2 settings, Object obj, com.google.android.gms.common.api.c.a connectedListener, com.google.android.gms.common.api.c.b failedListener) {
        // Options of any other type throw ClassCastException here.
        ClientApi.Options options = (ClientApi.Options) obj;
        return new GmsApiClient(context, looper, settings, options, (ConnectionCallbackBridge) connectedListener, (ConnectionCallbackBridge) failedListener);
    }
}
