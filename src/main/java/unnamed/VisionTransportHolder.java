/*
 * Holds a TransportClient created for the key mlkit:vision, along with an atomic time value that
 * starts at -1.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

public final class VisionTransportHolder {
    public final AtomicLong lastSentTime = new AtomicLong(-1);
    public final TransportClient transport;

    public VisionTransportHolder(Context context) {
        StringKey stringKey = new StringKey("mlkit:vision");
        transport = new TransportClient(context, null, TransportClient.API, stringKey, com.google.android.gms.common.api.b.a.c);
    }
}
