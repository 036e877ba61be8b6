/*
 * Turns primitive values into little-endian bytes through a shared 8-byte scratch buffer and hands
 * the bytes to the subclass's writeRange. writeByte is used only for buffers without a backing
 * array. Each put fills the buffer from position 0, and flush passes on the first n bytes and
 * clears it, so one put must finish before the next starts.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Implementation of Sink using Little Endian byte order.
 */
public abstract class LittleEndianWriter extends AbstractImageCodec {
    /**
     * Eight bytes fits the widest value written here, a long.
     */
    public final ByteBuffer buffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);

    public LittleEndianWriter() {
        super(0);
    }

    public abstract void writeByte(byte b);

    public abstract void writeRange(int start, int length, byte[] chunk);

    @Override
    public final HashingSink encodeBytes(byte[] bytes) {
        bytes.getClass();
        writeRange(0, bytes.length, bytes);
        return this;
    }

    @Override
    public final HashingSink appendChar(char c) {
        buffer.putChar(c);
        // A char takes two bytes, written low byte first; for example 'A' (0x0041) arrives as 0x41
        // then 0x00.
        flush(2);
        return this;
    }

    public final void flush(int length) {
        ByteBuffer buffer2 = buffer;
        try {
            writeRange(0, length, buffer2.array());
        } finally {
            buffer2.clear();
        }
    }

    public void drainBuffer(ByteBuffer buffer) {
        if (buffer.hasArray()) {
            byte[] array = buffer.array();
            // The start adds arrayOffset because a sliced or wrapped buffer need not begin at
            // index 0 of its array.
            int arrayOffset = buffer.arrayOffset() + buffer.position();
            int remaining = buffer.remaining();
            writeRange(arrayOffset, remaining, array);
            buffer.position(buffer.limit());
            return;
        }
        int remaining2 = buffer.remaining();
        for (int i = 0; i < remaining2; i++) {
            writeByte(buffer.get());
        }
    }

    @Override
    public final HashingSink putInt(int i) {
        buffer.putInt(i);
        flush(4);
        return this;
    }

    @Override
    public final HashingSink putLong(long j) {
        buffer.putLong(j);
        flush(8);
        return this;
    }

    @Override
    public final EncodedImage writeBytes(byte[] bArr) {
        encodeBytes(bArr);
        return this;
    }

    @Override
    public final HashingSink putBuffer(ByteBuffer byteBuffer) {
        drainBuffer(byteBuffer);
        return this;
    }

    @Override
    public final HashingSink putByteRange(int i, int i2, byte[] bArr) {
        ParcelWriter.checkBounds(i, i + i2, bArr.length);
        writeRange(i, i2, bArr);
        return this;
    }

    @Override
    public final EncodedImage putIntValue(int i) {
        return putInt(i);
    }

    @Override
    public final EncodedImage putLongValue(long j) {
        return putLong(j);
    }
}
