/*
 * Builder that creates the ApiClient for a Play services Api: buildClient casts the options object
 * to ApiOptions and passes it on with the remaining arguments unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

public final class ClientBuilderFactory extends Api.AbstractClientBuilder
{
    @Override
    public final Api.Client buildClient(Context context,
                     Looper looper,
                     ClientSettings2 clientSettings,
                     Object options,
                     ConnectionCallbacks connectionCallbacks,
                     ConnectionCallbacks onConnectionFailedListener)
    {
        // Options of any other type throw ClassCastException here, before any client is built.
        ApiOptions apiOptions = (ApiOptions) options;
        return new ApiClient(context, looper, clientSettings, apiOptions,
                connectionCallbacks, onConnectionFailedListener);
    }
}
