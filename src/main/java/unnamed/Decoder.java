package unnamed;

import com.google.android.exoplayer2.decoder.DecoderException;

/**
 * Media decoder.
 *
 * @param <I> The type of decoder input buffers.
 * @param <O> The type of decoder output buffers.
 * @param <E> The type of decoder exception.
 */
public interface Decoder<I, O, E extends DecoderException> {

    /** Dequeues the next input buffer to be filled. */
    I dequeueInputBuffer();

    /**
     * Queues the specified input buffer for decoding.
     *
     * @param inputBuffer The input buffer to queue.
     */
    void queueInputBuffer(InputBuffer inputBuffer);

    /** Dequeues the next output buffer. */
    O dequeueOutputBuffer();

    /** Flushes the decoder. */
    void flush();

    /** Releases the decoder. */
    void release2();
}
