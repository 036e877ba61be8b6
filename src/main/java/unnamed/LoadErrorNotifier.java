/*
 * Runnable that holds the data of one load-error event and, when run, passes it, together with the
 * holder's a and b fields, to the media source's D method. Because the arguments are captured at
 * construction, the call can be handed to an executor and made later without the caller keeping
 * them.
 */
package unnamed;

import java.io.IOException;

public final class LoadErrorNotifier implements Runnable {
    public final com.google.android.exoplayer2.source.i.a eventHolder;
    public final IOException error;
    public final RequestHeaders loadEventInfo;
    public final com.google.android.exoplayer2.source.i mediaSource;
    public final MediaLoadInfo mediaLoadData;
    public final boolean wasCanceled;

    public LoadErrorNotifier(com.google.android.exoplayer2.source.i.a eventHolder, com.google.android.exoplayer2.source.i mediaSource, RequestHeaders loadEventInfo, MediaLoadInfo mediaLoadData, IOException error, boolean wasCanceled) {
        this.eventHolder = eventHolder;
        this.mediaSource = mediaSource;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public final void run() {
        // The holder's a and b are read when run executes, not at construction, so changes to the
        // holder in between are seen.
        com.google.android.exoplayer2.source.i.a holder = this.eventHolder;
        this.mediaSource.D(holder.a, holder.b, this.loadEventInfo, this.mediaLoadData, this.error, this.wasCanceled);
    }
}
