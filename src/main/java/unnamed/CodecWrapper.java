/*
 * Wraps a MediaCodec behind one interface: callers configure and start it, queue plain or secure
 * input buffers, dequeue output buffers, flush, and shut it down.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

public interface CodecWrapper {
    MediaFormat getOutputFormat();

    void configure(MediaFormat format, Surface surface, MediaCrypto crypto);

    int getInputBufferCount();

    int dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo);

    void queueSecureInputBuffer(int index, CryptoInfoHolder cryptoInfo, long presentationTimeUs);

    MediaCodec getCodec();

    void flush();

    void queueInputBuffer(int index, int offset, long presentationTimeUs, int flags);

    void shutdown();

    void start();
}
