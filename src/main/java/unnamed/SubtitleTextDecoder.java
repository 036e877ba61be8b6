package unnamed;

import java.util.ArrayDeque;

/**
 * The buffer pools of a decoder that hands out output buffers and takes them back through
 * ImageBufferHandler.onBuffer: free output buffers fill availableOutputBuffers up to
 * availableOutputCount, and queued input waits in queuedInputBuffers. All of it is guarded by lock.
 */
public abstract class SubtitleTextDecoder {
    public final Object lock = new Object();
    public final ArrayDeque<Object> queuedInputBuffers = new ArrayDeque<>();
    public final AbstractOutputBuffer[] availableOutputBuffers;
    public int availableOutputCount;

    protected SubtitleTextDecoder(AbstractOutputBuffer[] outputBuffers) {
        this.availableOutputBuffers = outputBuffers;
        this.availableOutputCount = outputBuffers.length;
    }
}
