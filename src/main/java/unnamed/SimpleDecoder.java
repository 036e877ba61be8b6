/*
 * Decodes subtitle buffers on its own thread, which is started by the constructor. The caller
 * takes a free input buffer, fills it and queues it. The decode thread pairs the oldest queued
 * input with a free output buffer, decodes it outside the lock, then queues the output for the
 * caller and recycles the input. All shared state is guarded by lock. A decode failure ends the
 * thread and is rethrown from the caller's next dequeue or queue call. flush discards work that is
 * queued or in progress, and release stops the thread and waits for it to end.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderException;
import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.util.ArrayDeque;

/**
 * Base class for {@link Decoder}s that use their own decode thread.
 */
public abstract class SimpleDecoder<
        I extends InputBuffer, O extends AbstractOutputBuffer, E extends DecoderException>
        implements Decoder {

    /**
     * Guards every field below that both the caller and the decode thread use; waits and notifies
     * also go through it.
     */
    public final Object lock;
    public final ArrayDeque<I> queuedInputBuffers;
    public final ArrayDeque<O> queuedOutputBuffers;
    /**
     * Used as a stack: the first availableInputBufferCount entries are free, and buffers are
     * pushed back after use.
     */
    public final I[] availableInputBuffers;
    public final O[] availableOutputBuffers;
    public final DecodeThread decodeThread;

    public int availableInputBufferCount;
    public int availableOutputBufferCount;
    /**
     * The one buffer given to the caller and not yet queued; null when none is held.
     */
    public I inputBuffer;

    /**
     * Set by the decode thread on failure and never cleared here, so every later dequeue or queue
     * call rethrows it.
     */
    public SubtitleDecoderException exception;

    /**
     * Set by flush. The decode thread uses it to drop output it is producing and to reset the
     * decoder on its next buffer.
     */
    public boolean flushed;
    public boolean released;
    /**
     * Counts decode-only outputs dropped since the last output that was delivered.
     */
    public int skippedOutputBufferCount;

    /**
     * @param inputBuffers An array that is filled with new input buffers.
     * @param outputBuffers An array that is filled with new output buffers.
     */
    public SimpleDecoder(I[] inputBuffers, O[] outputBuffers) {
        lock = new Object();
        queuedInputBuffers = new ArrayDeque<>();
        queuedOutputBuffers = new ArrayDeque<>();
        availableInputBuffers = inputBuffers;
        availableInputBufferCount = inputBuffers.length;
        for (int i = 0; i < availableInputBufferCount; i++) {
            availableInputBuffers[i] = (I) new TimedInputBuffer();
        }
        availableOutputBuffers = outputBuffers;
        availableOutputBufferCount = outputBuffers.length;
        for (int i = 0; i < availableOutputBufferCount; i++) {
            availableOutputBuffers[i] = (O) new PoolableItem(new TypedCallback((AbstractSubtitleDecoder) this, 26));
        }
        decodeThread = new DecodeThread((AbstractSubtitleDecoder) this);
        // The decode thread starts here and waits on lock until input is queued and an output
        // buffer is free.
        decodeThread.start();
    }

    @Override
    public final void release() {
        synchronized (lock) {
            // The loop sees released and returns false; notify wakes it if it is waiting.
            released = true;
            lock.notify();
        }
        try {
            decodeThread.join();
        } catch (InterruptedException e) {
            // If the join is interrupted, the interrupt flag is set again and the method returns,
            // possibly before the thread has ended.
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final Object dequeueInputBuffer() {
        synchronized (lock) {
            maybeThrowException();

            // Only one dequeued buffer may be held at a time; it must be queued before the next
            // dequeue.
            Assertions.checkState(inputBuffer == null);
            inputBuffer =
                    availableInputBufferCount == 0
                            ? null
                            : availableInputBuffers[--availableInputBufferCount];
            return inputBuffer;
        }
    }

    @Override
    public final void queueInputBuffer(TimedInputBuffer inputBuffer) {
        synchronized (lock) {
            maybeThrowException();

            // Only the buffer from the last dequeueInputBuffer call may be queued.
            Assertions.checkArgument(inputBuffer == this.inputBuffer);

            ((ArrayDeque) queuedInputBuffers).addLast(inputBuffer);
            // Wakes the decode thread only when it can work: input is queued and an output buffer
            // is free.
            maybeNotifyDecodeLoop();
            this.inputBuffer = null;
        }
    }

    @Override
    public final Object dequeueOutputBuffer() {
        synchronized (lock) {
            maybeThrowException();

            // Returns null until the decode thread has produced an output.
            if (queuedOutputBuffers.isEmpty()) {
                return null;
            }
            return queuedOutputBuffers.removeFirst();
        }
    }

    @Override
    public final void flush() {
        synchronized (lock) {
            // Covers a decode already in progress, whose output is released when it finishes.
            flushed = true;
            skippedOutputBufferCount = 0;
            if (inputBuffer != null) {
                inputBuffer.clear();
                // An input buffer held by the caller is cleared and returned to the free stack, so
                // it must not be queued after the flush.
                availableInputBuffers[availableInputBufferCount++] = inputBuffer;
                inputBuffer = null;
            }
            while (!queuedInputBuffers.isEmpty()) {
                I inputBuffer = queuedInputBuffers.removeFirst();
                inputBuffer.clear();
                availableInputBuffers[availableInputBufferCount++] = inputBuffer;
            }
            while (!queuedOutputBuffers.isEmpty()) {
                // Outputs not yet taken by the caller are released, not delivered.
                queuedOutputBuffers.removeFirst().release();
            }
        }
    }

    public final boolean decodeLoop() throws InterruptedException {
        I inputBuffer;
        O outputBuffer;
        boolean resetDecoder;
        synchronized (lock) {
            // Waiting in a loop checks the condition again after each wakeup, and release also
            // ends the wait.
            while (!released && !canDecodeBuffer()) {
                lock.wait();
            }
            if (released) {
                return false;
            }

            // Takes the oldest queued input and pops a free output buffer; canDecodeBuffer
            // guarantees both exist.
            inputBuffer = queuedInputBuffers.removeFirst();
            outputBuffer = availableOutputBuffers[--availableOutputBufferCount];
            // Reads the flush flag and clears it under the lock, so only this buffer is decoded
            // with a reset.
            resetDecoder = flushed;
            flushed = false;
        }

        // Runs outside the lock, so the caller can queue and dequeue while decoding happens.
        if (inputBuffer.isEndOfStream()) {
            // End-of-stream input is not decoded; the output only gets flag 4.
            outputBuffer.addFlag(4);
        } else {
            if (inputBuffer.isDecodeOnly()) {
                outputBuffer.addFlag(Integer.MIN_VALUE);
            }
            SubtitleDecoderException exception;
            try {
                exception = decode(inputBuffer, outputBuffer, resetDecoder);
            } catch (RuntimeException e) {
                exception = new SubtitleDecoderException("Unexpected decode error", e);
            } catch (OutOfMemoryError e) {
                exception = new SubtitleDecoderException("Unexpected decode error", e);
            }
            // Stores the exception and returns false, which ends the decode thread.
            if (exception != null) {
                synchronized (lock) {
                    this.exception = exception;
                }
                return false;
            }
        }

        synchronized (lock) {
            // A flush during decoding makes this output stale, so it is released and not
            // delivered.
            if (flushed) {
                outputBuffer.release();
            } else if (outputBuffer.isDecodeOnly()) {
                // Decode-only outputs are counted and released, not delivered.
                skippedOutputBufferCount++;
                outputBuffer.release();
            } else {
                // The delivered output carries the number of outputs skipped before it. Example:
                // two decode-only outputs and then a normal one deliver that one with a count of
                // 2.
                outputBuffer.skippedOutputBufferCount = skippedOutputBufferCount;
                skippedOutputBufferCount = 0;
                queuedOutputBuffers.addLast(outputBuffer);
            }
            // The input buffer goes back to the free stack whichever branch ran above.
            inputBuffer.clear();
            availableInputBuffers[availableInputBufferCount++] = inputBuffer;
        }
        return true;
    }

    private boolean canDecodeBuffer() {
        // Decoding needs both a queued input and a free output buffer.
        return !queuedInputBuffers.isEmpty() && availableOutputBufferCount > 0;
    }

    private void maybeNotifyDecodeLoop() {
        if (canDecodeBuffer()) {
            lock.notify();
        }
    }

    private void maybeThrowException() {
        if (exception != null) {
            // Rethrows the stored exception unchecked from the caller's thread.
            throw SimpleDecoder.<RuntimeException>sneakyThrow(exception);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Decodes the {@code inputBuffer} and stores any decoded output in {@code outputBuffer}.
     *
     * @param inputBuffer The buffer to decode.
     * @param outputBuffer The output buffer to store decoded data.
     * @param reset Whether the decoder must be reset before decoding.
     * @return A decoder exception if an error occurred, or null if decoding was successful.
     */
    public abstract SubtitleDecoderException decode(InputBuffer inputBuffer, AbstractOutputBuffer outputBuffer, boolean reset);
}
