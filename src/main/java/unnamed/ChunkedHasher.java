/*
 * Collects chars, ints, longs and byte ranges as little-endian bytes in one shared ByteBuffer and
 * passes each full chunk to the subclass's processBlock. Between calls the buffer stays in write
 * mode. flushBlocks flips it, drains whole chunks and compacts what is left back to the front.
 * Large inputs skip the buffer: putRemaining tops it up to one chunk and then feeds whole chunks
 * straight from the input. hash comes last: it flushes, passes any short remainder to processTail,
 * then returns finishHash's result.
 */
package unnamed;

import com.google.common.hash.HashCode;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ChunkedHasher extends AbstractImageCodec
{
    /**
     * Staging buffer, little-endian so multi-byte values go in low byte first; its capacity is one
     * chunk plus 7 bytes.
     */
    public final ByteBuffer buffer;
    public final int chunkSize;
    /**
     * Always equal to chunkSize, since the constructor sets both from the same argument.
     */
    public final int flushThreshold;
    
    public ChunkedHasher(final int flushThreshold) {
        super(0);
        ParcelWriter.checkArgument(flushThreshold % flushThreshold == 0);
        // Extra 7 bytes leave room for one primitive beyond a full chunk
        this.buffer = ByteBuffer.allocate(flushThreshold + 7).order(ByteOrder.LITTLE_ENDIAN);
        this.chunkSize = flushThreshold;
        this.flushThreshold = flushThreshold;
    }
    
    @Override
    public final bb1 appendChar(final char c) {
        this.buffer.putChar(c);
        this.flushIfNeeded();
        return this;
    }
    
    public final void flushBlocks() {
        final ByteBuffer buffer = this.buffer;
        buffer.flip();
        // Each processBlock call must advance the buffer's position, or this loop never ends.
        while (buffer.remaining() >= this.flushThreshold) {
            this.processBlock(buffer);
        }
        // compact moves the short remainder to the front so the next writes append after it.
        buffer.compact();
    }
    
    public final void flushIfNeeded() {
        // Fewer than 8 free bytes means the next long might not fit. A flush leaves the position
        // below flushThreshold, so at least 8 bytes are free again.
        if (this.buffer.remaining() < 8) {
            this.flushBlocks();
        }
    }
    
    public final void putRemaining(final ByteBuffer byteBuffer) {
        if (byteBuffer.remaining() <= this.buffer.remaining()) {
            this.buffer.put(byteBuffer);
            this.flushIfNeeded();
            return;
        }
        // Writes keep the position below chunkSize, so this loop fills the buffer to exactly one
        // chunk. Example: chunkSize 16, 5 bytes buffered, 40 incoming: 11 bytes are copied here
        // and one chunk is flushed, one 16-byte chunk is processed straight from the input, and
        // the last 13 bytes are buffered.
        for (int i = this.chunkSize - this.buffer.position(), j = 0; j < i; ++j) {
            this.buffer.put(byteBuffer.get());
        }
        this.flushBlocks();
        while (byteBuffer.remaining() >= this.flushThreshold) {
            this.processBlock(byteBuffer);
        }
        // The remainder is shorter than a chunk, so it fits without another flush.
        this.buffer.put(byteBuffer);
    }
    
    @Override
    public final bb1 putInt(final int n) {
        this.buffer.putInt(n);
        this.flushIfNeeded();
        return this;
    }
    
    @Override
    public final bb1 putLong(final long n) {
        this.buffer.putLong(n);
        this.flushIfNeeded();
        return this;
    }
    
    @Override
    public final bb1 putBuffer(final ByteBuffer byteBuffer) {
        final ByteOrder order = byteBuffer.order();
        try {
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            this.putRemaining(byteBuffer);
            return this;
        }
        finally {
            // Restored in finally so the caller's buffer keeps its byte order even if processing
            // throws.
            byteBuffer.order(order);
        }
    }
    
    @Override
    public final bb1 putByteRange(final int n, final int n2, final byte[] array) {
        // n is the offset and n2 the length of the slice taken from array.
        this.putRemaining(ByteBuffer.wrap(array, n, n2).order(ByteOrder.LITTLE_ENDIAN));
        return this;
    }
    
    public abstract HashCode finishHash();
    
    public abstract void processBlock(final ByteBuffer p0);
    
    public abstract void processTail(final ByteBuffer p0);
    
    @Override
    public final HashCode hash() {
        this.flushBlocks();
        final ByteBuffer buffer = this.buffer;
        buffer.flip();
        // After the flush, fewer than chunkSize bytes remain; an empty tail skips processTail.
        if (buffer.remaining() > 0) {
            this.processTail(buffer);
            // Marks the tail as consumed whether or not processTail moved the position.
            buffer.position(buffer.limit());
        }
        return this.finishHash();
    }
    
    @Override
    public final su2 putIntCompat(final int n) {
        this.putInt(n);
        return this;
    }
    
    @Override
    public final su2 putLongCompat(final long n) {
        this.putLong(n);
        return this;
    }
}
