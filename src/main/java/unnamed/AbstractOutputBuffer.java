/*
 * Extends the ExoPlayer Buffer with a time in microseconds, a count of skipped output buffers, an
 * abstract release hook and a typed per-buffer listener.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.Buffer;

public abstract class AbstractOutputBuffer extends Buffer {
    public int skippedOutputBufferCount;
    public long timeUs;

    public abstract void release();

    public interface Listener<S extends AbstractOutputBuffer> {
        void onBuffer(S s);
    }
}
