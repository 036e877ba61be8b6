/*
 * Forwards a source and timeline it receives to the held object's s method, with the period uid
 * captured at construction as the first argument.
 */
package unnamed;

public final class SourceInfoRelay implements com.google.android.exoplayer2.source.h.b {
    public final com.google.android.exoplayer2.source.c source;
    public final Object periodUid;

    public SourceInfoRelay(com.google.android.exoplayer2.source.c source, Object periodUid) {
        this.source = source;
        this.periodUid = periodUid;
    }

    @Override
    public final void a(com.google.android.exoplayer2.source.a mediaSource, Timeline timeline) {
        this.source.s(this.periodUid, mediaSource, timeline);
    }
}
