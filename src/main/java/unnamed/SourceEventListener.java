/*
 * Reacts to a media source's timeline callback by sending empty message 22 through the registry's
 * refresh handler. Both the source and the timeline arguments are ignored.
 */
package unnamed;


import com.google.android.exoplayer2.Timeline;
public final class SourceEventListener implements com.google.android.exoplayer2.source.h.b {
    public final MediaSourceRegistry registry;

    public SourceEventListener(MediaSourceRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void a(com.google.android.exoplayer2.source.a source, Timeline timeline) {
        this.registry.refreshListener.handler.sendEmptyMessage(22);
    }
}
