/*
 * Counts the bytes read through a wrapped stream and throws an IOException when the stream reports
 * its end while fewer than expectedLength bytes have been read. Each read override passes its
 * result to recordBytes, which either adds it to count or checks the shortfall at end of stream.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Wraps an {@link InputStream} and fails when the stream ends before the expected length has
 * been read.
 */
public final class ExpectedLengthInputStream extends FilterInputStream {

    public final long expectedLength;

    public int count;

    public ExpectedLengthInputStream(InputStream in, long expectedLength) {
        super(in);
        this.expectedLength = expectedLength;
    }

    /**
     * A non-negative value is added to count, and a negative one means end of stream. Example:
     * with expectedLength 10 and count 7, a -1 throws with "expected: 10, but read: 7". Once count
     * reaches 10 or more, a -1 passes silently.
     */
    public void recordBytes(int read) throws IOException {
        if (read >= 0) {
            count += read;
        } else if (expectedLength - count > 0) {
            throw new IOException(
                    "Failed to read all expected data, expected: "
                            + expectedLength
                            + ", but read: "
                            + count);
        }
    }

    @Override
    public synchronized int available() throws IOException {
        return (int) Math.max(expectedLength - count, in.available());
    }

    @Override
    public synchronized int read() throws IOException {
        int value = super.read();
        recordBytes(value >= 0 ? 1 : -1);
        return value;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public synchronized int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int read = super.read(buffer, byteOffset, byteCount);
        recordBytes(read);
        return read;
    }
}
